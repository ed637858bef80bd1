/*
 * A flat bean that serves two roles. As a city entry it uses city_id and city_name; as a filter
 * option it uses name, value, key and the select fields, while isInputPrice and isChecked keep the
 * user's choice on the client side.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class CurrenCityInfo extends BaseResBean {
    public String city_id;
    public String city_name;

    public String name;//名字
    public String value;//key值
    public String key;//分类的名字
    public String typeKey;//用于区分单选还是多选
    public String valueKey;//记录多选的value值
    public List<Integer> yValueKey;//记录多选的value值

    public String navkey;
    public String navvalue;
    public boolean isInputPrice = false;//是否已经在输入框输入了金额
    public int more_select;
    public String style = "";
    public String room_name;
    public String district_name;
    public String project_type_name;
    public boolean isChecked = false;
}
