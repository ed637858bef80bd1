/*
 * Carries what a discount dialog needs for its login screen and its success screen: texts, image
 * resources, string resource ids, a type code and an optional employee entity. Values are gathered
 * by the nested Builder and copied in by create(), and DiscountDialogFactory is the producer shown
 * here. String getters return "" for null. The success image, the success content and the employee
 * entity can still be changed after creation.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;

/**
 * 优惠抵用券弹窗参数(构建者模式)
 * <p>
 * 可根据需要配置
 */
public class DiscountDialogBuilder {

    /**
     * loginImage and successImage hold drawable resource ids. The factory passes 0 when a dialog
     * has no image, and the getters return that 0 unchanged.
     */
    private int loginImage;
    private String loginTitle;
    private String loginContent;
    private String loginTipTxt;
    private String loginButtonTxt;
    private int successImage;
    private String successTitle;
    private String successContent;
    /**
     * String resource ids for the success text and for its ending. The factory passes 0 when none
     * is given.
     */
    private int successContentType;
    private int successContentEndType;
    /**
     * Type code set by the factory: 1 for the two consultant dialogs that carry an employee
     * entity, 2 for most other dialogs, 3 for claiming a discount and 4 for claiming a special
     * price.
     */
    private int dialogType;
    /**
     * Null for every factory method except the two consultant ones, which pass on whatever entity
     * their caller gives.
     */
    private EmployeeEntity employeeEntity;

    /**
     * Copies every Builder field at once. The employee entity is shared by reference, not cloned,
     * so changes made to that object show through both.
     */
    public DiscountDialogBuilder(Builder builder) {
        this.loginImage = builder.loginImage;
        this.loginTitle = builder.loginTitle;
        this.loginContent = builder.loginContent;
        this.loginTipTxt = builder.loginTipTxt;
        this.loginButtonTxt = builder.loginButtonTxt;
        this.successImage = builder.successImage;
        this.successTitle = builder.successTitle;
        this.successContent = builder.successContent;
        this.successContentType = builder.successContentType;
        this.successContentEndType = builder.successContentEndType;
        this.dialogType = builder.dialogType;
        this.employeeEntity = builder.employeeEntity;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chained setters that each return the same Builder. Unset ints stay 0 and unset strings stay
     * null until they are read through the null-safe getters.
     */
    public static final class Builder {
        private int loginImage;
        private String loginTitle;
        private String loginContent;
        private String loginTipTxt;
        private String loginButtonTxt;
        private int successImage;
        private String successTitle;
        private String successContent;
        private int successContentType;
        private int successContentEndType;
        private int dialogType;
        private EmployeeEntity employeeEntity;

        private Builder() {
        }

        public Builder loginImage(int loginImage) {
            this.loginImage = loginImage;
            return this;
        }

        public Builder loginTitle(String loginTitle) {
            this.loginTitle = loginTitle;
            return this;
        }

        public Builder loginContent(String loginContent) {
            this.loginContent = loginContent;
            return this;
        }

        public Builder loginTipTxt(String loginTipTxt) {
            this.loginTipTxt = loginTipTxt;
            return this;
        }

        public Builder loginButtonTxt(String loginButtonTxt) {
            this.loginButtonTxt = loginButtonTxt;
            return this;
        }

        public Builder successImage(int successImage) {
            this.successImage = successImage;
            return this;
        }

        public Builder successTitle(String successTitle) {
            this.successTitle = successTitle;
            return this;
        }

        public Builder successContent(String successContent) {
            this.successContent = successContent;
            return this;
        }

        public Builder successContentType(int successContentType) {
            this.successContentType = successContentType;
            return this;
        }

        public Builder successContentEndType(int successContentEndType) {
            this.successContentEndType = successContentEndType;
            return this;
        }

        public Builder dialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder employeeEntity(EmployeeEntity employeeEntity) {
            this.employeeEntity = employeeEntity;
            return this;
        }

        public DiscountDialogBuilder create() {
            return new DiscountDialogBuilder(this);
        }

    }

    /**
     * 获取优惠对话框 >>> 登录界面 >>> 图片资源
     */
    public int getLoginImage() {
        return loginImage;
    }

    /**
     * 获取优惠对话框 >>> 登录界面 >>> 标题
     */
    public String getLoginTitle() {
        // Null becomes "", so readers get a string even when the factory or the builder left this
        // field unset.
        return loginTitle == null ? "" : loginTitle;
    }

    /**
     * 获取优惠对话框 >>> 登录界面 >>> 内容
     */
    public String getLoginContent() {
        return loginContent == null ? "" : loginContent;
    }

    /**
     * 获取优惠对话框 >>> 登录界面 >>> 提示
     */
    public String getLoginTipTxt() {
        return loginTipTxt == null ? "" : loginTipTxt;
    }

    /**
     * 获取优惠对话框 >>> 登录界面 >>> 按钮文字
     */
    public String getLoginButtonTxt() {
        return loginButtonTxt == null ? "" : loginButtonTxt;
    }

    /**
     * 获取优惠对话框 >>> 成功界面 >>> 标题
     */
    public String getSuccessTitle() {
        return successTitle == null ? "" : successTitle;
    }

    /**
     * 获取优惠对话框 >>> 成功界面 >>> 图片
     */
    public int getSuccessImage() {
        return successImage;
    }

    /**
     * One of three setters on an otherwise fixed object. Together with setSuccessContent and
     * setEmployeeEntity, it lets the success screen be filled in after creation.
     */
    public void setSuccessImage(int successImage) {
        this.successImage = successImage;
    }

    /**
     * 获取优惠对话框 >>> 成功界面 >>> 内容
     */
    public String getSuccessContent() {
        return successContent == null ? "" : successContent;
    }

    /**
     * Accepts null, in which case getSuccessContent still returns "".
     */
    public void setSuccessContent(String successContent) {
        this.successContent = successContent;
    }

    /**
     * 获取优惠对话框 >>> 成功界面 >>> 内容类型（字符串资源）
     */
    public int getSuccessContentType() {
        return successContentType;
    }

    /**
     * 获取优惠对话框 >>> 成功界面 >>> 内容结尾（字符串资源）
     */
    public int getSuccessContentEndType() {
        return successContentEndType;
    }

    /**
     * 获取优惠对话框 >>> 对话框类型
     */
    public int getDialogType() {
        return dialogType;
    }

    public EmployeeEntity getEmployeeEntity() {
        return employeeEntity;
    }

    public void setEmployeeEntity(EmployeeEntity employeeEntity) {
        this.employeeEntity = employeeEntity;
    }
}
