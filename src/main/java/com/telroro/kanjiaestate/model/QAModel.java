package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.request.ConsultLikeReq;
import com.telroro.kanjiaestate.bean.request.QADetailReq;
import com.telroro.kanjiaestate.bean.request.QuestionReq;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Q&A requests of the old layer (ServerApi): a project's (or all) Q&A list, one Q&A's detail and
 * the like of an answer.
 */
public class QAModel extends ApiModel {

    /**
     * 问一问列表; type is the tag's value, "0" for all.
     */
    public void question(String keyword, String projectId, String type, int page,
                         ICallback<ResponseBean<QuestionRes>> callback) {
        QuestionReq req = new QuestionReq();
        req.keyword = keyword;
        req.project_id = projectId;
        req.type = type;
        req.page = page;
        request(api().question(req), callback);
    }

    /**
     * 问答点赞: status 1 点赞, 2 取消
     */
    public void questionLike(String answerId, int status, ICallback<ResponseBean<QuestionLikeRes>> callback) {
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = answerId;
        req.type = status;
        request(api().questionLike(req), callback);
    }

    /**
     * 问答详情
     */
    public void qaDetail(String qaId, String projectId, ICallback<ResponseBean<QADetailRes>> callback) {
        QADetailReq req = new QADetailReq();
        req.id = qaId;
        req.project_id = projectId;
        request(api().qaDetail(req), callback);
    }
}
