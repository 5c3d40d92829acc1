package unnamed;

/**
 * 活体检测的结果。活体页面（BaseLvdtActivity）接收 onLvdtData / onLvdtError，
 * 静默活体服务（SilentLvdtService）接收 onDataReceived / onError；
 * LivenessManager 只调用 onDataReceived / onError，未覆盖它们的实现者经默认方法收到 onLvdtData / onLvdtError。
 */
public interface LivenessCallback {

    default void onLvdtData(byte[] data, String params) {
    }

    default void onLvdtError(int code) {
    }

    default void onDataReceived(byte[] data, String params) {
        onLvdtData(data, params);
    }

    default void onError(int code) {
        onLvdtError(code);
    }
}
