// Stand-in for the Baidu search SDK's IndoorRouteResult (com.baidu.mapapi, not served): only named by the
// route listener; this stand-in plans mass-transit routes only.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
