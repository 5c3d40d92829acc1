/*
 * Combines static device helpers with a per-instance set of account, card, institution and
 * location strings. getOSVersion and getMobileType read Build.VERSION.RELEASE and Build.MODEL
 * through private helpers that fall back to an empty string if the read throws. getIMEI passes the
 * Context to the HCE SDK factory. IMEI, MobileType and OSVersion have instance setters, but the
 * same-named getters are static and read the device or SDK, never those fields.
 */
package com.brabetix.baseview.module;

import android.content.Context;
import android.os.Build;

import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

public class UserInfoUtil {
    /**
     * Starts from an empty string, so if reading the release throws, the trace is printed and the
     * method returns an empty string instead of failing.
     */
    private static String MobileSystem() {
        String OSVersion = "";
        try {
            OSVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return OSVersion;
    }

    /**
     * Uses the same fallback as MobileSystem: an exception while reading Build.MODEL leaves the
     * empty string as the result.
     */
    private static String MobileType() {
        String MobileType = "";
        try {
            MobileType = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MobileType;
    }

    /**
     * Gets the SDK instance for the context and asks it for a device id; nothing here catches
     * errors, so any exception from the SDK reaches the caller.
     */
    public static String getIMEI(Context pContext) {
        return HceSdkFactory.getInstance(pContext).getDeviceId(pContext);
    }

    /**
     * Reads Build.MODEL again on every call; nothing is cached and the MobileType field is not
     * consulted.
     */
    public static String getMobileType() {
        return MobileType();
    }

    public static String getOSVersion() {
        return MobileSystem();
    }

    /**
     * Instance state that changes only through the setters below; unlike the static helpers above,
     * none of it is read from the device.
     */
    private String cardNo;
    private String accountToken;
    private String accountPhone;
    private String userid;
    private String status;

    public String getAccountPhone() {
        return accountPhone;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public String getCardCity() {
        return cardCity;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getINSTID_Account() {
        return INSTID_Account;
    }

    public String getINSTID_HCE() {
        return INSTID_HCE;
    }

    public String getLocationCitycode() {
        return locationCitycode;
    }

    public String getLocationCityname() {
        return locationCityname;
    }

    public String getMCHNTID_Account() {
        return MCHNTID_Account;
    }

    public String getMCHNTID_HCE() {
        return MCHNTID_HCE;
    }

    public String getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Only stores the value; the static getIMEI still asks the SDK, so it does not return what is
     * set here.
     */
    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setINSTID_Account(String INSTID_Account) {
        this.INSTID_Account = INSTID_Account;
    }

    public void setINSTID_HCE(String INSTID_HCE) {
        this.INSTID_HCE = INSTID_HCE;
    }

    public void setLocationCitycode(String locationCitycode) {
        this.locationCitycode = locationCitycode;
    }

    public void setLocationCityname(String locationCityname) {
        this.locationCityname = locationCityname;
    }

    public void setMCHNTID_Account(String MCHNTID_Account) {
        this.MCHNTID_Account = MCHNTID_Account;
    }

    public void setMCHNTID_HCE(String MCHNTID_HCE) {
        this.MCHNTID_HCE = MCHNTID_HCE;
    }

    /**
     * The unqualified MobileType here is the field, not the static method of the same name; the
     * parameter's lower-case m keeps it from shadowing the field.
     */
    public void setMobileType(String mobileType) {
        MobileType = mobileType;
    }

    /**
     * Writes the field only; the static getOSVersion keeps returning the device release, not this
     * value.
     */
    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * These fields are declared after the methods that use them, which is legal because a field's
     * scope covers the whole class body.
     */
    private String cardCity;
    private String INSTID_Account;
    private String MCHNTID_Account;
    private String INSTID_HCE;
    private String MCHNTID_HCE;
    private String locationCityname;
    private String locationCitycode;
    private String IMEI;
    private String MobileType;
    private String OSVersion;
    private String cityCode;



}
