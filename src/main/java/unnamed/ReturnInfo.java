package unnamed;

/**
 * 返回值的描述。
 */
public interface ReturnInfo {
}
