/*
 * Drives the city or district price-data page. getData loads one data set and reports success, a
 * server failure or a network failure to the view. sendCode asks for an SMS code, and order
 * submits the phone number with that code. The first two go through the injected contract model as
 * RxJava streams bound to the view lifecycle and use the injected error handler. order goes
 * through a UserModel owned by this presenter and a plain callback.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.house.contract.HouseDataContract;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 城市/区域房价数据: loads the city's (districtId null) or a district's data, sends the SMS code
 * of the call block and leaves the phone number (old-layer /v1/user/discount).
 */
@FragmentScope
public class HouseDataPresenter extends BasePresenter<HouseDataContract.Model, HouseDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Created here rather than injected, so each presenter has its own instance, and its callbacks
     * are not bound to the view lifecycle.
     */
    private final UserModel mUserModel = new UserModel();

    @Inject
    public HouseDataPresenter(HouseDataContract.Model model, HouseDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Raw casts merge the two model calls' different response types into one stream typed by their
     * CityDataEntity bound; the casts are unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    public void getData(String districtId) {
        Observable<BaseResponse<? extends CityDataEntity>> request = districtId == null
                ? (Observable) mModel.cityData() : (Observable) mModel.areaData(districtId);
        // The io scheduler, being nearest the source, runs the request, while the later mainThread
        // subscribeOn makes showLoading run on the UI thread. doFinally hides the spinner on
        // success, error or disposal, and the lifecycle binding disposes the call when the view
        // goes away.
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<? extends CityDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<? extends CityDataEntity> response) {
                        // Needs both the success flag and data; a success with null data also
                        // counts as a failure and shows an empty message if the server sent none.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                            mRootView.showLoadFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the error handler report the error; the view
                        // then switches to its failed state.
                        super.onError(t);
                        mRootView.showLoadFail();
                    }
                });
    }

    public void sendCode(String phone) {
        // No spinner is shown here, and a failed response only brings a message without changing
        // the view's state.
        mModel.sendCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                        }
                    }
                });
    }

    /**
     * Leaves the phone (with its SMS code) for a consultant's call.
     */
    public void order(String pageName, String opType, String phone, String code) {
        // The empty string and the two zeros are passed as fixed values for the middle parameters;
        // the result comes back through a callback, not an Rx stream.
        mUserModel.discount(pageName, opType, phone, "", 0, 0, code, new ICallback<ResponseBean<DiscountBean>>() {
            @Override
            public void onCompleted(ResponseBean<DiscountBean> data) {
                // The callback is not tied to the view lifecycle, so the view may be gone by the
                // time it arrives.
                if (mRootView == null) {
                    return;
                }
                // In this layer's ResponseBean, code 0 means success and any other code shows
                // errMsg.
                if (data.code == 0) {
                    mRootView.orderSuccess();
                } else {
                    mRootView.showMessage(data.errMsg == null ? "" : data.errMsg);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (mRootView != null) {
                    mRootView.showMessage(errMsg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super so the handler is no longer held once the page is destroyed.
        this.mErrorHandler = null;
    }
}
