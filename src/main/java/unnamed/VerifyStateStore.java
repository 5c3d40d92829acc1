/*
 * Holds the card-upgrade flow's shared state in static fields, so every page in the process sees
 * the same values. All accessors are synchronized on the class, so each single read or write is
 * atomic across threads. reset clears only the two status fields; the card number and photo paths
 * stay from the previous run.
 */
package unnamed;

/**
 * 普通卡升级记名卡过程中各页面共用的状态：卡号、卡面与证件照片的上传路径、
 * 卡片审核状态（status）与账户实名状态（user_real_state）。进程内保存，开始新的查询前 reset。
 */
public final class VerifyStateStore {

    /** 账户实名状态未知时按“未实名”处理 */
    public static final String STATE_NONE = "0";

    private static String cardNumber;
    private static String cardFacePic;
    private static String idFacePic;
    private static String status;
    private static String userRealState;

    private VerifyStateStore() {
    }

    public static synchronized void reset() {
        status = null;
        userRealState = null;
    }

    public static synchronized void saveCardNumber(String number) {
        cardNumber = number;
    }

    public static synchronized String getCardNumber() {
        return cardNumber;
    }

    public static synchronized void setCardFacePic(String path) {
        cardFacePic = path;
    }

    public static synchronized String getCardFacePic() {
        return cardFacePic;
    }

    public static synchronized void setIdFacePic(String path) {
        idFacePic = path;
    }

    public static synchronized String getIdFacePic() {
        return idFacePic;
    }

    public static synchronized void setStatus(String cardStatus) {
        status = cardStatus;
    }

    public static synchronized String getStatus() {
        // Unlike getVerifyState, this returns null before any setStatus call and after reset.
        return status;
    }

    public static synchronized void setUserRealState(String state) {
        userRealState = state;
    }

    /**
     * @return 账户实名状态；还没查询过时为 {@link #STATE_NONE}
     */
    public static synchronized String getVerifyState() {
        // Returns STATE_NONE both before any query and after reset, because reset sets
        // userRealState to null.
        return userRealState == null ? STATE_NONE : userRealState;
    }
}
