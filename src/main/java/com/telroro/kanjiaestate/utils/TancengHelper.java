/*
 * Records which pop-up layers, identified by image id, have been shown, persisting the ids as a
 * JSON list in shared preferences under "tanceng_id". A single instance, created lazily through a
 * holder class, owns an in-memory list. putToSP appends to that list and writes it out, while
 * isShow reloads the stored list into the same in-memory list before answering. putToSP also
 * clears the record when DateUtils.daysOfTwo between the stored config date and today is 1 or
 * more.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹层展示记录工具类
 */
public class TancengHelper {

    private List<String> mList;

    private TancengHelper (){
        getList();
    }

    /**
     * Creates and returns the list only while mList is null; once it exists the method returns
     * null, so its result is only useful on the first call.
     */
    public List<String> getList(){
        if (mList == null){
            mList = new ArrayList<>();
            return mList;
        }
        return null;
    }

    public static TancengHelper getInstance() {
        return TancengHolder.INSTANCE;
    }

    private static class TancengHolder {
        private static final TancengHelper INSTANCE = new TancengHelper();
    }
    /*保存到sp*/
    public void putToSP(String imageId){
        String today = DateUtils.getNowDate();
        // Only read here; when this key is empty, the daily reset below is skipped and ids keep
        // accumulating.
        String previousDay = (String) SPUtils.get(BaseApplication.getInstance(),"open_dialog_next_day_for_config","");
        if(!TextUtils.isEmpty(imageId) && mList!=null){
            if(!TextUtils.isEmpty(previousDay)
                    && DateUtils.daysOfTwo(DateUtils.stringToDate(previousDay),DateUtils.stringToDate(today))>=1){
                SPUtils.put(BaseApplication.getInstance(),"is_first_open",true);
                mList.clear();
                SPUtils.put(BaseApplication.getInstance(), "tanceng_id","");
            }
            mList.add(imageId);
            String jsonString = GsonUtils.toJson(mList);
            SPUtils.put(BaseApplication.getInstance(), "tanceng_id",jsonString);
        }
    }
    /*取出sp*/
    public List<String> getOutSP(){
        String sp = (String) SPUtils.get(BaseApplication.getInstance(), "tanceng_id", "");
        if(TextUtils.isEmpty(sp)){
            return null;
        }
        List<String> list = JsonUtils.gsonToList(sp, String.class);
        return list;
    }

    public boolean isShow(String id){
        TancengHelper tancengHelper = TancengHelper.getInstance();
        List<String> outSP = tancengHelper.getOutSP();
        if(outSP != null && outSP.size()>0){
            if (mList == null){
                getList();
            }
            mList.clear();
            mList.addAll(outSP);
            // Example: with ["a","b"] stored, "a" gives false and "c" gives true; with nothing
            // stored, every id gives true.
            if(!outSP.contains(id)){
                return true;
            }else {
                return false;
            }
        }
        return true;
    }
}
