/*
 * Response holding the withholding channel list; getChannels replaces a null list with an empty
 * one and returns a reordered copy, with open channels first.
 */
package com.pellato.base.bean.paymanage;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class PayWithHoldChannelResp extends BaseResponseEntity {

    private ArrayList<PayWithHoldChannel> channels;

    /**
     * Each call builds a new list, so changes to the returned list do not reach the stored field,
     * and callers never receive null.
     */
    public ArrayList<PayWithHoldChannel> getChannels() {
        if (channels == null) {
            channels = new ArrayList<>();
        }
        return sort(channels);
    }

    /**
     * 已开通的渠道排在前面，其余保持原顺序排在后面
     */
    private ArrayList<PayWithHoldChannel> sort(ArrayList<PayWithHoldChannel>channels){
        ArrayList<PayWithHoldChannel> newList=new ArrayList<>();
        // A null argument yields size 0 and so an empty result.
        int size=channels==null?0:channels.size();
        // Two passes keep the original order within each group: statuses [0, 1, 3, 2] come out as
        // [1, 2, 0, 3].
        for (int i = 0; i <size ; i++) {
            PayWithHoldChannel item=channels.get(i);
            if(item.hasOpen()){
                newList.add(item);
            }
        }
        for (int i = 0; i <size ; i++) {
            PayWithHoldChannel item=channels.get(i);
            if(!item.hasOpen()){
                newList.add(item);
            }
        }
        return newList;
    }


    public void setChannels(ArrayList<PayWithHoldChannel> channels) {
        this.channels = channels;
    }
}
