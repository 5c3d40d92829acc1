/*
 * Builds the display model for one payment channel row: an icon resource, a name, a description, a
 * status code and a channel type code. The second constructor derives all of these from a
 * PayWithHoldChannel. The status comes from whether the channel is open and whether it is the
 * default channel, and the icon comes from the type code.
 */
package com.pellato.base.bean.yctb;

import androidx.annotation.NonNull;

import com.pellato.base.R;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;

public class PayChannelBean {
    /**
     * 图片
     */
    private int icon;
    /**
     * 标题
     */
    private String name;
    /**
     * 描述
     */
    private String description;
    /**
     * 1，已开启 2，默认 3，未开启
     */
    private int status = -1;

    /**
     * The channel code string; the second constructor also switches on it to choose the icon.
     */
    private String type;

    /**
     * The -1 assignment is overwritten by the status argument two lines later, so the caller's
     * value is always the one kept.
     */
    public PayChannelBean(int icon, String name, String description, int status, String type) {
        this.status = -1;
        this.icon = icon;
        this.name = name;
        this.description = description;
        this.status = status;
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }


    /**
     * Returns the int status code (1, 2, 3 or -1), not a boolean.
     */
    public int isStatus() {
        return status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Description is always empty here. The name and type are copied from the channel.
     */
    public PayChannelBean(@NonNull PayWithHoldChannel channel, String defaultChannel) {
        this.status = -1;
        this.description = "";
        this.type = channel.getPayChannelCode();
        // An open channel gets 2 if its code equals defaultChannel and 1 otherwise; a closed
        // channel gets 3. Example: open "APAY" with default "APAY" gives 2, and open "JPAY" with
        // the same default gives 1. defaultChannel is dereferenced only on the open branch.
        if (channel.hasOpen()) {
            if(defaultChannel.equals(this.type)) {
                this.status = 2;
            } else {
                this.status = 1;
            }
        } else {
            this.status = 3;
        }
        this.name = channel.getName();

        // Switching on a String requires a non-null type code. A code not listed here leaves icon
        // at its default of 0.
        switch (this.type) {
            case "ZPAY":
                this.icon = R.mipmap.ic_zpay;
                break;
            case "APAY": // 支付宝
                this.icon = R.mipmap.alipay;
                break;
            case "JPAY":
                this.icon = R.mipmap.jd;
                break;
            case "WXIN": // 微信
                this.icon = R.mipmap.wxicon;
                break;
        }
    }
}
