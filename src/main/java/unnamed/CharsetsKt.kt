package unnamed

import java.nio.charset.Charset

/**
 * Returns a charset object for the named charset.
 */
@InlineOnly
public inline fun charset(charsetName: String): Charset = Charset.forName(charsetName)
