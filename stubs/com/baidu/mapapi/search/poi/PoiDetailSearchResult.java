// Stand-in for the Baidu search SDK's PoiDetailSearchResult (com.baidu.mapapi, not served): only named by the
// listener; this stand-in does no detail or indoor searches.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
