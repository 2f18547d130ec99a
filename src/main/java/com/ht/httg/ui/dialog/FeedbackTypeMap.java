/*
 * Maps FeedbackType constants by ordinal to case numbers, with REPORT as 1 and COUPLE as 2; any
 * constant not listed reads 0.
 */
package com.ht.httg.ui.dialog;

import com.ht.httg.model.enmu.FeedbackType;

public final class FeedbackTypeMap {
    public static final int[] $SwitchMap$com$ht$httg$model$enmu$FeedbackType = new int[FeedbackType.values().length];

    static {
        $SwitchMap$com$ht$httg$model$enmu$FeedbackType[FeedbackType.REPORT.ordinal()] = 1;
        $SwitchMap$com$ht$httg$model$enmu$FeedbackType[FeedbackType.COUPLE.ordinal()] = 2;
    }
}
