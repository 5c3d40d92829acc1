package unnamed

import androidx.annotation.StringRes

/**
 * The text of a string resource of the app (the id as text when it is missing).
 */
fun @receiver:StringRes Int.resString(): String = StringUtils.getString2(this)
