package unnamed;

/**
 * CardOrderCheck 的视图：提供当前读到的卡号与 NFC 步骤。
 */
public interface OrderCheckView {
    String getCardNumber();

    int getNfcStep();
}
