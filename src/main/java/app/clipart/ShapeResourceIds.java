/*
 * Lists 10 integer resource ids in a fixed order, held in a static, non-final, shared array.
 */
package app.clipart;

// Drawable resource ids.
public class ShapeResourceIds {
    public static int[] ids = {
            2131099896,
            2131099898,
            2131099899,
            2131099900,
            2131099901,
            2131099902,
            2131099903,
            2131099904,
            2131099905,
            2131099897
    };
}
