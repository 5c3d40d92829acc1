/*
 * Exposes the single integer protocol type reported by the reader, documented as 1 to 7.
 */
package unnamed;

/**
 * 读卡器寻到卡后报告的卡片协议（1–7），决定读卡指令的走法。
 */
public interface CardProtocol {

    int getType();
}
