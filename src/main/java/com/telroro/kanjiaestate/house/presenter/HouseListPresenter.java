/*
 * Drives a house-list fragment: it fetches filter conditions and paged house lists through the
 * model and turns each list response into one flat list of typed rows for the injected page
 * adapter. Every request runs on the io scheduler, is delivered on the main thread and is bound to
 * the view's lifecycle, with failures first passed to the shared RxErrorHandler. mPage and
 * mRootList persist between calls. A refresh resets the page to 1 and clears the rows, while a
 * load-more appends to them. A failed load-more steps the page counter back so the same page is
 * asked for again.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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
 * One instance per fragment scope, so the page counter, first-load flag and row list below are
 * shared by every call made from that fragment.
 */
@FragmentScope
public class HouseListPresenter extends BasePresenter<HouseListContract.Model, HouseListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Receives mRootList through setNewData after each successful list response that carries data.
     */
    @Inject
    HouseListPageAdaper mHouseListAdapter;
    @Inject
    public HouseListPresenter(HouseListContract.Model model, HouseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Next page number to request, not the last page loaded; it starts at 1 and is advanced as
     * each request is built.
     */
    private int mPage = 1;
    /**
     * Set to false after the first refresh shows the loading view and never reset here, so later
     * refreshes run without showLoading.
     */
    private boolean isFirstLoad = true;
    /**
     * The same list instance is reused for the presenter's lifetime: cleared on a refresh and
     * appended to on load-more, then handed to the adapter again.
     */
    private List<HouseListEntity> mRootList = new ArrayList<HouseListEntity>();
    /**
     * 获取筛选条件
     */
    public void getHouseCondition(){
        // On any server answer the no-network tips are hidden, even when isSuccess is false,
        // because the request itself got through; only a transport error shows them, after the
        // base handler has run.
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
                        mRootView.hideNoNetTips();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showNoNetTips();
                    }
                });
    }

    public void getHouseList(boolean pullToRefresh, HouseListRequest.Filter filter, String keyword) {
        if(pullToRefresh){
            mPage = 1;
        }
        // The post-increment sends the current page and then advances it: a refresh asks for page
        // 1 and leaves mPage at 2, and the next load-more asks for 2 and leaves 3.
        mModel.getHouseList(mPage++, filter, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The loading view appears only on the very first refresh; load-more and later
                    // refreshes rely on the view's own refresh or load-more indicators.
                    if(pullToRefresh && isFirstLoad){
                        mRootView.showLoading();
                        isFirstLoad = false;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so a refresh's loading
                    // view is always hidden; a load-more never showed one.
                    if(pullToRefresh){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseListEntity> data) {
                        if(data.isSuccess()){
                            HouseListEntity baseData = data.getData();
                            // These defaults reach obtainHouseListSuccess unchanged when the
                            // response has no data, giving the view "", "" and 0.
                            String count = "";
                            String look_house = "";
                            int total = 0;
                            if(baseData!=null){
                                // Tells the view whether more pages exist, so the load-more
                                // control can stop once hasMore is false.
                                mRootView.finishLoadMore(baseData.hasMore());
                                look_house = baseData.getLook_house();
                                count = baseData.getCount();
                                total = baseData.getTotal();
                                List<GlobalHouseEntity> houses = baseData.getHouses();
                                List<GlobalHouseEntity> guesslike = baseData.getGuesslike();
                                List<HouseListEntity.BrandDeveloperList> brandDeveloperlist = baseData.getBrandDeveloperlist();
                                HouseListEntity.OrderemployeeInfo orderemployeeInfo = baseData.getOrderEmployee();
                                if(mRootList!=null){
                                    if(pullToRefresh){
                                        // Only a refresh discards earlier rows; a load-more keeps
                                        // them and appends this page's rows after them.
                                        mRootList.clear();
                                    }

                                    //0. 无结果
                                    if(houses==null||houses.size()==0){
                                        // An empty page still yields a row: the no-result marker,
                                        // followed by a consultant row whose tips text is
                                        // overwritten here when consultant info exists.
                                        mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_NO_RESULT,"ITEM_TYPE_NO_RESULT_TYPE"));
                                        if(orderemployeeInfo!=null){
                                            orderemployeeInfo.setTips("抱歉，暂未找到相关楼盘，问问咨询师吧~");
                                            mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_CONSULTANT,orderemployeeInfo));
                                        }
                                    }

                                    //1. 正常数据
                                    if (houses!=null&&houses.size()>0) {
                                        //0. 是否显示售罄楼盘排在后面
                                        boolean showSellOutData = showSellOutData(baseData);
                                        //1. 品牌开发商
                                        if(pullToRefresh && brandDeveloperlist!=null && brandDeveloperlist.size()>0
                                                && mRootList.size() == 0){
                                            // Because a non-empty page skips the no-result rows
                                            // and a refresh has just cleared the list, this brand
                                            // row always lands at index 0 on a refresh; only the
                                            // first brand entry is used.
                                            mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_BRAND,brandDeveloperlist.get(0)));
                                        }

                                        //2. 楼盘列表
                                        int sellout = 0;
                                        for (int i = 0; i < houses.size(); i++) {
                                            // The tips row goes in when the list holds exactly 10
                                            // rows, which happens only on a refresh. If a brand
                                            // row is at index 0, that is after 9 houses. The
                                            // current house is still counted and added below.
                                            if(pullToRefresh && mRootList.size() == 10){
                                                //2.1 楼盘终点数据
                                                List<Object> bottomTips = new ArrayList<>();
                                                // Collects up to two tip items, the employee block
                                                // only if its list is non-empty and the slogan only
                                                // if it has an image; with neither present no tips
                                                // row is added.
                                                HouseListEntity.EmployeeInfo employeeInfo = baseData.getEmployee();
                                                HouseListEntity.ProjectSloganInfo projectlistSloganInfo = baseData.getProjectlistSloganInfo();
                                                if(employeeInfo!=null && employeeInfo.getList()!=null && employeeInfo.getList().size()>0){
                                                    bottomTips.add(employeeInfo);
                                                }
                                                if(projectlistSloganInfo!=null && !TextUtils.isEmpty(projectlistSloganInfo.getImg())){
                                                    bottomTips.add(projectlistSloganInfo);
                                                }

                                                if(bottomTips.size()>0){
                                                    mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_BOTTOM_TIPS,bottomTips));
                                                }

                                            }
                                                // Status value "3" is what counts as sold out; the
                                                // count is local to this response, so it starts at 0
                                                // on every page.
                                                if(houses.get(i).getStatus()!=null&&"3".equals(houses.get(i).getStatus().getValue())){
                                                    sellout++;
                                                }

                                                // The count stays at 3 until another sold-out house
                                                // appears, so the flag is set on the third sold-out
                                                // house and on every house after it up to the next
                                                // sold-out one: statuses 3,3,3,1,3 flag the houses
                                                // at positions 2 and 3 but not 4.
                                                if(showSellOutData && sellout == 3){
                                                    houses.get(i).setShowIndex(true);
                                                }else if(showSellOutData && houses.size()<3){
                                                    houses.get(houses.size()-1).setShowIndex(true);
                                                }else{
                                                    houses.get(i).setShowIndex(false);
                                                }

                                            mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_HOUSE, houses.get(i)));
                                        }

                                        //3. 楼盘较少时的终点数据
                                        if(houses.size()<=5 && orderemployeeInfo!=null){
                                            orderemployeeInfo.setTips("更多楼盘正在努力开发中，详情问问咨询师吧~");
                                            mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_CONSULTANT,orderemployeeInfo));
                                        }

                                    }

                                    //2.猜你喜欢
                                    if((houses == null || houses.size()<=9) && (guesslike!=null && guesslike.size()>0)){
                                        mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_GUESS_TITLE,"ITEM_TYPE_GUESS_Text_TYPE"));
                                        for (int i = 0; i < guesslike.size(); i++) {
                                            mRootList.add(new HouseListEntity(HouseListPageAdaper.TYPE_GUESS_ITEM, guesslike.get(i)));
                                        }
                                    }
                                    // The same list object is passed on every call, so the adapter
                                    // ends up holding mRootList itself.
                                    mHouseListAdapter.setNewData(mRootList);

                                }

                            }
                            // Called for every successful response, including one with null data,
                            // so the view always gets the summary values.
                            mRootView.obtainHouseListSuccess(look_house, count, total);
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                        mRootView.hideNoNetTips();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed load-more gives back the page number taken in the
                        // post-increment: after asking for page 3, mPage drops from 4 back to 3. A
                        // failed refresh leaves mPage at 2.
                        if(!pullToRefresh){
                            mPage--;
                        }
                        mRootView.showNoNetTips();
                    }
                });
    }

    /**
     * 是否显示售罄楼盘排在后面
     * 不超过5条数据：全部售罄或售罄至少三个
     * 超过5条数据：售罄至少三个
     */
    private boolean showSellOutData(HouseListEntity baseData){
        // Uses the server's total and sold-out counts, not the houses on this page. Total 4 with 4
        // sold out gives true, total 4 with 2 sold out gives false, and total 8 with 3 sold out
        // gives true.
        int total = baseData.getTotal();
        int selloutnum = baseData.getSelloutnum();
        if(total<=5){
            //全部售罄或售罄至少三个
            return (total == selloutnum) || selloutnum >= 3;
        }else{
            //售罄至少三个
            return selloutnum >= 3;
        }
    }

    /**
     * Returns the number the next load-more will request, which is one past the last page fetched.
     */
    public int getPage(){
        return mPage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these injected references are cleared after the base cleanup; the adapter and
        // mRootList are not.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLoad() {

    }
}
