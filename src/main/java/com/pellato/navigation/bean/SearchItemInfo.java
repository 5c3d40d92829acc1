/*
 * Represents one search result or history entry around a Baidu `PoiInfo`. It can also carry the
 * current location, type strings, a styled title and the raw keyword. It is built from a live
 * `PoiInfo` or rebuilt from a saved `NaviSearchHistoryInfo`, which marks it as coming from
 * history. Parcelling writes seven values in a fixed order, and the `Parcel` constructor mirrors
 * that order.
 */
package com.pellato.navigation.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.common.res.http.bean.navigation.NaviSearchHistoryInfo;

public class SearchItemInfo implements Parcelable {
    private PoiInfo poiInfo;
    private LatLng currentLatlng;
    private String type;
    private SpannableString title;
    private String poiType;
    private String realKeyWord;

    /**
     * Set to true only by the history constructor or when read from a parcel. The other
     * constructors leave it false.
     */
    private boolean fromHistory = false;

    public LatLng getCurrentLatlng() {
        return currentLatlng;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public String getPoiType() {
        return poiType;
    }

    public String getRealKeyWord() {
        return realKeyWord;
    }

    public SpannableString getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isFromHistory() {
        return fromHistory;
    }

    public void setCurrentLatlng(LatLng currentLatlng) {
        this.currentLatlng = currentLatlng;
    }

    public void setFromHistory(boolean fromHistory) {
        this.fromHistory = fromHistory;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public void setRealKeyWord(String realKeyWord) {
        this.realKeyWord = realKeyWord;
    }

    public void setTitle(SpannableString title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is poiInfo, currentLatlng, type, poiType, title, realKeyWord, fromHistory.
     * The `Parcel` constructor reads the same sequence, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.poiInfo, flags);
        dest.writeParcelable(this.currentLatlng, flags);
        dest.writeString(this.type);
        dest.writeString(this.poiType);
        // `TextUtils.writeToParcel` keeps the title's text together with its parcelable spans,
        // which a plain `writeString` would drop.
        TextUtils.writeToParcel(this.title, dest, flags);
        dest.writeString(this.realKeyWord);
        // The boolean is stored as byte 1 or 0, and read back as `!= 0`.
        dest.writeByte(this.fromHistory ? (byte) 1 : (byte) 0);
    }

    public SearchItemInfo(PoiInfo poiInfo, LatLng currentLatlng, String type, SpannableString title,String poiType) {
        this.poiInfo = poiInfo;
        this.currentLatlng = currentLatlng;
        this.type = type;
        this.title = title;
        this.poiType = poiType;
    }

    /**
     * A `PoiInfo` is always created, even when the record is null. In that case the item has an
     * empty POI but is still marked as from history. `currentLatlng`, `title` and `realKeyWord`
     * stay null on this path.
     */
    public SearchItemInfo(NaviSearchHistoryInfo naviSearchHistoryInfo) {
        poiInfo = new PoiInfo();
        if(naviSearchHistoryInfo!=null){
            poiInfo.setUid(naviSearchHistoryInfo.getPoiUid());
            poiInfo.setName(naviSearchHistoryInfo.getPoiName());
            poiInfo.setLocation(new LatLng(naviSearchHistoryInfo.getLat(), naviSearchHistoryInfo.getLng()));
            type = naviSearchHistoryInfo.getType();
            poiType = naviSearchHistoryInfo.getPoiType();
        }
        fromHistory = true;
    }

    /**
     * Only the POI is set. Type fields, location, title and keyword stay null, and `fromHistory`
     * stays false.
     */
    public SearchItemInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public SearchItemInfo(Parcel in) {
        this.poiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
        this.currentLatlng = in.readParcelable(LatLng.class.getClassLoader());
        this.type = in.readString();
        this.poiType = in.readString();
        // `CHAR_SEQUENCE_CREATOR` returns null when a null title was written. Otherwise the result
        // is copied into a new `SpannableString`, because the field's type is narrower than
        // `CharSequence`.
        CharSequence titleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.title = titleText == null ? null : new SpannableString(titleText);
        this.realKeyWord = in.readString();
        this.fromHistory = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SearchItemInfo> CREATOR = new Parcelable.Creator<SearchItemInfo>() {
        @Override
        public SearchItemInfo createFromParcel(Parcel source) {
            return new SearchItemInfo(source);
        }

        @Override
        public SearchItemInfo[] newArray(int size) {
            return new SearchItemInfo[size];
        }
    };
}
