/*
 * Accepts a server certificate thumbprint only when it equals one held by the injected keystore
 * cache, so it can act as the SSL thumbprint verifier of a vmomi client. The incoming value is
 * upper-cased and trimmed, while cached entries are compared as stored. No match yields UNKNOWN,
 * and a successful check triggers nothing further.
 */
package com.vmware.o11n.security.sso.admin;

import ch.dunes.vso.sdk.keystore.IKeystoreCache;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

public class CompositeCacertsThumbprintVerifier implements ThumbprintVerifier {

    private final IKeystoreCache keystoreCache;

    public CompositeCacertsThumbprintVerifier(IKeystoreCache keystoreCache) {
        super();
        this.keystoreCache = keystoreCache;
    }

    @Override
    public Result verify(String thumbprint) {
        thumbprint = thumbprint.toUpperCase().trim();
        String[] thumbs = keystoreCache.getThumbprints();
        for (String thumb : thumbs) {
            if (thumb.equals(thumbprint)) {
                return ThumbprintVerifier.Result.MATCH;
            }
        }
        return ThumbprintVerifier.Result.UNKNOWN;
    }

    @Override
    public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult, boolean trustedChain,
            boolean verifiedAssertions) throws SSLException {
        // nothing to do after a successful verification
    }
}
