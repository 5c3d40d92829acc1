/*
 * Groups a lovecar type with the list of FriedlyCarMainDataItemItem entries under it.
 */
package com.pellato.community.bean;

import java.util.ArrayList;

public class FriedlyCarMainDataItem {

    private ArrayList<FriedlyCarMainDataItemItem> lovecarInfos;
    private FriedlyCarMainDataItemType lovecarType;

    /**
     * Never returns null: a missing list becomes an empty one stored in the field, so later calls
     * return that same list.
     */
    public ArrayList<FriedlyCarMainDataItemItem> getLovecarInfos() {
        if (lovecarInfos==null){
            lovecarInfos=new ArrayList<>();
        }
        return lovecarInfos;
    }

    /**
     * Returns null if no type has been set.
     */
    public FriedlyCarMainDataItemType getLovecarType() {
        return lovecarType;
    }

    public void setLovecarInfos(ArrayList<FriedlyCarMainDataItemItem> lovecarInfos) {
        this.lovecarInfos = lovecarInfos;
    }

    public void setLovecarType(FriedlyCarMainDataItemType lovecarType) {
        this.lovecarType = lovecarType;
    }


}
