/*
 * Keeps the navigation search screen in step with a NaviSearchViewModel. Eleven observable fields
 * of the model are watched through numbered slots 0 to 10, each owning one dirty bit, and
 * executeBindings copies their current values into the views. Bit 0x800 marks a new model and bit
 * 0x1000 a full rebind, and every read mask includes both, so either one re-reads every field. The
 * keyword is two-way: searchWordWatcher writes edited text back into it. Five click callbacks,
 * told apart by numeric ids, forward taps to model methods in _internalCallbackOnClick.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.common.res.http.bean.navigation.NaviSearchHistoryInfo;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.bean.SearchSugItem;

import unnamed.BindingIds;
import unnamed.ClickCallbackListener;
import unnamed.ListBindingAdapters;
import unnamed.NaviSearchViewModel;
import unnamed.ViewBindings;

public class ActivityNaviSearchBindingImpl extends ActivityNaviSearchBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by these six ids land in slots 16 to 21 of the 22-slot bindings array that
        // the constructor casts into view fields.
        sViewsWithIds.put(R.id.guideline_h1, 16);
        sViewsWithIds.put(R.id.v_bg_search, 17);
        sViewsWithIds.put(R.id.v_search_divider, 18);
        sViewsWithIds.put(R.id.v_divider2, 19);
        sViewsWithIds.put(R.id.tv_home, 20);
        sViewsWithIds.put(R.id.tv_company, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView historyTitle;
    @NonNull
    private final android.widget.FrameLayout resultContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout collectStateLayout;
    @NonNull
    private final android.view.View historyClickArea;
    @NonNull
    private final android.view.View searchClickArea;
    @NonNull
    private final android.widget.TextView homeNameText;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchWordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.searchWord.get()
            //         is item.searchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchWordInput);
            // localize variables for thread safety
            NaviSearchViewModel item = mItem;
            // item.searchWord != null
            boolean itemSearchWordJavaLangObjectNull = false;
            // item.searchWord
            androidx.databinding.ObservableField<java.lang.String> itemSearchWord = null;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemSearchWord = item.keyword;

                itemSearchWordJavaLangObjectNull = (itemSearchWord) != (null);
                if (itemSearchWordJavaLangObjectNull) {

                    // Setting the field fires slot 1's listener, which sets bit 0x2 and schedules
                    // a pass. That pass writes the same string back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when its text
                    // already matches.
                    itemSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNaviSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNaviSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.liaoinstan.springview.widget.SpringView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Clears the layout tags that mapBindings read to place these views into the bindings
        // array.
        this.searchWordInput.setTag(null);
        this.historyLayout.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyTitle = (android.widget.TextView) bindings[10];
        this.historyTitle.setTag(null);
        this.resultContainer = (android.widget.FrameLayout) bindings[12];
        this.resultContainer.setTag(null);
        this.collectStateLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.collectStateLayout.setTag(null);
        this.historyClickArea = (android.view.View) bindings[7];
        this.historyClickArea.setTag(null);
        this.searchClickArea = (android.view.View) bindings[8];
        this.searchClickArea.setTag(null);
        this.homeNameText = (android.widget.TextView) bindings[9];
        this.homeNameText.setTag(null);
        this.historyRecycler.setTag(null);
        this.resultRecycler.setTag(null);
        this.suggestionRecycler.setTag(null);
        this.resultSpringView.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallbackListener(this, 4);
        mCallback6 = new ClickCallbackListener(this, 5);
        mCallback7 = new ClickCallbackListener(this, 2);
        mCallback5 = new ClickCallbackListener(this, 1);
        mCallback8 = new ClickCallbackListener(this, 3);
        // Runs last, so the listeners and searchWordWatcher already exist when the first pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 alone is enough: every mask in executeBindings includes it, so the
                // first pass reads all fields and attaches the watcher and click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((NaviSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NaviSearchViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x800 is in every read mask, so a new model re-reads all eleven fields and moves
            // each slot's registration to the new observables. The listener wiring under 0x1000 is
            // not repeated, since the callbacks read mItem when clicked.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n owns dirty bit 1 << n: slot 0 is 0x1, slot 4 (uiState) is 0x10 and slot 10 is
        // 0x400. Slot numbers match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHomeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSearchWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemUiCollectState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemEnterpriseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemUiState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemSearchSugList((androidx.databinding.ObservableList<com.pellato.navigation.bean.SearchSugItem>) object, fieldId);
            case 6 :
                return onChangeItemSearchWordSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemSearchHistoryList((androidx.databinding.ObservableList<com.common.res.http.bean.navigation.NaviSearchHistoryInfo>) object, fieldId);
            case 8 :
                return onChangeItemSearchResultList((androidx.databinding.ObservableList<com.pellato.navigation.bean.SearchItemInfo>) object, fieldId);
            case 9 :
                return onChangeItemSearchBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeItemClearIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHomeName(androidx.databinding.ObservableField<java.lang.String> ItemHomeName, int fieldId) {
        // Only a whole-object change (BindingIds._all) is accepted; any other field id returns
        // false and schedules nothing. Returning true makes the library request a rebind. Each
        // handler below follows this pattern with its own bit.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchWord(androidx.databinding.ObservableField<java.lang.String> ItemSearchWord, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiCollectState(androidx.databinding.ObservableInt ItemUiCollectState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnterpriseName(androidx.databinding.ObservableField<java.lang.String> ItemEnterpriseName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiState(androidx.databinding.ObservableField<java.lang.String> ItemUiState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchSugList(androidx.databinding.ObservableList<com.pellato.navigation.bean.SearchSugItem> ItemSearchSugList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchWordSelection(androidx.databinding.ObservableInt ItemSearchWordSelection, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchHistoryList(androidx.databinding.ObservableList<com.common.res.http.bean.navigation.NaviSearchHistoryInfo> ItemSearchHistoryList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchResultList(androidx.databinding.ObservableList<com.pellato.navigation.bean.SearchItemInfo> ItemSearchResultList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchBtnEnable(androidx.databinding.ObservableBoolean ItemSearchBtnEnable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClearIsVisible(androidx.databinding.ObservableBoolean ItemClearIsVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets a
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NaviSearchViewModel item = mItem;
        java.lang.String homeNameGet = null;
        java.lang.String searchWordGet = null;
        int itemUiCollectStateGet = 0;
        java.lang.String itemEnterpriseNameGet = null;
        int suggestionVisibility = 0;
        int searchVisibility = 0;
        int historyVisibility = 0;
        ObservableList<SearchSugItem> itemSearchSugList = null;
        int itemSearchWordSelectionGet = 0;
        ObservableList<NaviSearchHistoryInfo> itemSearchHistoryList = null;
        ObservableList<SearchItemInfo> itemSearchResultList = null;
        boolean itemSearchBtnEnableGetValue = false;
        int clearVisibility = 0;

        // 0x1fff covers the eleven field bits plus 0x800 and 0x1000. If none is set, nothing is
        // read, and every write below is skipped as well, because each write mask lies within
        // 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each read mask is a field bit plus 0x1800. Example: the keyword changes and slot 1
            // sets 0x2. Then 0x2 & 0x1802 is nonzero, so the keyword is re-read, while 0x2 &
            // 0x1810 is zero and the panel visibilities are left alone.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read item.homeName
                ObservableField<String> itemHomeName = item != null ? item.homeName : null;
                // Points slot 0's listener at the current model's homeName. With a null model the
                // observable is null and the slot stops listening.
                updateRegistration(0, itemHomeName);
                homeNameGet = itemHomeName != null ? itemHomeName.get() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read item.searchWord
                ObservableField<String> itemSearchWord = item != null ? item.keyword : null;
                updateRegistration(1, itemSearchWord);
                searchWordGet = itemSearchWord != null ? itemSearchWord.get() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read item.uiCollectState
                ObservableInt itemUiCollectState = item != null ? item.collectVisibility : null;
                updateRegistration(2, itemUiCollectState);
                // A missing model or field yields 0. Used as a visibility below, 0 equals
                // View.VISIBLE.
                itemUiCollectStateGet = itemUiCollectState != null ? itemUiCollectState.get() : 0;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read item.enterpriseName
                ObservableField<String> itemEnterpriseName = item != null ? item.companyAddress : null;
                updateRegistration(3, itemEnterpriseName);
                itemEnterpriseNameGet = itemEnterpriseName != null ? itemEnterpriseName.get() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read item.uiState
                ObservableField<String> itemUiState = item != null ? item.uiState : null;
                updateRegistration(4, itemUiState);
                String itemUiStateGet = itemUiState != null ? itemUiState.get() : null;

                // Exact matches against three constant strings. A null or unknown state matches
                // none of them, so all three panels are hidden.
                boolean isSuggestionState = "UI_STATE_SUGGESTION".equals(itemUiStateGet);
                boolean isSearchState = "UI_STATE_SEARCH".equals(itemUiStateGet);
                boolean isHistoryState = "UI_STATE_HISTORY".equals(itemUiStateGet);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (isSuggestionState) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (isSearchState) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (isHistoryState) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Uses INVISIBLE rather than GONE, so hidden panels keep their layout space. At
                // most one panel is VISIBLE, since the three strings are distinct.
                suggestionVisibility = isSuggestionState ? View.VISIBLE : View.INVISIBLE;
                searchVisibility = isSearchState ? View.VISIBLE : View.INVISIBLE;
                historyVisibility = isHistoryState ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read item.searchSugList
                itemSearchSugList = item != null ? item.suggestions : null;
                updateRegistration(5, itemSearchSugList);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read item.searchWordSelection
                ObservableInt itemSearchWordSelection = item != null ? item.selectedTab : null;
                updateRegistration(6, itemSearchWordSelection);
                itemSearchWordSelectionGet = itemSearchWordSelection != null ? itemSearchWordSelection.get() : 0;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read item.searchHistoryList
                itemSearchHistoryList = item != null ? item.historyItems : null;
                updateRegistration(7, itemSearchHistoryList);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read item.searchResultList
                itemSearchResultList = item != null ? item.searchResults : null;
                updateRegistration(8, itemSearchResultList);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read item.searchBtnEnable
                ObservableBoolean itemSearchBtnEnable = item != null ? item.idle : null;
                updateRegistration(9, itemSearchBtnEnable);
                // A null model or field gives false, which disables searchText below.
                itemSearchBtnEnableGetValue = itemSearchBtnEnable != null && itemSearchBtnEnable.get();
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read item.clearIsVisible
                ObservableBoolean itemClearIsVisible = item != null ? item.hasKeyword : null;
                updateRegistration(10, itemClearIsVisible);
                boolean itemClearIsVisibleGetValue = itemClearIsVisible != null && itemClearIsVisible.get();
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (itemClearIsVisibleGetValue) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A null model or field gives false, leaving clearButton INVISIBLE.
                clearVisibility = itemClearIsVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x1802L) != 0) {
            // Text is written before the selection below, so the cursor index applies to the new
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchWordInput, searchWordGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.searchWordInput.setSelection(itemSearchWordSelectionGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached only on a full rebind. The three null callbacks leave only the inverse
            // listener, which copies each edit into item.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchWordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchWordWatcher);
            // Wiring through the constructor's ids: backButton to finishActivity, clearButton to
            // resetSearch, historyClickArea to clickCompany, searchClickArea to clickHome,
            // searchText to restartSearch.
            ViewBindings.bindOnClick(this.backButton, mCallback5);
            ViewBindings.bindOnClick(this.clearButton, mCallback8);
            ViewBindings.bindOnClick(this.historyClickArea, mCallback9);
            ViewBindings.bindOnClick(this.searchClickArea, mCallback6);
            ViewBindings.bindOnClick(this.searchText, mCallback7);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The history state shows historyLayout, the suggestion state shows resultContainer,
            // and the search state shows resultSpringView.
            this.historyLayout.setVisibility(historyVisibility);
            this.resultContainer.setVisibility(suggestionVisibility);
            this.resultSpringView.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.clearButton.setVisibility(clearVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // historyTitle shows the model's companyAddress field, and homeNameText below shows
            // homeName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyTitle, itemEnterpriseNameGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The model's collectVisibility int is passed to setVisibility directly, so it is used
            // as a View visibility constant.
            this.collectStateLayout.setVisibility(itemUiCollectStateGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeNameText, homeNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The lists are null when the model is null, and ListBindingAdapters receives them
            // unchanged.
            ListBindingAdapters.setHistoryItems(this.historyRecycler, itemSearchHistoryList);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ListBindingAdapters.setSearchResults(this.resultRecycler, itemSearchResultList);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ListBindingAdapters.setSuggestions(this.suggestionRecycler, itemSearchSugList);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.searchText.setEnabled(itemSearchBtnEnableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        // Each case copies mItem into a local and does nothing when no model is set.
        case 5: {
            // localize variables for thread safety
            NaviSearchViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.clickHome();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            NaviSearchViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.restartSearch();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            NaviSearchViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.finishActivity();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            NaviSearchViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.clickCompany();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            NaviSearchViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.resetSearch();
            }
            break;
        }
        }
    }
}
