/*
 * Carries one message between screens: key names the message and the other fields hold whatever
 * payload that message needs, so a receiver must know which fields its key fills. Each constructor
 * with arguments chains through EventBusBean(String key), so key is set first and the extra
 * arguments are added after it. Fields that are not passed stay null, or 0 for position, until a
 * setter or a direct assignment fills them.
 */
package com.telroro.kanjiaestate.bean;

import android.text.SpannableString;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 发送消息的bean
 */
public class EventBusBean {
    /**
     * Set by every constructor except the no-argument one, so a bean built with new EventBusBean()
     * has a null key unless setKey is called.
     */
    private String key;

    private String string;// 可能需要用到的字符串
    private List<CurrenCityInfo> listData;// 可能需要用到的集合
    private HashMap<Integer, String> hashMap;//可能用到的HashMap
    private int position;

    private Object obj;//可以传任意的数据

    private EastateRes data;
    private SearchFilterBean searchFilterBean;
    private SpannableString spannableString;

    /**
     * Public with no accessors, so senders assign these directly after construction.
     */
    public String face, title, content;// 悬浮客服窗的头像、标题、内容
    public BuyHouseDemandRequest.Filter filter;
    public HouseListEntity houseListEntity;

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public EventBusBean() {
        super();
    }

    public EventBusBean(String key) {
        super();
        this.key = key;
    }

    public EventBusBean(String key, EastateRes data) {
        this(key);
        this.data = data;
    }

    public EventBusBean(String key, String string) {
        this(key);
        this.string = string;
    }

    /**
     * Used when a message needs a string together with an index; for example, new EventBusBean(k,
     * "a", 3) leaves data, listData and obj null.
     */
    public EventBusBean(String key, String string, int position) {
        this(key);
        this.string = string;
        this.position = position;
    }

    public EastateRes getData() {
        return data;
    }

    public void setData(EastateRes data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public List<CurrenCityInfo> getListData() {
        return listData;
    }

    public void setListData(List<CurrenCityInfo> listData) {
        this.listData = listData;
    }

    public HashMap<Integer, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<Integer, String> hashMap) {
        this.hashMap = hashMap;
    }

    public SearchFilterBean getSearchFilterBean() {
        return searchFilterBean;
    }

    public void setSearchFilterBean(SearchFilterBean searchFilterBean) {
        this.searchFilterBean = searchFilterBean;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public Object getObj() {
        return obj;
    }
}
