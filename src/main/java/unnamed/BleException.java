/*
 * Checked exception for failed reader communication that carries only a message.
 */
package unnamed;

/**
 * 蓝牙读卡器通讯失败：未连接、写入失败或等待应答超时。
 */
public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }
}
