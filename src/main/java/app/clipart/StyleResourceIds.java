/*
 * Lists 20 integer resource ids in a fixed order; the array is static but not final, so any code
 * can reassign it or change its entries.
 */
package app.clipart;

// Drawable resource ids.
public class StyleResourceIds {
    public static int[] ids = {
            2131099798,
            2131099800,
            2131099801,
            2131099802,
            2131099803,
            2131099804,
            2131099805,
            2131099806,
            2131099807,
            2131099799,
            2131099744,
            2131099746,
            2131099747,
            2131099748,
            2131099749,
            2131099750,
            2131099751,
            2131099752,
            2131099753,
            2131099745
    };
}
