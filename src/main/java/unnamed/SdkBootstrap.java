/*
 * Holds one process-wide DialogAdapter. init can replace it at any time. getInstance creates a
 * LoadingDialogFactory when nothing has been set. The three other getters return that same object.
 */
package unnamed;

/**
 * SDK 的等待框配置：WiiAuthService 绑定时以 init 传入创建与设置等待框的方式，
 * 各页面显示等待框时取用。未初始化时用默认的 LoadingDialogFactory。
 */
public final class SdkBootstrap {

    private static volatile DialogAdapter dialogAdapter;

    private SdkBootstrap() {
    }

    public static void init(DialogAdapter adapter) {
        dialogAdapter = adapter;
    }

    public static DialogAdapter getInstance() {
        // Double-checked locking on the volatile field. The usual path reads it once without a
        // lock, and only a null read takes the lock, so a single default is created.
        DialogAdapter adapter = dialogAdapter;
        if (adapter == null) {
            synchronized (SdkBootstrap.class) {
                if (dialogAdapter == null) {
                    dialogAdapter = new LoadingDialogFactory();
                }
                adapter = dialogAdapter;
            }
        }
        return adapter;
    }

    public static DialogAdapter getDialogTheme() {
        return getInstance();
    }

    public static DialogAdapter getLoadingConfig() {
        return getInstance();
    }

    public static DialogAdapter getContext() {
        return getInstance();
    }
}
