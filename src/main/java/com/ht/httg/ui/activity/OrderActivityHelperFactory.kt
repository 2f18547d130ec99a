/*
 * Function object that returns a new instance of the magicindicator package class on every call.
 */
package com.ht.httg.ui.activity

object OrderActivityHelperFactory : () -> net.lucode.hackware.magicindicator.a {

    override fun invoke(): net.lucode.hackware.magicindicator.a {
        return net.lucode.hackware.magicindicator.a()
    }
}
