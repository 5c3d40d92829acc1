/*
 * Static helpers for input checks, duration and route-instruction text, and classifying Baidu map
 * POI search results. POI results go through tagOf, which picks the detail tag or the plain tag.
 * buildDetail returns that tag as text, and buildType maps it to one of the TYPE_* strings by
 * substring matching.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * 文本校验与导航文本拼装
 */
public class TextValidator {

    /** 搜索结果类型 */
    public static final String TYPE_PLACE = "poi";
    public static final String TYPE_SUBWAY_STATION = "subwayStation";
    public static final String TYPE_BUS_STATION = "busStation";
    public static final String TYPE_SUBWAY_LINE = "subwayLine";
    public static final String TYPE_BUS_LINE = "busLine";

    public static boolean isEmpty(String text) {
        // True for null, empty and whitespace-only text, since "  " trims to "".
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    /** 卡片名称：1 到 10 个汉字、字母或数字 */
    public static boolean isValidCardName(String name) {
        // matches needs the whole string to fit: "公交卡1" passes, "my card" fails on the space, and
        // an 11-character name fails on length.
        return name != null && name.matches("[\\u4e00-\\u9fa5A-Za-z0-9]{1,10}");
    }

    /** 卡号：8 到 20 位数字 */
    public static boolean isValidCardNumber(String number) {
        return number != null && number.matches("\\d{8,20}");
    }

    /** 秒数转 "x小时y分钟" / "y分钟"（不足一分钟按一分钟） */
    public static String formatDuration(int seconds) {
        // Rounds up to whole minutes, with at least one: 0 s gives 1分钟, 3661 s gives (3661+59)/60
        // = 62 minutes shown as 1小时2分钟, and 3600 s gives 60 minutes shown as 1小时.
        int minutes = Math.max(1, (seconds + 59) / 60);
        int hours = minutes / 60;
        minutes = minutes % 60;
        if (hours > 0) {
            return minutes > 0 ? hours + "小时" + minutes + "分钟" : hours + "小时";
        }
        return minutes + "分钟";
    }

    /** 步行/换乘说明：有线路名时写成 "乘坐 线路名"，否则原样 */
    public static String formatInstruction(String instructions, String lineName) {
        // Non-blank instructions always win; the line name is used only when the instructions are
        // blank, and both blank gives "".
        if (isEmpty(instructions)) {
            return isEmpty(lineName) ? "" : "乘坐" + lineName;
        }
        return instructions;
    }

    /** 地铁线路名（地铁x号线、xx线）不是公交线 */
    public static boolean isNameOnlyLine(String lineName) {
        if (isEmpty(lineName)) {
            return true;
        }
        return lineName.contains("地铁") || lineName.endsWith("号线") || lineName.contains("APM");
    }

    /** POI 说明：详情标签，没有时取标签 */
    public static String buildDetail(PoiInfo poiInfo) {
        String tag = tagOf(poiInfo);
        return tag == null ? "" : tag;
    }

    /** POI 类型，见 TYPE_* */
    public static String buildType(PoiInfo poiInfo) {
        String tag = tagOf(poiInfo);
        if (tag == null) {
            return TYPE_PLACE;
        }
        // The checks run in this order, so a tag containing both 地铁站 and 公交车站 is typed as a subway
        // station.
        if (tag.contains("地铁站")) {
            return TYPE_SUBWAY_STATION;
        }
        if (tag.contains("地铁线路")) {
            return TYPE_SUBWAY_LINE;
        }
        if (tag.contains("公交车站")) {
            return TYPE_BUS_STATION;
        }
        if (tag.contains("公交线路")) {
            return TYPE_BUS_LINE;
        }
        return TYPE_PLACE;
    }

    public static String getItemType(PoiInfo poiInfo) {
        return buildType(poiInfo);
    }

    private static String tagOf(PoiInfo poiInfo) {
        if (poiInfo == null) {
            return null;
        }
        // A non-blank detail tag takes precedence; otherwise the plain tag is returned as is,
        // which may be null or blank.
        if (poiInfo.getPoiDetailInfo() != null && !isEmpty(poiInfo.getPoiDetailInfo().getTag())) {
            return poiInfo.getPoiDetailInfo().getTag();
        }
        return poiInfo.getTag();
    }
}
