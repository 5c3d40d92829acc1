/*
 * Payload classes posted through RxBus; a subscriber picks its events by passing one of these
 * classes to toObservable. The classes without fields carry meaning only through their type. The
 * others wrap a few values, mostly public fields that also have getters and setters. NaviAddEvent,
 * NaviDeleteEvent and NaviEditEvent extend NaviCollectEvent, so a subscriber to NaviCollectEvent
 * receives all three, while a subscriber to one subclass receives only that one.
 */
package com.pellato.base.util.rxbus;

public class RxEvents {

    /**
     * 登出消息
     */
    public static class LogoutEvent {
    }

    /**
     * 登入消息
     */
    public static class LoginEvent {
    }

    /**
     * 登陆失效消息
     */
    public static class ToLoginEvent {
    }

    /**
     * 收藏导航，通知我的收藏刷新
     */
    public static class NaviCollectEvent {

    }

    /**
     * 收藏导航，通知我的收藏刷新
     */
    public static class NaviAddEvent extends NaviCollectEvent {

    }

    /**
     * 收藏导航，通知我的收藏刷新
     */
    public static class NaviDeleteEvent extends NaviCollectEvent {

    }

    /**
     * 收藏导航，通知我的收藏刷新
     */
    public static class NaviEditEvent extends NaviCollectEvent {

    }

    /**
     * 收藏生活，线路收藏，通知刷新
     */
    public static class LineCollectEvent {

    }

    /**
     * 二维码登入登入
     */
    public static class QrcodeRegister {

    }

    public static class ZPaySuccess {

    }

    /**
     * 删除新用户应用
     */
    public static class DelNewUserApp {
        /**
         * The field is public and has a getter and setter as well, so readers and writers may
         * touch it either way.
         */
        public String json;

        public DelNewUserApp(String json) {
            this.json = json;
        }

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }
    }

    /**
     * 添加新用户应用
     */
    public static class AddNewUserApp {
        public String json;

        public AddNewUserApp(String json) {
            this.json = json;
        }

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }
    }

    /**
     * 记名挂失、解挂消息
     */
    public static class RealnameLossReport {
        public String cardNumber;

        /**
         * The boolean picks the business type: true stores LOSSREPORT_BUSI (1) and false stores
         * UPDATA_BUSI (2).
         */
        public RealnameLossReport(String cardNumber, boolean isLossReport) {
            this.cardNumber = cardNumber;
            if (isLossReport){
                mCardBusiType = LOSSREPORT_BUSI;
            }else{
                mCardBusiType = UPDATA_BUSI;
            }
        }

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * The initializer runs before the constructor body, which always replaces the 0 with 1 or
         * 2.
         */
        public int mCardBusiType = 0;
        public static final int LOSSREPORT_BUSI = 1;//业务为挂失；
        public static final int UPDATA_BUSI = 2;    //业务为更新

        /**
         * Despite the "is" name it returns the int type code; compare it with LOSSREPORT_BUSI or
         * UPDATA_BUSI rather than treating it as a flag.
         */
        public int isLossReportBusi() {
            return mCardBusiType;
        }
    }

    public static class ReSelectYctTopic {
        public long tagId = 0;

        public ReSelectYctTopic(long tagId) {
            this.tagId = tagId;
        }

        public long getTagId() {
            return tagId;
        }

        public void setTagId(long tagId) {
            this.tagId = tagId;
        }
    }

    public static class NewPointEvent {
        public int num;

        public NewPointEvent(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    public static class HandleBottomLayoutEvent {
        public boolean open;

        public HandleBottomLayoutEvent(boolean open) {
            this.open = open;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    /**
     * 更新事件
     */
    public static class ClickUpdateEvent {

    }

    public static class UrbanRailInEvent {
        public String station;

        public UrbanRailInEvent(String station) {
            this.station = station;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }
    }

    public static class UrbanRailOutEvent {
        public String station;
        public int totalFee;
        public int payFee;

        /**
         * The parameter order puts payFee before totalFee, unlike the field order, so callers must
         * pass the amounts in that order.
         */
        public UrbanRailOutEvent(String station, int payFee, int totalFee) {
            this.station = station;
            this.payFee = payFee;
            this.totalFee = totalFee;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }

        public int getPayFee() {
            return payFee;
        }

        public void setPayFee(int payFee) {
            this.payFee = payFee;
        }
    }

    /**
     * 公交码支付-推送详细信息
     */
    public static class BusQRCodePayEvent {
        public int totalFee;
        public int payFee;
        /**
         * Stored as an int, not a boolean, and passed along unchanged.
         */
        public int integral; //是否能领积分
        public String integralUrl;

        /**
         * As in UrbanRailOutEvent, payFee comes before totalFee among the parameters.
         */
        public BusQRCodePayEvent(int payFee, int totalFee, int integral, String integralUrl) {
            this.payFee = payFee;
            this.totalFee = totalFee;
            this.integral = integral;
            this.integralUrl = integralUrl;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }

        public int getPayFee() {
            return payFee;
        }

        public void setPayFee(int payFee) {
            this.payFee = payFee;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getIntegralUrl() {
            return integralUrl;
        }

        public void setIntegralUrl(String integralUrl) {
            this.integralUrl = integralUrl;
        }
    }

    public static class ChangePhoneEvent {

    }

    public static class ChangeNoPswPayEvent {
        /**
         * The only private field among these events; subscribers read it through
         * isShowChangeToYCTB.
         */
        private boolean showChangeToYCTB;

        public ChangeNoPswPayEvent(boolean showChangeToYCTB) {
            this.showChangeToYCTB = showChangeToYCTB;
        }

        public boolean isShowChangeToYCTB() {
            return showChangeToYCTB;
        }

        public void setShowChangeToYCTB(boolean showChangeToYCTB) {
            this.showChangeToYCTB = showChangeToYCTB;
        }
    }

    public static class ApkDownloadedEvent {
        public String mFilePath;

        public ApkDownloadedEvent(String mFilePath) {
            this.mFilePath = mFilePath;
        }

        public String getmFilePath() {
            return mFilePath;
        }

        public void setmFilePath(String mFilePath) {
            this.mFilePath = mFilePath;
        }
    }

    /**
     * 更新tag标签
     */
    public static class UpdateTagsEvent {
        public UpdateTagsEvent() {
        }
    }

    /**
     * 更新物品类别
     */
    public static class UpdateThingsTypeEvent {
        public UpdateThingsTypeEvent() {
        }
    }

    /**
     * 扫码乘车使用优惠券
     */
    public static class ScanUseTicketEvent {
    }

    public static class JftUseTicketEvent {
    }
}
