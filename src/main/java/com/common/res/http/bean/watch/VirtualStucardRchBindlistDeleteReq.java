package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * Only card_num is sent, and its field comment marks it required.
 */
public class VirtualStucardRchBindlistDeleteReq extends BasePostEntity {

    /**
     * card_num
     * String 是  720营养餐虚拟卡卡号
     */
    @PostParam("card_num")
    private String card_num;

    /**
     * Description Field [card_num]
     * [String  是  720营养餐虚拟卡卡号]
     */
    public String getCard_num() {
        return card_num;
    }


    /**
     * Description Set Field [card_num] Data Field
     * @param card_num
     * [String  是  720营养餐虚拟卡卡号]
     */
    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }
}
