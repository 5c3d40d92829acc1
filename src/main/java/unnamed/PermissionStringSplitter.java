/*
 * Splits on commas and semicolons and trims each piece, e.g. " a,,b ;c" gives [a, b, c]; null
 * gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 把逗号或分号分隔的权限串拆成权限名列表（去掉空白与空项）
 */
public class PermissionStringSplitter {

    public static List<String> split(String permissions) {
        List<String> result = new ArrayList<>();
        if (permissions == null) {
            return result;
        }
        for (String item : permissions.split("[,;]")) {
            String name = item.trim();
            if (!name.isEmpty()) {
                result.add(name);
            }
        }
        return result;
    }
}
