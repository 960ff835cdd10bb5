/*
 * Lists 17 integer resource ids in a fixed order, held in a public static array that isn't final,
 * so it can be replaced at runtime.
 */
package app.clipart;

// Drawable resource ids.
public class ThumbnailResourceIds {
    public static int[] ids = {
            2131099809,
            2131099818,
            2131099819,
            2131099820,
            2131099821,
            2131099822,
            2131099823,
            2131099824,
            2131099825,
            2131099810,
            2131099811,
            2131099812,
            2131099813,
            2131099814,
            2131099815,
            2131099816,
            2131099817
    };
}
