// Stand-in for SpringView's BaseFooter (com.liaoinstan.springview, not served), which the app's
// minified copy of the library named unnamed.wf0: the base the app's DefaultFooter extends.
package unnamed;

import com.liaoinstan.springview.widget.SpringView;

public abstract class wf0 implements SpringView.DragHander {
}
