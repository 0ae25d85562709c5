/*
 * Checks a server's certificate thumbprint against the one read from the CertProvider once, at
 * construction, so later changes in the provider are not seen.
 */
package com.vmware.vim.license.vc.impl;

import com.vmware.vim.license.vc.CertProvider;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

public class VcThumbprintVerifierImpl implements ThumbprintVerifier {
    
    private String _thumbprint;
    
    public VcThumbprintVerifierImpl(CertProvider vcCertProvider) {
        _thumbprint = vcCertProvider.getSSLThumbprint();
    }
    
    /**
     * A null thumbprint gives UNKNOWN; otherwise an exact, case-sensitive string comparison gives
     * MATCH or MISMATCH.
     */
    public Result verify(String thumbprint) {
        if (thumbprint == null) {
            return Result.UNKNOWN;
        }
        if (_thumbprint.equals(thumbprint)) {
            return Result.MATCH;
        } else {
            return Result.MISMATCH;
        }
    }
    
    public void onSuccess(X509Certificate[] chain,
                          String thumbprint,
                          Result verifyResult,
                          boolean trustedChain,
                          boolean verifiedAssertions)
        throws SSLException {
    }
    
}
