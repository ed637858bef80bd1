/*
 * Declares the contract for a phone login flow that carries house-requirement choices. The Model
 * requests a verification code, logs in with phone, code and chosen option ids, and loads the
 * selectable options, each as an Observable of BaseResponse. The View is told when login succeeds
 * and gets the options entity to redraw with.
 */
package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 描述：带看契约类
 */
public interface SeekHouseContract {
    // 对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 注册成功回调
         */
        void loginSuccess();

        /**
         * 刷新UI
         *
         * @param houseOptionEntity 需求选项
         */
        void refreshUI(RequireOptionsEntity houseOptionEntity);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns BaseResponse without a type argument, so the reply carries no typed payload for
         * callers to read.
         */
        Observable<BaseResponse> getVerificationCode(String phone);

        /**
         * optionId maps keys to arbitrary objects, so the compiler checks neither its keys nor its
         * value types.
         */
        Observable<BaseResponse<LoginEntity>> login(int source, String phone, String code,
                                                    String ext, HashMap<String, Object> optionId);

        Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions();
    }
}
