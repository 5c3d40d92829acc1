package unnamed;

/**
 * 重试类型的
 */
public enum OSSRetryType {
    //不需要重试
    OSSRetryTypeShouldNotRetry,
    //需要重试
    OSSRetryTypeShouldRetry,
    //修复网络时间，进行重试
    OSSRetryTypeShouldFixedTimeSkewedAndRetry,

}
