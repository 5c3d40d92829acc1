/*
 * Drives one page-indicator dot; a null selection flag counts as unselected, so the dot is not
 * orange.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

/**
 * 换乘方案分页指示点：当前方案为橙色
 */
public class NaviTransitMarkerViewModel {

    public final ObservableBoolean isOrange = new ObservableBoolean(false);

    public NaviTransitMarkerViewModel(Boolean selected) {
        isOrange.set(selected != null && selected);
    }
}
