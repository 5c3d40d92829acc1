/*
 * Tests TaskSorter.sortTasks with four stub tasks whose run does nothing. Routes depends on
 * Network, Theme is a delay task, and Orphan depends on Theme. The tests check that dependencies
 * come first, that no task is lost or duplicated even after an earlier sort, and that a dependency
 * missing from the input throws IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A1 (the app's start): the startup tasks run after the tasks they depend on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskSorterTest {

    static class Network extends StartupTask {
        @Override public void run() { }
    }

    static class Routes extends StartupTask {
        @Override public void run() { }
        @Override public List<Class<? extends StartupTask>> dependsOn() { return Collections.singletonList(Network.class); }
    }

    static class Theme extends StartupTask {
        @Override public void run() { }
        /**
         * This delay task is passed into the first sort and must still appear in the output.
         */
        @Override public boolean isDelayTask() { return true; }
    }

    static class Orphan extends StartupTask {
        @Override public void run() { }
        /**
         * Theme is never passed alongside Orphan, so this dependency cannot be met.
         */
        @Override public List<Class<? extends StartupTask>> dependsOn() { return Collections.singletonList(Theme.class); }
    }

    @Test
    public void dependenciesComeFirstAndEveryTaskStays() {
        Routes routes = new Routes();
        Network network = new Network();
        Theme theme = new Theme();
        List<StartupTask> tasks = Arrays.asList(routes, theme, network);

        // The class list gives Routes first, even though it must run after Network.
        List<StartupTask> sorted = TaskSorter.sortTasks(tasks, Arrays.asList(Routes.class, Theme.class, Network.class));

        assertTrue(sorted.containsAll(tasks));
        assertTrue(sorted.indexOf(network) < sorted.indexOf(routes));
        // Routes must be the final element, coming after both Network and Theme.
        assertEquals(sorted.size() - 1, sorted.lastIndexOf(routes));
    }

    /** A second start (a new application in the same process) runs only its own tasks, none of the first's. */
    @Test
    public void aSecondSortHoldsOnlyItsOwnTasks() {
        // The first sort's result is discarded. It only leaves behind whatever state the sorter
        // keeps, so the second sort shows that no earlier task leaks into the new output.
        TaskSorter.sortTasks(Arrays.asList(new Routes(), new Theme(), new Network()),
                Arrays.asList(Routes.class, Theme.class, Network.class));
        List<StartupTask> tasks = Arrays.asList(new Routes(), new Theme(), new Network());

        List<StartupTask> sorted = TaskSorter.sortTasks(tasks, Arrays.asList(Routes.class, Theme.class, Network.class));

        // Three tasks in and three out, together with containsAll, rules out leftovers from the
        // earlier sort.
        assertEquals(tasks.size(), sorted.size());
        assertTrue(sorted.containsAll(tasks));
    }

    @Test
    public void aMissingDependencyStopsTheStart() {
        List<StartupTask> tasks = Collections.singletonList(new Orphan());
        assertThrows(IllegalStateException.class,
                () -> TaskSorter.sortTasks(tasks, Collections.singletonList(Orphan.class)));
    }
}
