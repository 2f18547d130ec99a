/*
 * Holds one nullable SellerXcxResponse for binding; it starts as null.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import com.ht.httg.model.bean.SellerXcxResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GuideViewModel : BaseViewModel() {

    val sellerXcx = ObservableField<SellerXcxResponse?>()
}
