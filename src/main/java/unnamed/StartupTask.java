package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 应用启动任务。TaskSorter 按 {@link #getDependencies()} 给出的依赖关系排序后依次执行 {@link #run()}。
 */
public abstract class StartupTask implements Runnable {

    /** 任务内容 */
    @Override
    public abstract void run();

    /** 应用 Context */
    public Context getContext() {
        return AppContextHolder.getContext();
    }

    /** 是否需要等待本任务完成后才继续启动流程 */
    public boolean needWait() {
        return false;
    }

    /** 本任务依赖的任务；返回 null 或空表示没有依赖 */
    public List<Class<? extends StartupTask>> dependsOn() {
        return null;
    }

    /** 排序时使用的依赖列表 */
    public List<Class<? extends StartupTask>> getDependencies() {
        return dependsOn();
    }

    /** 为 true 时排序忽略本任务的依赖 */
    public boolean ignoresDependencies() {
        return false;
    }

    /** 是否为延迟任务（排在被依赖任务之后） */
    public boolean isDelayTask() {
        return false;
    }
}
