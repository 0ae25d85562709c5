/*
 * Accepts a server certificate chain only when the thumbprint SslUtil computes for its first
 * certificate matches, ignoring case, the thumbprint given to the constructor. Client
 * authentication is always refused, and no issuer chain or validity checks are made.
 */
package com.vmware.vim.cimmonitor.util;

import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ThumbprintTrustManager implements X509TrustManager {
    static Log _logger = LogFactory.getLog(ThumbprintTrustManager.class);

    private String _thumbprint;
    
    public ThumbprintTrustManager(String thumbprint) {
        _thumbprint = thumbprint;
    }

    public void checkClientTrusted(X509Certificate[] chain,
            String authType) throws CertificateException {
        // Every client chain is rejected, with no message in the exception.
        throw new CertificateException();
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
        // An empty chain has no leaf certificate to compare, so it is rejected before indexing.
        if (chain.length == 0) {
            _logger.warn("No certificates in chain");
            throw new CertificateException();
        }
        
        // If computing the thumbprint fails, this placeholder is what gets compared below instead
        // of a real value.
        String thumbprint = "xx-unintialized";
        try {
            thumbprint = SslUtil.computeCertificateThumbprint(chain[0]);
        } catch(Exception e) {
           _logger.warn("not able to compute cert thumbprint " + e);
        }
        
        // Only chain[0] is checked; a mismatch is logged with both values and then rejected.
        if (!thumbprint.equalsIgnoreCase(_thumbprint)) {
            String warnmsg = String.format("Invalid SSL thumbprint. Expected: %s," +
            		"received: %s", _thumbprint, thumbprint);
            _logger.warn(warnmsg);
            throw new CertificateException();
        }
    }
    
    public X509Certificate[] getAcceptedIssuers() {
        // An empty list names no trusted issuers, since trust here rests on the thumbprint alone.
        return new X509Certificate[0];
    }   
}
