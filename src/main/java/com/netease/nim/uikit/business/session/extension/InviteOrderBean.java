/*
 * Serializable holder of three public string fields with no behavior.
 */
package com.netease.nim.uikit.business.session.extension;

import java.io.Serializable;

public class InviteOrderBean implements Serializable {

    public String invite_status;
    public String message;
    public String order_id;

}
