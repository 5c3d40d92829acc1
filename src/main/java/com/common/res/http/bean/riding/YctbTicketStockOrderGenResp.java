/*
 * Response bean holding attach, order_id and pay_info as strings, and deriving a display fee from
 * the JSON text in pay_info.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class YctbTicketStockOrderGenResp extends BaseResponseEntity
{
    private String attach;
    private String order_id;
    private String pay_info;

    public String getAttach()
    {
        return attach;
    }

    public String getOrder_id()
    {
        return order_id;
    }

    public String getPay_info()
    {
        return pay_info;
    }

    /**
     * Returns payFee divided by 100 as a string, or an empty string when pay_info is not valid
     * JSON or payFee is missing or not an integer; errors are printed, not thrown.
     */
    public String getSellFeeString()
    {
        JSONObject jObject;
        try
        {
            jObject = new JSONObject(pay_info);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return "";
        }
        String string = "";
        try
        {
            // payFee in pay_info, scaled by 0.01
            int fee = Integer.valueOf(jObject.getString("payFee"));
            // Dividing by 100.0 forces double arithmetic, so payFee 1250 gives "12.5" and 100
            // gives "1.0" rather than "1"; a value such as "12.50" fails Integer.valueOf and falls
            // through to the empty string.
            return fee / 100.0 + "";
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached only when reading or parsing payFee threw, so this returns the empty string.
        return string;
    }

    public void setAttach(String attach)
    {
        this.attach = attach;
    }

    public void setOrder_id(String order_id)
    {
        this.order_id = order_id;
    }

    public void setPay_info(String pay_info)
    {
        this.pay_info = pay_info;
    }
}
