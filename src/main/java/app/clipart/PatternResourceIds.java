/*
 * Lists 14 integer resource ids in a fixed order; the array is static but not final, so it can be
 * reassigned.
 */
package app.clipart;

// Drawable resource ids.
public class PatternResourceIds {
    public static int[] ids = {
            2131099827,
            2131099833,
            2131099834,
            2131099835,
            2131099836,
            2131099837,
            2131099838,
            2131099839,
            2131099840,
            2131099828,
            2131099829,
            2131099830,
            2131099831,
            2131099832
    };
}
