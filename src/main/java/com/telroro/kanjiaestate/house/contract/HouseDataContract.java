package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：城市/区域房价数据契约类 (CityDataFragment, AreaDataFragment)
 */
public interface HouseDataContract {

    interface View extends IView {
        /**
         * The city's or district's data arrived.
         */
        void showData(CityDataEntity data);

        /**
         * The data could not be loaded.
         */
        void showLoadFail();

        /**
         * The SMS code of the call block was sent.
         */
        void sendCodeSuccess();

        /**
         * The phone number was left: a consultant will call.
         */
        void orderSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<CityDataEntity>> cityData();

        Observable<BaseResponse<CityAndAreaEntity>> areaData(String districtId);

        Observable<BaseResponse> sendCode(String phone);
    }
}
