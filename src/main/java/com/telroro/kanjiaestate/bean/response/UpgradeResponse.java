package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 版本升级信息.
 */
public class UpgradeResponse extends BaseResBean {

    public int version_code;
    public String version_name;
    public String url;
    /**
     * Size of the package, shown as it comes.
     */
    public String size;
    public String upgrade_desc;
    public int is_force;  //1- 强制升级 0- 否
}
