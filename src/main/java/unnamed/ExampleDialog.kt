/*
 * Popup window from the example_dialog layout, opened with the same configure settings by either
 * constructor, where tapping the text view closes it. bindEvent depends on bindElement having set
 * textView first, since the !! throws if it is still null.
 */
package unnamed

import android.app.Activity
import android.widget.TextView
import com.alteria.studentcard.R

class ExampleDialog : BasePopUpWindow {

    constructor(baseActivity: Activity?, iPopUp: BasePopUpWindow.IPopUp?) : super(baseActivity, R.layout.example_dialog, iPopUp) {
        configure(true,false,false)
    }

    constructor(baseActivity: Activity?) : super(baseActivity, R.layout.example_dialog, null) {
        configure(true,false,false)
    }

    private var textView: TextView? = null
    override fun bindElement() {
        textView = popupView.findViewById(R.id.text)
    }

    override fun bindEvent() {
        textView!!.setOnClickListener { close() }
    }

    /**
     * Gives callers a public way to close the popup, doing the same as tapping the text.
     */
    fun onRelease() {
         close()
    }
}
