package unnamed;

/**
 * 引用计数器。
 */
public interface RefCounter {

    void increment();

    void decrement();

    /** 计数大于 0 时为 true */
    boolean hasReferences();

    /** 计数出现负数时报告错误 */
    void verify();
}
