package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of saving the user's profile.
 */
public class UpdateUserInformationReq extends BaseReqBean {

    public String nickname;
    public String avatar;
}
