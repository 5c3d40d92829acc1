/*
 * Holds the details of the transit card on a SIM card as plain mutable fields, each with a getter
 * and a setter. Nothing is validated or derived, so every String setter accepts null and the
 * balance accepts any int. toString joins all eight fields into one line.
 */
package unnamed;

/**
 * SIM 卡上交通卡的信息
 */
public class SimCardInfo {
    private String aid;
    private String uid;
    private String cardNum;
    /**
     * A plain int with no unit applied here; it reads 0 until a setter runs.
     */
    private int cardBalance;
    private String cityId;
    /**
     * Start and end dates are kept as strings exactly as set; no date format is parsed or checked.
     */
    private String startCardDate;
    private String overCardDate;
    private String activateFlag;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public int getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(int cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getStartCardDate() {
        return startCardDate;
    }

    public void setStartCardDate(String startCardDate) {
        this.startCardDate = startCardDate;
    }

    public String getOverCardDate() {
        return overCardDate;
    }

    public void setOverCardDate(String overCardDate) {
        this.overCardDate = overCardDate;
    }

    public String getActivateFlag() {
        return activateFlag;
    }

    public void setActivateFlag(String activateFlag) {
        this.activateFlag = activateFlag;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them that way.
        return "SimCardInfo{aid=" + aid + ", uid=" + uid + ", cardNum=" + cardNum + ", cardBalance=" + cardBalance
                + ", cityId=" + cityId + ", startCardDate=" + startCardDate + ", overCardDate=" + overCardDate
                + ", activateFlag=" + activateFlag + "}";
    }
}
