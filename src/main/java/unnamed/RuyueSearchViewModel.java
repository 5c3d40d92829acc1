/*
 * Backs a route search screen through data-binding fields: departure and destination texts, a
 * clear-button flag, a saved search history and place suggestions from the Baidu suggestion
 * search. The constructor loads history from per-user SharedPreferences, hooks callbacks on both
 * text fields that drive clearVisible, and registers itself for suggestion results.
 * requestSuggestion records which field asked, so onGetSuggestionResult fills the list and
 * setStation later writes the picked entry into that field. confirm checks both fields, moves the
 * pair to the front of the history and passes it to the view. requestSuggestion needs the search
 * object that releaseSearch destroys and nulls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.pellato.community.view.search.bean.RuyueSearchHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class RuyueSearchViewModel implements OnGetSuggestionResultListener {
    private static final String TAG = "RuyueSearchViewModel";
    private SharedPreferences prefs;
    private SuggestionSearch suggestionSearch;
    private RuyueSearchContract.View listener;
    public final ObservableField<String> departureStation = new ObservableField<>();
    public final ObservableField<String> terminateStation = new ObservableField<>();
    public final ObservableBoolean clearVisible = new ObservableBoolean(false);
    public final ObservableList<RuyueSearchHistoryItem> history = new ObservableArrayList<>();
    public final ObservableList<String> suggestions = new ObservableArrayList<>();
    // The layout binds the suggestion list as mapItems and shows it while mapVisible is set.
    public final ObservableList<String> mapItems = suggestions;
    public final ObservableBoolean mapVisible = new ObservableBoolean(false);
    /**
     * Which field the latest suggestion request came from; it starts as the departure field.
     */
    private boolean fromDeparture = true;

    public RuyueSearchViewModel(RuyueSearchContract.View listener, Context context) {
        this.listener = listener;
        // History is kept per user, because the preferences file name is the user id followed by
        // "ruyue"; the history string lives under this class's simple name.
        prefs = context.getSharedPreferences(
                UserManager.Companion.getInstance(context).getUserId() + "ruyue"
                , Context.MODE_PRIVATE);
        history.addAll(loadHistory());
        Logger.e(TAG, "RuyueSearchViewModel: " + history);
        departureStation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String departure = ((ObservableField<String>) sender).get();
                // While the departure input is active, any change shows the clear button;
                // otherwise it is hidden only when both fields are empty, and left as it is when
                // the other field still has text.
                if (listener.isDepartureInputActive())
                    clearVisible.set(true);
                else if (TextUtils.isEmpty(terminateStation.get()) && TextUtils.isEmpty(departure)) {
                    clearVisible.set(false);
                }
            }
        });

        // Mirrors the departure callback, checking the destination input's active state instead.
        terminateStation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String termiate = ((ObservableField<String>) sender).get();
                if (listener.isTerminateInputActive())
                    clearVisible.set(true);
                else if (TextUtils.isEmpty(departureStation.get()) && TextUtils.isEmpty(termiate)) {
                    clearVisible.set(false);
                }
            }
        });
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
    }

    /**
     * The stored string holds "departure,destination:" pairs, oldest first. Example: "A,B:C,D:"
     * splits into "A,B" and "C,D" and is read backwards, giving C→D then A→B, newest first. Parts
     * that don't split into exactly two names are skipped.
     */
    private ArrayList<RuyueSearchHistoryItem> loadHistory() {
        ArrayList<RuyueSearchHistoryItem> result = new ArrayList<>();
        String history = prefs.getString(RuyueSearchViewModel.class.getSimpleName(), "");
        if (!TextUtils.isEmpty(history)) {
            String[] items = history.split(":");
            for (int i = items.length - 1; i >= 0; i--) {
                String[] stations = items[i].split(",");
                if (stations.length == 2) {
                    result.add(new RuyueSearchHistoryItem(stations[0], stations[1]));
                }
            }
        }
        return result;
    }

    private void saveHistory(String departureStation, String terminateStation) {
        // Pairs with an empty side are never stored.
        if (TextUtils.isEmpty(departureStation) || TextUtils.isEmpty(terminateStation))
            return;
        String history = prefs.getString(RuyueSearchViewModel.class.getSimpleName(), "");
        String input = departureStation.trim() + "," + terminateStation.trim() + ":";
        Logger.e(TAG, "putSPData: " + history + " " + !history.contains(input) + " " + input);
        // Prefixing ":" to both strings makes a match begin only at an entry boundary, so "A,B:"
        // is not found inside "XA,B:"; because both sides gain the prefix, start is also the
        // entry's offset in the unprefixed string.
        int start = (":" + history).indexOf(":" + input);
        if (start < 0) {//第一次出现
            // The new pair goes to the front of the list but to the end of the string, matching
            // loadHistory's reversed read.
            this.history.add(0, new RuyueSearchHistoryItem(departureStation.trim(), terminateStation.trim()));
            prefs.edit().putString(RuyueSearchViewModel.class.getSimpleName(), history + input).apply();
        } else {// 已存在，改为头部
            int index = -1;
            // The loop does not stop early, so if the pair appears twice, the last index found is
            // the one moved.
            for (RuyueSearchHistoryItem temp : this.history) {
                if (departureStation.trim().equals(temp.getDepartureStation()) && terminateStation.trim().equals(temp.getTerminateStation())) {
                    index = this.history.indexOf(temp);
                }
            }
            if (index > -1 && index < this.history.size()) {
                RuyueSearchHistoryItem temp = this.history.remove(index);
                this.history.add(0, temp);
            } else {
                Logger.e(TAG, "putSPData: error data " + index + " " + this.history + " " + departureStation + " " + terminateStation);
            }
            // The stored entry is cut out by its position.
            String result = history.substring(0, start).concat(history.substring(start + input.length()));
            Logger.e(TAG, "putSPData: " + result);
            // Re-appending makes the entry the newest. Example: "A,B:C,D:" with input "A,B:" gives
            // start 0, leaves "C,D:", then stores "C,D:A,B:".
            prefs.edit().putString(RuyueSearchViewModel.class.getSimpleName(), result + input).apply();
        }
    }

    public void setStations(String departureStation, String terminateStation) {
        this.departureStation.set(departureStation);
        this.terminateStation.set(terminateStation);
    }

    /**
     * Hides the suggestion list and fills whichever field made the last suggestion request.
     */
    public void setStation(String station) {
        mapVisible.set(false);
        if (fromDeparture)
            departureStation.set(station);
        else
            terminateStation.set(station);
    }

    public void releaseSearch() {
        // The null check makes repeated calls harmless.
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
    }

    public void clearHistory() {
        // Clears both the bound list and the stored string, so the next loadHistory returns an
        // empty list.
        history.clear();
        prefs.edit().putString(RuyueSearchViewModel.class.getSimpleName(), "").apply();
    }

    public void requestSuggestion(String key, boolean fromDeparture) {
        suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(key).city("广州").citylimit(true));
        // Only the latest request's origin is kept, so setStation fills the field that asked last.
        this.fromDeparture = fromDeparture;
    }

    public void confirm() {
        // Null, empty and whitespace-only texts all count as missing; untrimmed values are passed
        // on, and saveHistory trims them itself.
        if (TextUtils.isEmpty(departureStation.get())
                || TextUtils.isEmpty(departureStation.get().trim())
                || TextUtils.isEmpty(terminateStation.get())
                || TextUtils.isEmpty(terminateStation.get().trim())) {
            listener.onStationsMissing();
        } else {
            saveHistory(departureStation.get(), terminateStation.get());
            listener.onSearch(departureStation.get(), terminateStation.get());
        }
    }

    public void swapStations() {
        // Swaps when at least one field has non-blank text; if both are blank, nothing happens.
        // Example: departure "A" and an empty destination become an empty departure and
        // destination "A".
        if (!(TextUtils.isEmpty(departureStation.get()) || TextUtils.isEmpty(departureStation.get().trim()))
                || !(TextUtils.isEmpty(terminateStation.get()) || TextUtils.isEmpty(terminateStation.get().trim()))) {
            String temp = departureStation.get();
            departureStation.set(terminateStation.get());
            terminateStation.set(temp);
        }

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // On a failed result the previous suggestions and mapVisible stay unchanged.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            Logger.e(TAG, "onGetSuggestionResult: fail");
            return;
        }
        List<String> result = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
            // Only entries with a key, a district and a city are kept, and only their key text is
            // stored.
            if (info.getKey() != null) {
                if (info.getDistrict() != null
                        && info.getCity() != null) {
                    String key = info.getKey();
                    result.add(key);
                }
            }
        }
        // The list is replaced as a whole, and an empty result hides it through mapVisible.
        suggestions.clear();
        suggestions.addAll(result);
        mapVisible.set(!suggestions.isEmpty());
    }

    /**
     * Click handlers bound from the layout; each forwards to the matching action.
     */
    public void onSwitchClick() {
        swapStations();
    }

    public void onStartSearchClick() {
        confirm();
    }

    public void onHistoryDeleteClick() {
        clearHistory();
    }
}
