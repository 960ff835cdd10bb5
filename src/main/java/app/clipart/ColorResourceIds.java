/*
 * Lists 25 integer resource ids in a fixed order. StickerItemClickListener indexes this array by
 * the tapped grid position, so the order decides which image each position adds.
 */
package app.clipart;

// Drawable resource ids.
public class ColorResourceIds {
    /**
     * Static but not final, so the reference and its entries can change at runtime.
     */
    public static int[] ids = {
            2131099871,
            2131099882,
            2131099884,
            2131099885,
            2131099886,
            2131099887,
            2131099888,
            2131099889,
            2131099890,
            2131099872,
            2131099873,
            2131099874,
            2131099875,
            2131099876,
            2131099877,
            2131099878,
            2131099879,
            2131099880,
            2131099881,
            2131099883,
            2131099755,
            2131099756,
            2131099757,
            2131099758,
            2131099759
    };
}
