// Stand-in for SpringView's BaseFooter (com.liaoinstan.springview, not served): the base the app's
// own DefaultFooter (unnamed.DefaultFooter) extends.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseFooter implements SpringView.DragHander {
}
