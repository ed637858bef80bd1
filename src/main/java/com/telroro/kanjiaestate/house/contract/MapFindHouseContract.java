/*
 * Declares the contract for the map house search. The Model side makes one server call per method
 * and returns the reply as an Observable of BaseResponse; MapFindHouseModel implements it. The
 * View side receives filter options, district matches, map bubbles, result lists, favourite counts
 * and read-status changes. MapFindHouseModule builds RxPermissions from View.getFragment(), so an
 * implementation must be able to return its fragment when that binding is first requested.
 */
package com.telroro.kanjiaestate.house.contract;

import android.support.v4.app.Fragment;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.model.entity.FavoriteNumEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.MapFavoriteResponse;
import com.telroro.kanjiaestate.house.model.entity.MapHouseBubbleEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：找房契约类
 */
public interface MapFindHouseContract {
    /**
     * List results and list failures arrive through separate methods, so an implementation needs
     * both to leave its loading state in every case.
     */
    interface View extends IView {
        /**
         * 获取筛选条件成功后初始化
         */
        void obtainFilterCondition(HouseConditionEntity entity);

        /**
         * 位置搜索结果展示
         * @param entity    位置搜索条目数据
         */
        void searchResultDistrict(DistrictEntity entity, int districtId);

        /**
         * 条件搜索结果展示
         * @param entity    筛选条件页所选中展示的区域数据
         */
        void filterResultDistrict(DistrictEntity entity);

        /**
         * 查找当前选中位置
         * @param districts     区域列表数据
         */
        void resultDistrict(DistrictEntity districts);

        /**
         * 获取地图气泡成功
         * @param entity    地图气泡实体
         */
        void resultHouseBubble(MapHouseBubbleEntity entity);

        /**
         * 获取地图列表成功
         * @param response  地图列表实体
         */
        void resultHouseList(BaseResponse<MapHouseListEntity> response);

        /**
         * 获取地图列表失败
         */
        void resultHouseListError(Throwable e);

        void showConditionResult(String conditionResult);

        void showConditionLoading();

        void hideConditionLoading();

        /**
         * 获取收藏数量成功
         * @param num   收藏数量
         */
        void favoriteNum(int num);

        void clickFavoriteNum(int size);

        /**
         * 已读优惠功能回调
         * @param position  改变已读状态的条目position
         * @param code      200：成功
         * @param msg       错误原因，code非200时需要弹框显示原因。
         */
        void favoriteStatus(int position, int code, String msg);

        /**
         * 获取当前fragment
         * @return          当前fragment
         */
        Fragment getFragment();
    }

    /**
     * Every method here yields the server's BaseResponse wrapper unchanged, so callers check
     * success and read data from that wrapper themselves.
     */
    interface Model extends IModel {
        Observable<BaseResponse<HouseConditionEntity>> getHouseCondition();

        /**
         * current and pageSize select the page. MapFindHouseModel passes all five arguments
         * unchanged into a MapHouseListRequest.
         */
        Observable<BaseResponse<MapHouseListEntity>> getHouseList(HouseListRequest.Filter filter, List<String> sourseList, String sort, int current, int pageSize);

        Observable<BaseResponse<FavoriteNumEntity>> getFavoriteNum();

        /**
         * Finds districts of one city by keyword under the active filter. The three values become
         * a single DistrictRequest.
         */
        Observable<BaseResponse<DistrictEntity>> getDistrict(int cityId, String keyWord, HouseListRequest.Filter filter);

        /**
         * type and viewType are plain strings with no checking at this level; they go into
         * MapHouseBubbleRequest as given.
         */
        Observable<BaseResponse<MapHouseBubbleEntity>> getMapHouseBubble(List<String> sourseList, HouseListRequest.Filter filter, int cityId, String type, String viewType);

        /**
         * Takes an array of ids, so several houses can be marked in one request together with a
         * single int type.
         */
        Observable<BaseResponse<MapFavoriteResponse>> favoriteDiscount(String[] houseIds, int type);

    }
}
