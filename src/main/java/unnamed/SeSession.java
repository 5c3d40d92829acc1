/*
 * Session over a secure element, where the default methods form chains that end in a few
 * overridable leaves. readSeId, getSeId and getSessionId all end in getSerialNumber.
 * isAppletSelected goes through isAppletSelectable to checkSe, and readCardInfo goes to readCard.
 * An implementation overrides whichever name it uses and the others follow; leaves that are not
 * overridden return null or false. open, close, isClosed, transmit, transmitAll and release have
 * no default.
 */
package unnamed;

import java.util.List;

/**
 * SIM 卡安全单元的会话：连上 OMA 服务、读 SEID、选交通应用、读卡、逐条发送 APDU。
 * 两种实现（SecureElementManager 用旧版 OMA 接口，AndroidOmapiSecureElementManager 用 Android 9 起的接口）
 * 各自实现其中一组方法，其余由这里的默认方法转接。
 */
public interface SeSession {

    /** 连接结果：success 为 true 时已连上安全单元 */
    interface Callback {
        void onResult(boolean success, String msg);
    }

    /** 同 Callback（AndroidOmapiSecureElementManager 的叫法） */
    interface InitCallback {
        void onResult(boolean success, String msg);
    }

    /** 连接安全单元服务，结果回调到主线程 */
    default void bind(Callback callback) {
        // bind and init call each other, so an implementation must override at least one of them.
        // Otherwise the first call recurses until the stack overflows.
        init(callback::onResult);
    }

    default void init(InitCallback listener) {
        bind(listener::onResult);
    }

    /** 本机安全单元的 SEID：GET DATA 读到的安全单元序列号 */
    default String readSeId() {
        return getSerialNumber();
    }

    default String getSeId() {
        return getSessionId();
    }

    default String getSessionId() {
        return getSerialNumber();
    }

    default String getSerialNumber() {
        return null;
    }

    default String getCardNumber() {
        return null;
    }

    /** 交通应用能否选中（已安装） */
    default boolean isAppletSelected() {
        return isAppletSelectable();
    }

    default boolean isAppletSelectable() {
        return checkSe();
    }

    default boolean checkSe() {
        return false;
    }

    /** 读交通卡信息：卡号、余额、UID */
    default SimCardInfo readCardInfo() {
        return readCard();
    }

    default SimCardInfo readCard() {
        return null;
    }

    String open();

    void close();

    boolean isClosed();

    /** 发送一条 APDU，返回响应（十六进制，含状态字） */
    String transmit(String capdu);

    default String transmitApdu(String capdu) {
        return transmit(capdu);
    }

    List<String> transmitAll(List<String> capduList);

    void release();
}
