/*
 * Immutable value that holds one reader command's code, its expected response code and its
 * sequence byte, all fixed when it is constructed.
 */
package unnamed;

/**
 * 发给读卡器、等待应答的一条指令：指令码、期望的应答码与序号（应答按序号与指令对应）。
 */
public class BleTask {

    private final byte code;
    private final byte responseCode;
    private final byte sequence;

    public BleTask(byte code, byte responseCode, byte sequence) {
        this.code = code;
        this.responseCode = responseCode;
        this.sequence = sequence;
    }

    public byte getCode() {
        return code;
    }

    public byte getSequence() {
        return sequence;
    }
}
