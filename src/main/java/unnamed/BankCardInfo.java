/*
 * A serializable holder for one bank card's display and limit data; every field is a public
 * String, the limits included.
 */
package unnamed;

import java.io.Serializable;

public class BankCardInfo implements Serializable {
    public String title;
    public String subTitle;
    public String logo;
    public String cardLabel;
    public String channelID;
    public String bankCodeEn;
    public String singleLimit;
    public String dayLimit;
    public String phoneEnd;
}
