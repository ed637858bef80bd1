/*
 * Describes one permission item: icon, title and description resource ids plus the permission id
 * string, all fixed by the constructor. The only mutable state is the check flag, which starts
 * true and is changed through setCheck.
 */
package com.telroro.kanjiaestate.home.model.entity;

public class PrivacyEntity {

    private int iconResId;
    private int titleResId;
    private int descResId;
    private String privilege_id;//权限id
    private boolean isCheck=true;

    public PrivacyEntity(int iconResId, int titleResId, int descResId, String privilege_id) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.privilege_id = privilege_id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDescResId() {
        return descResId;
    }

    public String getPrivilege_id() {
        return privilege_id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
