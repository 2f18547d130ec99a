/*
 * Maps the five listed ShareType constants by ordinal to case numbers, from 1 for WX through 5 for
 * WITHOUT_LINK, so callers can switch on plain ints; any constant not listed reads 0.
 */
package com.ht.httg.ui.dialog;

import com.ht.httg.model.enmu.ShareType;

public final class ShareTypeMap {
    public static final int[] $SwitchMap$com$ht$httg$model$enmu$ShareType = new int[ShareType.values().length];

    static {
        $SwitchMap$com$ht$httg$model$enmu$ShareType[ShareType.WX.ordinal()] = 1;
        $SwitchMap$com$ht$httg$model$enmu$ShareType[ShareType.IMG.ordinal()] = 2;
        $SwitchMap$com$ht$httg$model$enmu$ShareType[ShareType.LINK.ordinal()] = 3;
        $SwitchMap$com$ht$httg$model$enmu$ShareType[ShareType.IMG_LINK.ordinal()] = 4;
        $SwitchMap$com$ht$httg$model$enmu$ShareType[ShareType.WITHOUT_LINK.ordinal()] = 5;
    }
}
