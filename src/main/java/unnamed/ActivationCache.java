/*
 * Keeps the four activation values in static fields shared across the process, so one step can
 * save a value and a later step can read it.
 */
package unnamed;

/**
 * 手表学生卡激活过程中的数据：选中的申办记录（流水号）、学生姓名，以及扫手表二维码后得到的手表
 * open_id（卡号位）与厂家标识（证件号位）。只在内存里保存，从选记录到激活成功之间有效。
 */
public final class ActivationCache {

    private static String recordSerial;
    private static String name;
    private static String cardNo;
    private static String idNumber;

    private ActivationCache() {
    }

    /**
     * Nulls all four under the class lock, so each getter returns null until its value is saved
     * again.
     */
    public static synchronized void clear() {
        recordSerial = null;
        name = null;
        cardNo = null;
        idNumber = null;
    }

    /**
     * 选中的申办记录 id
     */
    public static synchronized void saveApplyId(String applyId) {
        recordSerial = applyId;
    }

    public static synchronized String getRecordSerial() {
        return recordSerial;
    }

    public static synchronized void saveName(String studentName) {
        name = studentName;
    }

    public static synchronized String getName() {
        return name;
    }

    /**
     * 扫到的手表 open_id
     */
    public static synchronized void saveCardNo(String openId) {
        cardNo = openId;
    }

    public static synchronized String getCardNo() {
        return cardNo;
    }

    /**
     * 扫到的手表厂家标识
     */
    public static synchronized void saveIdNumber(String manuFlag) {
        idNumber = manuFlag;
    }

    public static synchronized String getIdNumber() {
        return idNumber;
    }
}
