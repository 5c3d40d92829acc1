package unnamed;

/**
 * Result of a card operation. isError returning true means getError describes the failure.
 */
public interface CardResult2 {
    /**
     * 检查是否有错误
     *
     * @return true: 有错误
     */
    boolean isError();

    /**
     * 返回错误详情
     *
     * @return 错误详情
     */
    ErrorInfo getError();

    /**
     * 返回处理结果
     *
     * @return 处理结果
     */
    ClassInfo getCard();

    /**
     * 返回消息
     *
     * @return 消息
     */
    String getMessage();
}
