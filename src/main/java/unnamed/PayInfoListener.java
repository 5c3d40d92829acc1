package unnamed;

/**
 * 收银台的操作。
 */
public interface PayInfoListener {
    /** 点了“支付” */
    void onConfirm();

    /** 点了“更换支付方式” */
    void onChangeChannel();
}
