package unnamed;

/**
 * 代码签名（方法、构造）的标记接口。
 */
public interface CodeSignature {
}
