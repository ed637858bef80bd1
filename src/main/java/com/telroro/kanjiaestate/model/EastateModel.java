package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.request.FavoriteReq;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

/**
 * House requests of the old layer (ServerApi).
 */
public class EastateModel extends ApiModel {

    /**
     * status 1 adds the houses to the favourites, 2 removes them.
     */
    public void favorite(List<String> projectIds, int status, ICallback<ResponseBean<FavoriteRes>> callback) {
        FavoriteReq req = new FavoriteReq();
        req.project_ids = projectIds;
        req.status = status;
        request(api().favorite(req), callback);
    }
}
