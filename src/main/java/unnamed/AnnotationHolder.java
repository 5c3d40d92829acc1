/*
 * Groups fifteen empty annotation types as nested members of one class. None declares elements,
 * @Target or @Retention, so each keeps the default CLASS retention and cannot be read by
 * reflection at runtime.
 */
package unnamed;

public class AnnotationHolder {
    public @interface FirstMarker {}

    public @interface SecondMarker {}

    public @interface ThirdMarker {}

    public @interface FourthMarker {}

    public @interface FifthMarker {}

    public @interface SixthMarker {}

    public @interface SeventhMarker {}

    public @interface EighthMarker {}

    public @interface NinthMarker {}

    public @interface TenthMarker {}

    public @interface EleventhMarker {}

    public @interface TwelfthMarker {}

    public @interface ThirteenthMarker {}

    public @interface FourteenthMarker {}

    public @interface FifteenthMarker {}
}
