package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.request.DealStoryListReq;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.request.SpecialHouseReq;
import com.telroro.kanjiaestate.bean.request.SpecialPriHouseceReq;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * House-finding requests of the old layer (ServerApi): search suggestions and hot words, deal
 * stories, headlines, special-price houses.
 */
public class HouseFindModel extends ApiModel {

    /**
     * The typed text of a suggestion request.
     */
    static class SuggestReq extends BaseReqBean {
        String keyword;
    }

    /**
     * Suggestions for the typed text (GET v1/project/suggest).
     */
    public void suggestBuilding(String keyword, ICallback<ResponseBean<SuggestBuildingInfoRes>> callback) {
        SuggestReq req = new SuggestReq();
        req.keyword = keyword;
        request(api().suggestBuilding(req), callback);
    }

    /**
     * The city's hot search words (GET v1/project/assigned).
     */
    public void searchConditions(ICallback<ResponseBean<SerachConditionsRes>> callback) {
        request(api().getSerchConditon(new BaseReqBean()), callback);
    }

    /**
     * One page of deal stories (POST v2/project/deal-record).
     */
    public void dealStoryList(int page, ICallback<ResponseBean<DealStoryListRes>> callback) {
        DealStoryListReq req = new DealStoryListReq();
        req.page = page;
        request(api().dealStoryList(req), callback);
    }

    /**
     * One page of headlines (POST v2/project/project-top-news).
     */
    public void headLineList(int page, ICallback<ResponseBean<HeadLineListRes>> callback) {
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        request(api().headLineList(req), callback);
    }

    /**
     * One page of the city's special-price house types (POST v2/project/special-price-room).
     */
    public void specialPriceRoom(int page, ICallback<ResponseBean<SpecialPriceHouseRes>> callback) {
        SpecialPriHouseceReq req = new SpecialPriHouseceReq();
        req.page = page;
        request(api().specialPrice(req), callback);
    }

    /**
     * One page of a project's special-price houses (POST v2/project/special-price-house).
     */
    public void specialPriceHouse(String projectId, int page, ICallback<ResponseBean<SpecialHouseRes>> callback) {
        SpecialHouseReq req = new SpecialHouseReq();
        req.project_id = projectId;
        req.page = page;
        request(api().specialHouse(req), callback);
    }
}
