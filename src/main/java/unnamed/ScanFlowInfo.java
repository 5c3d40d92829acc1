/*
 * Holds process-wide static state for a card choice made before a watch is scanned. flowType picks
 * which of the two holders applies. Each holder keeps the selected card face and fees until its
 * reset clears them. The holders are single final instances shared by every reader and writer, and
 * nothing here is synchronized.
 */
package unnamed;

/**
 * 扫手表前选好的卡面：挂失补办（flowType 1）或申办（flowType 2）时记下，扫码后接着办理。
 */
public final class ScanFlowInfo {

    /** 1 挂失补办，2 申办 */
    public static int flowType;

    /** 申办选好的卡面：扫码成功后 ProductFlowViewModel 拿它去缴费 */
    public static final ApplyInfo applyInfo = new ApplyInfo();

    /** 挂失补办选好的卡面 */
    public static final ReportLossInfo reportLossInfo = new ReportLossInfo();

    private ScanFlowInfo() {
    }

    public static class ReportLossInfo {
        public long cardFaceId;
        public long fee;
        public int status;

        /**
         * Returns the holder to all zeros so a stale choice is not carried into the next flow.
         */
        public void reset() {
            cardFaceId = 0;
            fee = 0;
            status = 0;
        }
    }

    public static class ApplyInfo {
        public String payInfoJson;
        public int fee;
        public long cardFaceId;
        public String imageUrl;
        public int serviceFee;
        public int productFee;
        public String cardName;

        /**
         * Clears the strings to null and the numbers to zero.
         */
        public void reset() {
            payInfoJson = null;
            fee = 0;
            cardFaceId = 0;
            imageUrl = null;
            serviceFee = 0;
            productFee = 0;
            cardName = null;
        }
    }
}
