package unnamed;

/**
 * 数据请求回调：成功带回数据，失败带回错误码与信息
 *
 * @param <T> 数据类型
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onFailure(int errorCode, String msg);
}
