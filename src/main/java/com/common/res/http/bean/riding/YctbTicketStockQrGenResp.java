/*
 * Response bean with an int aval_quantity and two strings, qrcode and words.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbTicketStockQrGenResp extends BaseResponseEntity
{
    /**
     * An int, so it reads 0 when not set, which cannot be told apart from a real zero count.
     */
    private int aval_quantity;
    /**
     * Held as a plain string; nothing here checks or decodes it.
     */
    private String qrcode;
    private String words;

    public int getAval_quantity()
    {
        return aval_quantity;
    }

    public String getQrcode()
    {
        return qrcode;
    }

    public String getWords()
    {
        return words;
    }

    public void setAval_quantity(int aval_quantity)
    {
        this.aval_quantity = aval_quantity;
    }

    public void setQrcode(String qrcode)
    {
        this.qrcode = qrcode;
    }

    public void setWords(String words)
    {
        this.words = words;
    }
}
