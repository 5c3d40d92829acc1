/*
 * Orders startup tasks by their declared dependencies. sortTasks maps each dependency class to a
 * task index, adds a graph edge from the dependency to the dependent, and gets an index order from
 * TopologicalSorter.sort. buildOrderedList then regroups that order into three groups: tasks
 * others depend on, delay tasks, and the rest. The first two groups are also kept in a shared
 * static list, which getSortedTasks exposes and each sort replaces.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TaskSorter {


    private static List<StartupTask> sortedTasks = new ArrayList<>();

    /**
     * Uses a class's position in clsList as an index into startupTasks, so both lists must hold
     * tasks in the same order. If the class is not in clsList, it falls back to the first task
     * with the same simple name, and returns -1 when none matches.
     */
    private static int findTaskIndex(List<StartupTask> startupTasks, List<Class<? extends StartupTask>> clsList, Class cls) {
        // index with class
        int index = clsList.indexOf(cls);
        if (index >= 0) {
            return index;
        }
        // index with className
        int size = startupTasks.size();
        for (int i = 0; i < size; i++) {
            if (cls.getSimpleName().equals(startupTasks.get(i).getClass().getSimpleName())) {
                index = i;
                break;
            }
        }
        return index;
    }
    @NonNull
    private static List<StartupTask> buildOrderedList(List<StartupTask> startupTasks, Set<Integer> startTasks, List<Integer> order) {
        int size = startupTasks.size();
        List<StartupTask> tasks = new ArrayList<>(size);
        List<StartupTask> dependedTasks = new ArrayList<>();
        List<StartupTask> singleTasks = new ArrayList<>();
        List<StartupTask> delayTasks = new ArrayList<>();
        // Example: tasks A, B, C, D, where B depends on A, C is a delay task, and the order is A,
        // C, B, D. This gives A, C, B, D, with sortedTasks holding A and C; B lands in the last
        // group because nothing depends on it.
        for (int index : order) {
            if (startTasks.contains(index)) {
                dependedTasks.add(startupTasks.get(index));
            } else {
                StartupTask task = startupTasks.get(index);
                // delay tasks are kept after the depended tasks;
                // the remaining tasks go last
                if (task.isDelayTask()) {
                    delayTasks.add(task);
                } else {
                    singleTasks.add(task);
                }
            }
        }
        sortedTasks.clear();
        sortedTasks.addAll(dependedTasks);
        sortedTasks.addAll(delayTasks);
        tasks.addAll(sortedTasks);
        tasks.addAll(singleTasks);
        return tasks;
    }

    /**
     * The class lock keeps concurrent sorts from interleaving their writes to the shared
     * sortedTasks list.
     */
    public synchronized static List<StartupTask> sortTasks(List<StartupTask> startupTasks, List<Class<? extends StartupTask>> clsLaunchTasks) {
        long time = System.currentTimeMillis();
        // 保存任务是否可以被依赖
        Set<Integer> startTasks = new ArraySet<>();
        TopologicalSorter sorter = new TopologicalSorter(startupTasks.size());
        for (int i = 0; i < startupTasks.size(); i++) {
            StartupTask startupTask = startupTasks.get(i);
            if (startupTask.ignoresDependencies() || startupTask.getDependencies() == null || startupTask.getDependencies().size() == 0) {
                //needn't to depend
                continue;
            }
            for (Class dependClazz : startupTask.getDependencies()) {
                int indexDepend = findTaskIndex(startupTasks, clsLaunchTasks, dependClazz);
                if (indexDepend < 0) {
                    // A dependency that matches no task aborts the whole sort.
                    throw new IllegalStateException(startupTask.getClass().getSimpleName() + " depends on " +
                            dependClazz.getSimpleName() + " can not be found in task list ");
                }
                // 可以被依赖的集合
                startTasks.add(indexDepend);
                sorter.addEdge(indexDepend, i);
            }
        }
        // 构建排序后的tasks
        List<StartupTask> result = buildOrderedList(startupTasks, startTasks, sorter.sort());
        TaskLogger.log("task analyse cost makeTime " + (System.currentTimeMillis() - time));

        dispatchSorted(result);
        return result;
    }

    public static List<StartupTask> getSortedTasks(){
        // Returns the live shared list, not a copy; its contents change on the next sortTasks
        // call.
        return sortedTasks;
    }

    private static void dispatchSorted(List<StartupTask> sortedTaskList) {
    }

}
