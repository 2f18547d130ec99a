// Stand-in for Tencent COS object storage (com.qcloud.cos:cos-android, not served; the storage can't be
// had): files go by HTTP to the API server stand-in, PUT/DELETE {baseUrl}cos/{key}.
package com.tencent.cos.xml.ktx

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials

/**
 * Builds the service: cosService(context) { configuration { ... }; credentialProvider { ... } }.
 */
fun cosService(context: Context, init: CosServiceBuilder.() -> Unit): CosXmlService =
    CosServiceBuilder(context).apply(init).build()

class CosServiceBuilder internal constructor(private val context: Context) {
    private var credentials: (() -> QCloudLifecycleCredentials)? = null

    fun configuration(block: CosConfigurationBuilder.() -> Unit) {
        CosConfigurationBuilder().block()
    }

    fun credentialProvider(block: CredentialProviderBuilder.() -> Unit) {
        credentials = CredentialProviderBuilder().apply(block).fetch
    }

    internal fun build() = CosXmlService(context, credentials)
}

/**
 * Region and scheme of the storage. The stand-in always talks to the API server stand-in, so they
 * don't change where files go.
 */
class CosConfigurationBuilder internal constructor() {
    fun setRegion(region: String) {
    }

    fun isHttps(https: Boolean) {
    }
}

class CredentialProviderBuilder internal constructor() {
    internal var fetch: (() -> QCloudLifecycleCredentials)? = null

    /**
     * fetch is called before each request and must give valid credentials.
     */
    fun lifecycleCredentialProvider(fetch: () -> QCloudLifecycleCredentials) {
        this.fetch = fetch
    }
}
