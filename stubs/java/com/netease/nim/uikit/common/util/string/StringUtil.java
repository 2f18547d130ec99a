// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    /**
     * A fraction as a whole percentage: 0.456f gives "45%".
     */
    public static String getPercentString(float fraction) {
        return (int) (fraction * 100) + "%";
    }

    /**
     * 0 when the text is not a number.
     */
    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
