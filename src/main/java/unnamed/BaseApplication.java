/*
 * Runs the startup tasks once per process. The injected task fields are gathered into a list,
 * ordered by TaskSorter, then walked in that order. Each MainTask runs inline on the calling
 * thread. Every other task goes to a two-thread daemon pool, and its Future is recorded by class.
 * Before a task starts, the calling thread blocks on the recorded Futures of its dependencies.
 * After the walk, it blocks on every needWait Future. Background failures are only logged.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * 应用启动流程：持有十二个启动任务，由 TaskSorter 按依赖排序后执行。
 * MainTask 在调用线程（主线程）上执行，其余任务交给后台线程；
 * 依赖后台任务的任务先等它完成，needWait 的后台任务在 onCreate 返回前等待完成。
 * 一个进程只执行一次（YctApplication 与 PrivacyFragment 各持有一个实例）。
 */
public class BaseApplication {

    /**
     * Static, so the once-only guard covers every instance in the process. The flag is set before
     * any task runs, so a run that throws part way is not retried by a later call.
     */
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private final Application app;

    @Inject
    LoggingTask loggingTask;
    @Inject
    QrCodeInitTask qrCodeInitTask;
    @Inject
    WftTask wftTask;
    @Inject
    RouteInitTask routeInitTask;
    @Inject
    NetworkTask networkTask;
    @Inject
    UMTask uMTask;
    @Inject
    DownLoaderTask downLoaderTask;
    @Inject
    AppUtilsTask appUtilsTask;
    @Inject
    PayTask payTask;
    @Inject
    AppUpdateTask appUpdateTask;
    @Inject
    ThemeTask themeTask;
    @Inject
    DataTask dataTask;

    @Inject
    public BaseApplication(Application app) {
        this.app = app;
    }

    public Application getApplication() {
        return app;
    }

    /**
     * 执行全部启动任务；已执行过时直接返回
     */
    public void onCreate() {
        // compareAndSet lets exactly one caller through, even if two threads call onCreate at
        // once; every later call returns without running anything.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        List<StartupTask> tasks = new ArrayList<>();
        tasks.add(loggingTask);
        tasks.add(qrCodeInitTask);
        tasks.add(wftTask);
        tasks.add(routeInitTask);
        tasks.add(networkTask);
        tasks.add(uMTask);
        tasks.add(downLoaderTask);
        tasks.add(appUtilsTask);
        tasks.add(payTask);
        tasks.add(appUpdateTask);
        tasks.add(themeTask);
        tasks.add(dataTask);
        // Built in the same order as tasks, so entry i of classes is the class of entry i of tasks
        // when both go to sortTasks.
        List<Class<? extends StartupTask>> classes = new ArrayList<>();
        for (StartupTask task : tasks) {
            classes.add(task.getClass());
        }
        runTasks(TaskSorter.sortTasks(tasks, classes));
    }

    private void runTasks(List<StartupTask> sortedTasks) {
        long start = System.currentTimeMillis();
        // At most two background tasks run at the same time; a third waits in the pool's queue.
        // Daemon threads do not keep the process alive.
        ExecutorService executor = Executors.newFixedThreadPool(2, new StartupThreadFactory());
        Map<Class<?>, Future<?>> running = new HashMap<>();
        List<Future<?>> waitFor = new ArrayList<>();
        for (StartupTask task : sortedTasks) {
            // Only dependencies with a Future in running are waited on. A MainTask dependency has
            // already finished inline, and a class not yet submitted maps to null, which await
            // skips.
            List<Class<? extends StartupTask>> dependencies = task.getDependencies();
            if (!task.ignoresDependencies() && dependencies != null) {
                for (Class<? extends StartupTask> dependency : dependencies) {
                    await(running.get(dependency));
                }
            }
            if (task instanceof MainTask) {
                // Runs inline, so an exception from a MainTask propagates out of onCreate and
                // skips the rest of the walk and the pool shutdown.
                runTask(task);
            } else {
                Future<?> future = executor.submit(() -> runTask(task));
                running.put(task.getClass(), future);
                if (task.needWait()) {
                    waitFor.add(future);
                }
            }
        }
        // Tasks without needWait are not waited on; they may still be running after onCreate
        // returns.
        for (Future<?> future : waitFor) {
            await(future);
        }
        // shutdown stops new submissions but lets queued and running tasks finish.
        executor.shutdown();
        TaskLogger.log("startup tasks done in " + (System.currentTimeMillis() - start) + " ms");
    }

    private static void runTask(StartupTask task) {
        long start = System.currentTimeMillis();
        task.run();
        TaskLogger.log(task.getClass().getSimpleName() + " on " + Thread.currentThread().getName()
                + " cost " + (System.currentTimeMillis() - start) + " ms");
    }

    /**
     * 等待后台任务完成；后台任务的异常只记录日志，不中断启动
     */
    private static void await(Future<?> future) {
        // A null Future comes from a dependency that was never submitted to the pool.
        if (future == null) {
            return;
        }
        try {
            future.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns without the result, so startup continues as
            // if the task had finished.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            TaskLogger.log("startup task failed: " + e.getCause());
        }
    }

    private static class StartupThreadFactory implements java.util.concurrent.ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named startup-1, startup-2 and so on, and runTask logs that name with
            // each task's cost.
            Thread thread = new Thread(r, "startup-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
