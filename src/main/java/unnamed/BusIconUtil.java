/*
 * Returns R.color.blue when TextValidator.isNameOnlyLine accepts the name, and R.color.orange2
 * otherwise.
 */
package unnamed;

import com.pellato.navigation.R;

/**
 * 线路标签的底色（颜色资源）：地铁线路蓝色，其余橙色
 */
public final class BusIconUtil {

    private BusIconUtil() {
    }

    public static int getIconRes(String lineName) {
        return TextValidator.isNameOnlyLine(lineName) ? R.color.blue : R.color.orange2;
    }
}
