/*
 * Item view model for one search suggestion, exposing its styled text for data binding. A click
 * passes the suggestion's original string to the parent NaviSearchViewModel.
 */
package unnamed;

import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.pellato.navigation.bean.SearchSugItem;

public class SearchSugItemViewModel {

    private NaviSearchViewModel viewModel;
    private String original;

    public final ObservableField<SpannableString> spannableText = new ObservableField<>();
    /**
     * name is the same ObservableField object as spannableText, so a binding to either one sees
     * the same value.
     */
    public final ObservableField<SpannableString> name = spannableText;

    public SearchSugItemViewModel(NaviSearchViewModel viewModel, SearchSugItem item) {
        this.viewModel = viewModel;
        // With a null item, original stays null and the text field is never set.
        if (item!=null){
            original = item.getOriginal();
            spannableText.set(item.getSpannableString());
        }

    }

    public void onItemClick() {
        if (viewModel!=null){
            viewModel.selectSuggestion(original);
        }
    }
}
