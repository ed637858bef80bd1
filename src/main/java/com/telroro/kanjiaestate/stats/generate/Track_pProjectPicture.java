/*
 * Reports two user actions on the project picture page to analytics. Each method fills a new
 * HashMap with a fixed source page, a fixed target and the caller's values, then passes it to
 * Statistics.onEvent. No state is shared between calls.
 */
package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public final class Track_pProjectPicture {


    /**
     * 点击切换楼盘图册分类.<p> SDK必需属性fromModule<p>fromModule取值为: m_top_bar<p>SDK必需属性fromItem<p>fromItem取值为: i_tab
     *
     * @param index 区分模块内相应的项索引
     * @param tabId 标签id
     * @param projectId 楼盘id
     */
    public static void _6540_eClickTab(int index, String tabId, String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_tab");
        map.put("toPage", "p_project_picture");
        // The index is boxed to Integer and put as given; it is not checked against the number of
        // tabs.
        map.put("fromItemIndex", index);
        map.put("tab_id", tabId);
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_tab", map);
    }


    /**
     * 点击原型样板间VR入口.<p> SDK必需属性fromItem<p>fromItem取值为: i_vr_entry
     *
     * @param projectId 楼盘id
     * @param toUrl 目标url
     */
    public static void _6541_eClickPrototypeRoomVrEntry(String projectId, String toUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromItem", "i_vr_entry");
        // The VR entry leaves for "p_webview", and to_url records which address was opened.
        map.put("toPage", "p_webview");
        map.put("project_id", projectId);
        map.put("to_url", toUrl);
        Statistics.onEvent("e_click_prototype_room_vr_entry", map);
    }


}
