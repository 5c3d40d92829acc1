package unnamed;

/**
 * 蓝牙读卡器读交通卡 CPU 卡的指令（按顺序使用）：
 * 选择交通卡应用（YCT.USER，须 9000）；选择银联借贷记应用（须 6A81/6A82，确认不是银行卡）；
 * 选择 DDF1、读公共信息文件（SFI 15，卡号为第 8–15 字节）；选择 ADF3（钱包）、取余额。
 */
public final class BluetoothApduCmd {

    private BluetoothApduCmd() {
    }

    /** SELECT 5943542E55534552（YCT.USER） */
    public static final byte[] CMD_SELECT_APPLET = HexUtil.hexToBytes("00A40400085943542E55534552");
    /** SELECT A000000333010101（银联借贷记），交通卡上不存在 */
    public static final byte[] CMD_VERIFY_APPLET = HexUtil.hexToBytes("00A4040008A000000333010101");
    /** SELECT DDF1 */
    public static final byte[] CMD_SELECT_CARD = HexUtil.hexToBytes("00A4000002DDF1");
    /** READ BINARY SFI 15，88 字节 */
    public static final byte[] CMD_READ_CARD_NUMBER = HexUtil.hexToBytes("00B0950058");
    /** SELECT ADF3 */
    public static final byte[] CMD_SELECT_BALANCE_FILE = HexUtil.hexToBytes("00A4000002ADF3");
    /** GET BALANCE（电子钱包） */
    public static final byte[] CMD_READ_BALANCE = HexUtil.hexToBytes("805C000204");
}
