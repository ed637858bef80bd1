/*
 * Serves a map-based house search: it requests filter conditions, district data, map bubbles,
 * paged house lists, favourite counts and favourite toggles, and passes each result to a matching
 * view callback. Every method builds the same Rx chain: work on the io scheduler, a subscribe-time
 * side effect and delivery on the main thread, binding to the view's lifecycle, and errors routed
 * through ErrorHandleSubscriber. Apart from the injected error handler no state is kept, so
 * paging, the district level and the list position come from the caller and are passed through or
 * echoed back. District and bubble requests show the view's condition loading on subscribe and
 * hide it in their callbacks.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.model.entity.FavoriteNumEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.MapFavoriteResponse;
import com.telroro.kanjiaestate.house.model.entity.MapHouseBubbleEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Holds no page counter or row list; the caller supplies page and page size for each list request.
 */
@FragmentScope
public class MapFindHousePresenter extends BasePresenter<MapFindHouseContract.Model,MapFindHouseContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MapFindHousePresenter(MapFindHouseContract.Model model, MapFindHouseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取筛选条件
     */
    public void getHouseCondition(){
        // Same condition request as the list screen's, except that no no-network tips are shown or
        // hidden here.
        mModel.getHouseCondition().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseConditionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseConditionEntity> houseConditionEntityBaseResponse) {
                        if(houseConditionEntityBaseResponse.isSuccess()){
                            mRootView.obtainFilterCondition(houseConditionEntityBaseResponse.getData());
                        }else{
                            mRootView.showMessage(houseConditionEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Shows the condition loading when subscribed and hands successful data to
     * filterResultDistrict. On an error it hides the loading and shows an empty condition result;
     * an unsuccessful answer shows the fixed failure text instead of the server's message.
     */
    public void getDistrict(int stype, String block, HouseListRequest.Filter filter) {
        mModel.getDistrict(stype,block,filter).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showConditionLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DistrictEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DistrictEntity> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.filterResultDistrict(baseResponse.getData());
                        }else{
                            mRootView.showMessage("获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideConditionLoading();
                        mRootView.showConditionResult("");
                    }
                });
    }

    /**
     * Makes the same district request as getDistrict, but passes the caller's state back unchanged
     * with the data to searchResultDistrict.
     */
    public void searchDistrictResult(int stype, String block, HouseListRequest.Filter filter,int state) {
        mModel.getDistrict(stype,block,filter).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showConditionLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DistrictEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DistrictEntity> baseResponse) {
                        // The loading is hidden before the success check, so it is dismissed for
                        // successful and unsuccessful answers alike.
                        mRootView.hideConditionLoading();
                        if(baseResponse.isSuccess()){
                            mRootView.searchResultDistrict(baseResponse.getData(),state);
                        }else{
                            mRootView.showMessage("获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideConditionLoading();
                        mRootView.showConditionResult("");
                    }
                });
    }

    /**
     * Initial districts are requested with type 0, no block, and a fixed sale filter of "j2" and
     * "j4". On a response or an error the condition loading is hidden.
     */
    public void getFirstDistrict(){
        HouseListRequest.Filter filter = new HouseListRequest.Filter();
        filter.sale = new ArrayList<>();
        filter.sale.add("j2");
        filter.sale.add("j4");
        // With the stype 0 and null block from the Javadoc, the result goes to resultDistrict
        // instead of the filter or search callbacks.
        mModel.getDistrict(0,null,filter).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showConditionLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DistrictEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DistrictEntity> baseResponse) {
                        mRootView.hideConditionLoading();
                        if(baseResponse.isSuccess()){
                            mRootView.resultDistrict(baseResponse.getData());
                        }else{
                            mRootView.showMessage("获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the other district calls, an error here only hides the loading
                        // and does not call showConditionResult.
                        super.onError(t);
                        mRootView.hideConditionLoading();
                    }
                });
    }

    /**
     * The district ids, zoom level and coordinates, which are strings, are passed to the model as
     * given; the loading shown on subscribe is hidden on both the response and the error path.
     */
    public void getMapHouseBubble(List<String> districtIds, HouseListRequest.Filter filter, int level, String latitude, String longitude) {
        mModel.getMapHouseBubble(districtIds,filter,level,latitude,longitude).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showConditionLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MapHouseBubbleEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MapHouseBubbleEntity> baseResponse) {
                        mRootView.hideConditionLoading();
                        if(baseResponse.isSuccess()){
                            mRootView.resultHouseBubble(baseResponse.getData());
                        }else{
                            mRootView.showMessage("获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideConditionLoading();
                        mRootView.showConditionResult("");
                    }
                });
    }

    /**
     * The whole response, successful or not, goes to resultHouseList, so the view must check
     * isSuccess itself.
     */
    public void getHouseList(HouseListRequest.Filter filter, List<String> polymerizes, String keyword, int page, int pageSize) {
        mModel.getHouseList(filter,polymerizes,keyword,page,pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MapHouseListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MapHouseListEntity> response) {
                        mRootView.resultHouseList(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so mErrorHandler never sees this error;
                        // resultHouseListError is the only handling.
                        mRootView.resultHouseListError(t);
                    }
                });
    }

    /**
     * 获取收藏数量
     */
    public void getFavoriteNum(){
        // The favourite count arrives as a string and is parsed here; a parse failure or missing
        // data throws inside the try, is printed, and leaves favoriteNum uncalled.
        mModel.getFavoriteNum().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavoriteNumEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavoriteNumEntity> response) {
                        if(response.isSuccess()){
                            try {
                                // For example "12" becomes 12, while "" or "abc" throws
                                // NumberFormatException, which the catch swallows.
                                mRootView.favoriteNum(Integer.parseInt(response.getData().getFavoriteNum()));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 点击收藏按钮时获取收藏数量
     */
    public void clickFavoriteButtom(){
        // Makes the same request as getFavoriteNum, with the same parsing and swallowed failures,
        // but reports through clickFavoriteNum so the view can react to a button press separately
        // from a plain refresh.
        mModel.getFavoriteNum().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavoriteNumEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavoriteNumEntity> response) {
                        if(response.isSuccess()){
                            try {
                                int num = Integer.parseInt(response.getData().getFavoriteNum());
                                mRootView.clickFavoriteNum(num);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends a one-element id array with the given type; position is never sent to the server and
     * is only echoed back to the view with the returned status and favourite count.
     */
    public void favoriteDiscount(String houseId, int type,int position) {
        mModel.favoriteDiscount(new String[]{houseId},type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MapFavoriteResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MapFavoriteResponse> response) {
                        if(response.isSuccess()){
                            mRootView.favoriteStatus(response.getData().getStatus(),position,
                                    response.getData().favoriteCount);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the base cleanup runs; unlike the list presenter, no injected field is cleared
        // here.
        super.onDestroy();
    }

}
