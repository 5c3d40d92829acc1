/*
 * Checks a layout id against the target's resources when the target is a Context, and maps unknown
 * ids to 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * 为绑定对象解析布局资源：若该对象能给出 Context，且布局 id 在其资源里不存在，返回 0。
 */
public class LayoutResolver {
    private final Object target;

    public LayoutResolver(Object target) {
        this.target = target;
    }

    public int resolve(int layoutId) {
        // Zero, and any id on a target that is not a Context, come back unchanged without a
        // resource lookup.
        if (layoutId == 0 || !(target instanceof Context)) {
            return layoutId;
        }
        try {
            ((Context) target).getResources().getResourceTypeName(layoutId);
            return layoutId;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
