// Stand-in for Tencent Cloud's credential classes (qcloud-foundation, not served) under the minified
// names the app calls (c.g.a.a.a.a/g/m = lifecycle credential provider / lifecycle credentials /
// session credentials).
package c.g.a.a.a;

/**
 * Keeps the credentials it fetched and fetches new ones once they are no longer valid.
 */
public abstract class a {
    private g credentials;

    protected abstract g fetchNewCredentials() throws Exception;

    public synchronized g getCredentials() throws Exception {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
