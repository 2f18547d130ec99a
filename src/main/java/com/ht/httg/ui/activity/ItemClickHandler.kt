/*
 * Handles taps on a whole address row. In select mode it converts the row into a
 * SenderOrReceiveBean, hands it back to the caller as the activity result and closes the list;
 * otherwise it opens the edit screen for that row, as the edit button does.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.SenderOrReceiveBean
import com.ht.httg.ui.adapter.AddressAdapter

internal class ItemClickHandler(
    private val addressAdapter: AddressAdapter,
    private val activity: DeliveryAddressActivity
): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The mode comes from the IS_SELECT_ADDRESS extra read in
        // DeliveryAddressActivity.initView.
        if (activity.selectAddressMode) {
            val addressItem = addressAdapter.data[position]
            // Region codes are converted with toIntSafe.
            val senderAddress = SenderOrReceiveBean(
                province = addressItem.province.toIntSafe(),
                provinceLabel = addressItem.province_label,
                city = addressItem.city.toIntSafe(),
                cityLabel = addressItem.city_label,
                area = addressItem.county.toIntSafe(),
                areaLabel = addressItem.area_label,
                address = addressItem.address,
                name = addressItem.receive_name,
                mobile = addressItem.receive_phone,
                detail = addressItem.detail
            )
            val intent = Intent()
            intent.putExtra("MAIL_ADDRESS", senderAddress)
            // The flag is always true here, whichever screen asked for the address.
            intent.putExtra("MAIL_IS_SENDER", true)
            // -1 is Activity.RESULT_OK, so the caller receives the bean under MAIL_ADDRESS.
            activity.setResult(-1, intent)
            activity.finish()
        } else {
            val intent = Intent(activity,EditAddressActivity::class.java)
            intent.putExtra("EDIT_ADDRESS_BEAN", addressAdapter.data[position] as Parcelable)
            activity.startActivity(intent)
        }
    }

}
