/*
 * Plain holder for one successful card load, built through the three-argument constructor or
 * filled by setters after the empty one. Values are stored as given with no parsing, so "1000"
 * means 1000 fen, i.e. 10.00 yuan.
 */
package unnamed;

/**
 * 圈存（写卡）成功的结果：卡号、本次充值金额与写卡前的卡内余额，金额都是“分”的十进制文本。
 */
public class LoadResultBean {

    /** 卡号 */
    private String cardNum;
    /** 充值金额，分 */
    private String rchgAmt;
    /** 写卡前的卡内余额，分 */
    private String balance;

    public LoadResultBean() {
    }

    public LoadResultBean(String cardNum, String rchgAmt, String balance) {
        this.cardNum = cardNum;
        this.rchgAmt = rchgAmt;
        this.balance = balance;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getRchgAmt() {
        return rchgAmt;
    }

    public void setRchgAmt(String rchgAmt) {
        this.rchgAmt = rchgAmt;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
