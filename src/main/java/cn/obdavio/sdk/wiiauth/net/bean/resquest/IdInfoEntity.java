/*
 * Holds the person's ID details shared by several requests and replies: name, ID number, validity
 * start and end dates, and, when read from a card, the card image.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

/**
 * 证件信息：姓名、证件号、有效期起止（yyyyMMdd），读卡时另有读卡图像。
 */
public class IdInfoEntity {

    private String fullName;
    private String idNum;
    /**
     * Eight-digit dates such as 20200101. They stay strings, so leading zeros are kept and nothing
     * is parsed.
     */
    private String idStartDate;
    private String idEndDate;
    /**
     * Only filled when the details come from a card read, and null when they were typed in.
     */
    private String readImg;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdStartDate() {
        return idStartDate;
    }

    public void setIdStartDate(String idStartDate) {
        this.idStartDate = idStartDate;
    }

    public String getIdEndDate() {
        return idEndDate;
    }

    public void setIdEndDate(String idEndDate) {
        this.idEndDate = idEndDate;
    }

    public String getReadImg() {
        return readImg;
    }

    public void setReadImg(String readImg) {
        this.readImg = readImg;
    }
}
