/*
 * Checked throwable carrying one preferred size, set at construction and read back unchanged.
 */
package unnamed;

public class PreferredSizeException extends Throwable {

    private static final long serialVersionUID = 7330519489840500997L;
    private int preferredSize;
    public PreferredSizeException(int preferredSize){
        this.preferredSize = preferredSize;
    }

    public int getPreferredSize(){
        return preferredSize;
    }
}
