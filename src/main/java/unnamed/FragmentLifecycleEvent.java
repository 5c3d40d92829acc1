/*
 * Fragment lifecycle stages from attach to detach, declared in callback order.
 */
package unnamed;

//LifeCycle实例的生命周期状态
public enum FragmentLifecycleEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
