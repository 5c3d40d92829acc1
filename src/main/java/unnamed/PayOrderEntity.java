/*
 * Holds a pay-order response's attach, order id and pay info. The fields are camelCase, but the
 * accessors use underscored names such as getOrder_id and setPay_info.
 */
package unnamed;

import com.pellato.base.bean.base.BaseResponseEntity;

public class PayOrderEntity extends BaseResponseEntity {
    private String attach;
    private String orderId;
    private String payInfo;

    public String getAttach() {
        return this.attach;
    }

    public String getOrder_id() {
        return this.orderId;
    }

    public String getPay_info() {
        return this.payInfo;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setOrder_id(String order_id) {
        this.orderId = order_id;
    }

    public void setPay_info(String pay_info) {
        this.payInfo = pay_info;
    }
}
