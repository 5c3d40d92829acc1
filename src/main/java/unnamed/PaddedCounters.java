/*
 * Adds fifteen volatile long fields, 120 bytes of padding, after the fields inherited from
 * CounterFields.
 */
package unnamed;

public class PaddedCounters extends CounterFields {

    // Padding
    public volatile long paddingQ,paddingR,paddingS,paddingT,paddingU,paddingV;
    public volatile long paddingW,paddingX,paddingY,paddingZ;
    public volatile long paddingA,paddingB,paddingC,paddingD,paddingE;
}
