// Stand-in for Tencent Cloud's credential classes (qcloud-foundation, not served) under the minified
// names the app calls (c.g.a.a.a.a/g/m = lifecycle credential provider / lifecycle credentials /
// session credentials).
package c.g.a.a.a;

import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

public interface g extends QCloudLifecycleCredentials {
}
