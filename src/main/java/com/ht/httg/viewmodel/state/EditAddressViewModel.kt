/*
 * Holds one editable address for a data-binding form. The address is a single AddressResponse
 * inside addressResponse, and each form field is an observable view onto that bean. Every field is
 * built with addressResponse as its dependency, so putting a new address there makes bound views
 * re-read all fields. Setters write the bean first and then call super.set, which notifies only
 * when the value differs from the one that field last stored.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import com.ht.httg.model.bean.AddressResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class EditAddressViewModel : BaseViewModel() {

    var loading = BooleanObservableField()

    var addressResponse = ObservableParcelable(AddressResponse())

    /**
     * Reads and writes province straight on the bean, and reads as an empty string when the bean
     * or its value is null. City, county, receiver name, address and phone all follow the same
     * pattern.
     */
    var province = object : ObservableField<String>(addressResponse) {
            override fun get(): String {
                return addressResponse.get()?.province.orEmpty()
            }

            override fun set(value: String) {
                addressResponse.get()?.province = value
                super.set(value)
            }
    }

    var city = object : ObservableField<String>(addressResponse) {
        override fun get(): String {
            return addressResponse.get()?.city.orEmpty()
        }

        override fun set(value: String) {
            addressResponse.get()?.city = value
            super.set(value)
        }
    }

    var county = object : ObservableField<String>(addressResponse) {
        override fun get(): String {
            return addressResponse.get()?.county.orEmpty()
        }

        override fun set(value: String) {
            addressResponse.get()?.county = value
            super.set(value)
        }
    }

    /**
     * Shows detail with every occurrence of address removed. For example, detail "A B" with
     * address "B" gives "A " with a trailing space. If address is empty, detail comes back
     * unchanged. A null or empty result falls back to a fixed prompt.
     */
    var region = object : ObservableField<String>(addressResponse) {
            override fun get(): String {
                var result : String? = null
                addressResponse.get()?.let {
                    it.detail?.let {
                        result = it.replace(addressResponse.get()?.address.orEmpty(), "", false)
                    }
                }
                if (result.isNullOrEmpty()) {
                    result = "请选择所在地区"
                }
                return result.orEmpty()
            }

            // Rebuilds detail as the value, a space, then address, so the getter can strip address
            // back out. For example, set("X") with address "Y" stores "X Y", and the getter then
            // returns "X ".
            override fun set(value: String) {
                addressResponse.get()?.let { it.detail = "$value ${addressResponse.get()?.address.orEmpty()}" }
                super.set(value)
            }
    }

    // The edit screen's names for the three fields below.
    val name get() = receiveName
    val detailAddress get() = addressDetail
    val phone get() = receivePhone

    var receiveName = object :ObservableField<String>(addressResponse) {
            override fun get(): String {
                return addressResponse.get()?.receive_name.orEmpty()
            }

            override fun set(value: String) {
                addressResponse.get()?.receive_name = value
                super.set(value)
            }
    }

    var addressDetail = object :ObservableField<String>(addressResponse) {
            override fun get():String {
                return addressResponse.get()?.address.orEmpty()
            }

            override fun set(value: String) {
                addressResponse.get()?.address = value
                super.set(value)
            }
    }

    var receivePhone = object : ObservableField<String>(addressResponse) {
        override fun get(): String? {
            return addressResponse.get()?.receive_phone.orEmpty()
        }

        override fun set(value: String) {
            addressResponse.get()?.receive_phone = value
            super.set(value)
        }
    }

    /**
     * is_default is kept as the string "1" or "0". Any other value, including null, reads as
     * false.
     */
    var defaultAddress = object : ObservableBoolean(addressResponse) {
        override fun get(): Boolean {
            return addressResponse.get()?.is_default == "1"
        }

        override fun set(value: Boolean) {
            addressResponse.get()?.is_default = if (value) "1" else "0"
            super.set(value)
        }
    }

}
