/*
 * Fixed description of one selectable QR code. All five values are set once in the constructor and
 * only read afterwards, through getters with matching names.
 */
package com.pellato.riding.view.busqrcode.bean;

/**
 * 可选的一种乘车码（城市）：城市名、左侧图、图标、码名称和说明。
 */
public class QRCodeSwitchBean {

    private final String cityName;
    private final int leftImageView;
    private final int iconImageView;
    private final String qrcodeName;
    private final String qrcodedescription;

    /**
     * The two int arguments are stored and returned unchanged, and nothing checks them. Argument
     * order matters because both are plain ints.
     */
    public QRCodeSwitchBean(String cityName, int leftImageView, int iconImageView, String qrcodeName,
                            String qrcodedescription) {
        this.cityName = cityName;
        this.leftImageView = leftImageView;
        this.iconImageView = iconImageView;
        this.qrcodeName = qrcodeName;
        this.qrcodedescription = qrcodedescription;
    }

    public String getCityName() {
        return cityName;
    }

    public int getLeftImageView() {
        return leftImageView;
    }

    public int getIconImageView() {
        return iconImageView;
    }

    public String getQrcodeName() {
        return qrcodeName;
    }

    public String getQrcodedescription() {
        return qrcodedescription;
    }
}
