package unnamed;

/**
 * 手机 SIM 卡里交通卡应用的检测结果：0 可以充值，1 取不到卡信息，2 SIM 卡不支持交通卡。
 */
public interface SimCardPresenterCallback {
    void onStateZero();

    void onStateOne();

    void onStateTwo();
}
