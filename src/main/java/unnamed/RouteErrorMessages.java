/*
 * Maps a map search error code to a message for the user. A null code, and any code not listed,
 * fall back to the generic retry message. NO_ERROR yields an empty string, so an empty result
 * means success rather than an unknown error.
 */
package unnamed;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * 百度检索错误码对应的提示文字；NO_ERROR 为空串
 */
public final class RouteErrorMessages {

    private RouteErrorMessages() {
    }

    public static String getMessage(SearchResult.ERRORNO error) {
        if (error == null) {
            return "检索失败，请稍后重试";
        }
        switch (error) {
            case NO_ERROR:
                return "";
            case RESULT_NOT_FOUND:
                return "未找到结果";
            case AMBIGUOUS_KEYWORD:
            case AMBIGUOUS_ROURE_ADDR:
                return "检索地址有歧义，请输入更详细的地址";
            case NOT_SUPPORT_BUS:
            case NOT_SUPPORT_BUS_2CITY:
                return "该城市不支持公交检索";
            case ST_EN_TOO_NEAR:
                return "起点、终点距离太近";
            case NETWORK_ERROR:
            case NETWORK_TIME_OUT:
                return "网络异常，请检查网络后重试";
            case KEY_ERROR:
            case PERMISSION_UNFINISHED:
                return "检索服务暂不可用";
            default:
                return "检索失败，请稍后重试";
        }
    }
}
