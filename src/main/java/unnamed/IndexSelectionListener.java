/*
 * Callback that receives a selected integer index.
 */
package unnamed;

public interface IndexSelectionListener {
	public void onIndexSelected(int index);
}
