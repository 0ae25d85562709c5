package com.vmware.vapi.dsig.json;

import java.security.cert.X509Certificate;

/**
 * Supplies the certificate chain of the token service that signs the tokens a server accepts.
 */
public interface StsTrustChain {

    X509Certificate[] getStsTrustChain();
}
