// Stand-in for the Baidu map SDK's UiSettings (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        this.gesturesEnabled = enabled;
    }
}
