/*
 * Immutable holder for two int values, both set once in the constructor.
 */
package unnamed;

/**
 * 读卡器回帧中的一对 16 位数值（高字节在前拼成）。
 */
public class ValuePair {
    public final int first;
    public final int second;

    public ValuePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
