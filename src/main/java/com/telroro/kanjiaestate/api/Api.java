/*
 * Shared constants: several server base addresses and named API result codes; APP_DOMAIN and
 * RELEASE hold the same address.
 */
package com.telroro.kanjiaestate.api;

public interface Api {

    String DEV = "http://test.example/";

    String DEV6 = "http://test6.example/";

    String SANDBOX = "http://sandbox.example/";

    String APP_DOMAIN = "https://api.example/";

    String RELEASE = "https://api.example/";

    int RESPONSE_CODE_SUCCESS = 0;  //接口返回码 成功
    int RESPONSE_CODE_TOKEN_EXPIRE = 1006; //token过期
    int RESPONSE_CODE_NOT_LOGIN = 1107; //未登录
    int RESPONSE_CODE_LEAVE_PHONE = 7001;  // 需要填写电话号码弹窗

}
