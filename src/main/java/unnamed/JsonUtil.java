/*
 * Turns an object into JSON text with fastjson, sorting map keys and fields; a null object yields
 * an empty string.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * JSON 工具
 */
public class JsonUtil {

    /**
     * 序列化为 JSON 文本；键按字典序输出，所以同一参数表总得到同一文本
     */
    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        return JSON.toJSONString(obj, SerializerFeature.MapSortField, SerializerFeature.SortField);
    }
}
