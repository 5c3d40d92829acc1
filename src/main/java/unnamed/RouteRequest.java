/*
 * Holder for a route request: a path string plus the RouteParam list used when navigating. No
 * parsing or validation happens here.
 */
package unnamed;

import java.util.List;

/**
 * 路由请求（JSON）：path 形如 "Arouter=app&&home"，params 为跳转参数。
 */
public class RouteRequest {
    private String path;
    private List<RouteParam> params;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<RouteParam> getParams() {
        return params;
    }

    public void setParams(List<RouteParam> params) {
        this.params = params;
    }
}
