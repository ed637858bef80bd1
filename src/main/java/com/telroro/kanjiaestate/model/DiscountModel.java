package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.request.ConsultSubscribeReq;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Subscription and special-car requests of the old layer (ServerApi).
 */
public class DiscountModel extends ApiModel {

    /**
     * 订阅: type 1 subscribes the house's subType notice (price, opening, news), 2 cancels it.
     */
    public void subscribe(String projectId, int subType, int type, ICallback<ResponseBean<CommonBean>> callback) {
        ConsultSubscribeReq req = new ConsultSubscribeReq();
        req.project_id = projectId;
        req.sub_type = subType;
        req.type = type;
        request(api().subscribe(req), callback);
    }

    /**
     * 专车看房: how many people booked a free car.
     */
    public void specialCarSeeHouse(ICallback<ResponseBean<SpecialCarSeeHouseRes>> callback) {
        request(api().specialCarSeeHouse(new BaseReqBean()), callback);
    }
}
