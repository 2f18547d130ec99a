/*
 * Serializable holder of a single string value with no behavior.
 */
package com.netease.nim.uikit.business.session.extension;

import java.io.Serializable;

public class TransferAccountsInfoBean implements Serializable {
    public String value;
}
