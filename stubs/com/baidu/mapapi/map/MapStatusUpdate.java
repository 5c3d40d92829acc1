// Stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi, not served): a camera change.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current, int width, int height);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
