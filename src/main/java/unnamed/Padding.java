package unnamed;

import javax.crypto.ShortBufferException;

/**
 * 分组密码的填充方式。
 */
public interface Padding {

    /** 长度为 dataLength 的数据需要补的字节数 */
    int getPaddingSize(int dataLength);

    /** 在 data[offset, offset+length) 之后补齐，返回补的字节数 */
    int addPadding(byte[] data, int offset, int length) throws ShortBufferException;

    /** 从 offset 起填充 toFillL 个字节 */
    void fillPadding(byte[] data, int offset, int toFillL) throws ShortBufferException;

    /** 去掉填充，返回原始数据长度；填充不合法时返回负数 */
    int removePadding(byte[] data, int offset, int length);
}
