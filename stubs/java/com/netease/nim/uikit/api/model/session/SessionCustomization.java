// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its source module is absent from the tree):
// a small working replacement over the in-process IM stand-in (com.netease.nimlib).
package com.netease.nim.uikit.api.model.session;

import java.io.Serializable;

/**
 * Options of a chat screen, passed to it as an extra.
 */
public class SessionCustomization implements Serializable {
}
