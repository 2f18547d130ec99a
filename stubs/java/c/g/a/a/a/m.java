// Stand-in for Tencent Cloud's credential classes (qcloud-foundation, not served) under the minified
// names the app calls (c.g.a.a.a.a/g/m = lifecycle credential provider / lifecycle credentials /
// session credentials).
package c.g.a.a.a;

/**
 * Temporary keys with their session token, valid from startTime until expiredTime (epoch seconds).
 */
public class m implements g {
    private final String secretId;
    private final String secretKey;
    private final String sessionToken;
    private final long startTime;
    private final long expiredTime;

    public m(String secretId, String secretKey, String sessionToken, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < expiredTime;
    }
}
