/*
 * Switches fragments inside one container by hiding the shown one and showing or adding the
 * target, so each fragment keeps its view and state while hidden. Instances are cached in a map
 * keyed by class name, and the same name is the transaction tag, which lets getFragment recover a
 * fragment the FragmentManager restored after the map was lost. setContainer must run before the
 * first fragment is added, since add uses containerId. The current field tracks the shown fragment
 * so the next switch knows what to hide.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * 在页面的一个容器中切换 fragment：显示目标 fragment，隐藏当前的；同一类的 fragment 只创建一次。
 */
public class FragmentNavigator {

    private final FragmentActivity activity;
    private int containerId;
    private Fragment current;
    private final Map<String, Fragment> fragments = new HashMap<>();

    public FragmentNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 设置放 fragment 的容器 id
     */
    public FragmentNavigator setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public FragmentNavigator container(int containerId) {
        return setContainer(containerId);
    }

    /**
     * 显示某个类的 fragment（没有时创建）
     */
    public Fragment show(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = getFragment(fragmentClass);
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor; any reflection failure is rethrown as
                // IllegalArgumentException naming the class.
                fragment = fragmentClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create fragment " + fragmentClass.getName(), e);
            }
            fragments.put(fragmentClass.getName(), fragment);
        }
        show(fragment);
        return fragment;
    }

    public Fragment showFragment(Class<? extends Fragment> fragmentClass) {
        return show(fragmentClass);
    }

    /**
     * 显示给定的 fragment，并隐藏当前的；null 时不做任何事
     */
    public void show(Fragment fragment) {
        if (fragment == null || activity.isFinishing()) {
            return;
        }
        // Registering by class name means a passed-in instance replaces any cached one of the same
        // class.
        fragments.put(fragment.getClass().getName(), fragment);
        if (fragment == current && fragment.isAdded()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Example: show(A), show(B), show(A) adds A, then hides A and adds B, then hides B and
        // shows the existing A.
        if (current != null && current.isAdded()) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, fragment.getClass().getName());
        }
        // commitAllowingStateLoss does not throw after the activity state is saved, but such a
        // change may be lost on restore.
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    public void navigateTo(Fragment fragment) {
        show(fragment);
    }

    /**
     * 某个类的 fragment（已创建或已在页面中的），没有时为 null
     */
    public Fragment getFragment(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = fragments.get(fragmentClass.getName());
        if (fragment == null) {
            fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
            if (fragment != null) {
                fragments.put(fragmentClass.getName(), fragment);
            }
        }
        return fragment;
    }

    /**
     * 当前显示的 fragment
     */
    public Fragment getCurrent() {
        return current;
    }

    public Fragment getCurrentFragment() {
        return current;
    }
}
