package unnamed;

/**
 * 在主线程执行的启动任务。
 */
public abstract class MainTask extends StartupTask {
}
