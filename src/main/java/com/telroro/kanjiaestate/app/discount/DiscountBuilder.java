/*
 * Holds the parameters of one discount request, set once through the nested Builder and read back
 * by DiscountService when it calls the user model. Builder collects values through chained
 * setters, and create() copies them into a new DiscountBuilder. String getters turn null into an
 * empty string, and the result callback is the only value that can be replaced after creation.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 优惠参数(构建者模式)
 * <p>
 * 可根据需要配置
 */
public class DiscountBuilder {

    /**
     * Request fields may hold null here, but each string getter below returns "" in that case.
     */
    private String source;
    private String opType;
    private String userPhone;
    private String projectId;
    /**
     * selected and sexType stay 0 when the builder never sets them, and they are passed through
     * unchanged.
     */
    private int selected;
    private int sexType;
    private String captcha;
    /**
     * Stays null unless it is set through the builder or through setDiscountCallback.
     * discountInterface is not part of the values DiscountService sends; it is only read back
     * through getDiscountInterface.
     */
    private ICallback<ResponseBean<DiscountBean>> discountCallback;
    private DiscountInterface discountInterface;

    /**
     * Public, but a Builder can only come from builder() because its constructor is private.
     * Values are copied at this moment, so later changes to the same Builder do not reach this
     * object.
     */
    public DiscountBuilder(Builder builder) {
        this.source = builder.source;
        this.opType = builder.opType;
        this.userPhone = builder.userPhone;
        this.projectId = builder.projectId;
        this.selected = builder.selected;
        this.sexType = builder.sexType;
        this.captcha = builder.captcha;
        this.discountCallback = builder.discountCallback;
        this.discountInterface = builder.discountInterface;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the same Builder so calls can chain. Setting a field twice keeps the
     * last value, and create() can be called again to make a separate object from the same values.
     */
    public static final class Builder {
        private String source;
        private String opType;
        private String userPhone;
        private String projectId;
        private int selected;
        private int sexType;
        private String captcha;
        private ICallback<ResponseBean<DiscountBean>> discountCallback;
        private DiscountInterface discountInterface;

        private Builder() {
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder opType(String opType) {
            this.opType = opType;
            return this;
        }

        public Builder userPhone(String userPhone) {
            this.userPhone = userPhone;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder selected(int selected) {
            this.selected = selected;
            return this;
        }

        public Builder sexType(int sexType) {
            this.sexType = sexType;
            return this;
        }

        public Builder captcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder discountCallback(ICallback<ResponseBean<DiscountBean>> discountCallback) {
            this.discountCallback = discountCallback;
            return this;
        }

        public Builder discountInterface(DiscountInterface discountInterface) {
            this.discountInterface = discountInterface;
            return this;
        }

        public DiscountBuilder create() {
            return new DiscountBuilder(this);
        }

    }

    /**
     * 获取优惠回调
     */
    public ICallback<ResponseBean<DiscountBean>> getDiscountCallback() {
        return discountCallback;
    }

    /**
     * Attaches or swaps the result callback after create(). This is how an object made by
     * DiscountFactory gets a callback, since that factory always passes null here.
     */
    public void setDiscountCallback(ICallback<ResponseBean<DiscountBean>> discountCallback) {
        this.discountCallback = discountCallback;
    }

    /**
     * 获取优惠字段 >>> 来源
     */
    public String getSource() {
        // Null becomes "", so a request built without a source sends an empty string rather than
        // null.
        return source == null ? "" : source;
    }

    /**
     * 优惠字段 >>> 操作类型
     */
    public String getOpType() {
        return opType == null ? "" : opType;
    }

    /**
     * 优惠字段 >>> 用户电话
     */
    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    /**
     * 优惠字段 >>> 楼盘id
     */
    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    /**
     * 优惠字段 >>> 选中
     */
    public int getSelected() {
        return selected;
    }

    /**
     * 优惠字段 >>> 性别
     */
    public int getSexType() {
        return sexType;
    }

    /**
     * 优惠字段 >>> 验证码
     */
    public String getCaptcha() {
        return captcha == null ? "" : captcha;
    }

    /**
     * 优惠回调接口
     */
    public DiscountInterface getDiscountInterface() {
        return discountInterface;
    }
}
