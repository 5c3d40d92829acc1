package unnamed;

/**
 * 解锁（unlock）签名的标记接口。
 */
public interface UnlockSignature {
}
