package unnamed;

/**
 * 联通 SIM 卡上的广州交通卡应用：应用 AID 与读余额指令
 */
public final class LtSimCard {

    /** 交通联合应用 AID */
    public static final String TRANSIT_AID = "A000000632010105";

    /** 读电子钱包余额（GET BALANCE） */
    public static final String APDU_GET_BALANCE = "805C000204";

    private LtSimCard() {
    }
}
