package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.manager.LoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询管家弹窗（DisturbTipsDialog）的时机：记下本次启动看过的楼盘，看够 TIPS_PROJECT_COUNT 个后，
 * 离开详情页或内容页时弹出一次。弹窗关闭时 reset()，重新计数。
 */
public class DisturbTipsHelper {

    /** 看过几个楼盘后弹窗 */
    private static final int TIPS_PROJECT_COUNT = 3;

    /** 楼盘详情页看过的楼盘 */
    private final List<String> mProjectIds = new ArrayList<>();
    /** 楼盘信息（更多）页看过的楼盘 */
    private final List<String> mProjectIdsForBase = new ArrayList<>();

    private DisturbTipsHelper() {
    }

    public static DisturbTipsHelper getDisturbTipsHelper() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final DisturbTipsHelper INSTANCE = new DisturbTipsHelper();
    }

    /**
     * Records a project opened on the details page; empty and repeated ids are ignored.
     */
    public synchronized void addProjectIds(String projectId) {
        addTo(mProjectIds, projectId);
    }

    /**
     * Records a project opened on the more-information page; empty and repeated ids are ignored.
     */
    public synchronized void addProjectIdsForBase(String projectId) {
        addTo(mProjectIdsForBase, projectId);
    }

    /**
     * A copy, so a later reset() does not empty a list already handed to a dialog.
     */
    public synchronized List<String> getProjectIds() {
        return new ArrayList<>(mProjectIds);
    }

    public synchronized List<String> getProjectIdsForBase() {
        return new ArrayList<>(mProjectIdsForBase);
    }

    /**
     * Leaving a details page: enough details pages were seen and the user accepts calls.
     */
    public synchronized boolean isShowTipsForProject() {
        return acceptsCalls() && mProjectIds.size() >= TIPS_PROJECT_COUNT;
    }

    /**
     * Leaving a more-information page: enough of those pages were seen and the user accepts calls.
     */
    public synchronized boolean isShowTipsForBaseProject() {
        return acceptsCalls() && mProjectIdsForBase.size() >= TIPS_PROJECT_COUNT;
    }

    /**
     * Leaving a content page (Q&A, news): enough projects were seen on either kind of page.
     */
    public synchronized boolean isShowTipsForCommon() {
        return acceptsCalls() && countAll() >= TIPS_PROJECT_COUNT;
    }

    /**
     * Forgets every recorded project, so counting starts again after a dialog was shown.
     */
    public synchronized void reset() {
        mProjectIds.clear();
        mProjectIdsForBase.clear();
    }

    private int countAll() {
        List<String> all = new ArrayList<>(mProjectIds);
        for (String id : mProjectIdsForBase) {
            if (!all.contains(id)) {
                all.add(id);
            }
        }
        return all.size();
    }

    /**
     * A logged-in user who set no-disturb (1) is never asked.
     */
    private boolean acceptsCalls() {
        return !(LoginManager.isLogin() && LoginManager.getUserNoDisturb() == 1);
    }

    private void addTo(List<String> list, String projectId) {
        if (!TextUtils.isEmpty(projectId) && !list.contains(projectId)) {
            list.add(projectId);
        }
    }
}
