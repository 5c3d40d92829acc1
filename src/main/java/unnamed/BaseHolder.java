package unnamed;

/**
 * 数据持有者基类。
 */
public abstract class BaseHolder {
}
