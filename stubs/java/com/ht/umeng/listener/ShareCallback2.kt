// Stand-in for the app's share/sign-in module (com.ht.umeng, absent): the same share callback under
// the package one caller imports it from.
package com.ht.umeng.listener

typealias ShareCallback2 = com.ht.umeng.callback.ShareCallback2
