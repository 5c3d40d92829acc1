/*
 * Contract for switching the black theme on or off.
 */
package unnamed

interface ThemeServer {
    fun loadBlackTheme(enable: Boolean)
}
