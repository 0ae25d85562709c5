package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.lmv.natter.natter.NatterServer;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Utility functions for managing SSL in VIPA.
 *
 */
public class VipaSSLUtilities {

    /**
     * Get an SSL adapter object that maps certificate identities to endpoint IDs.
     * @return The adapter.
     */
    @SuppressWarnings("rawtypes")
    public static NatterServer.NatterConnectionSSLAdapter getNatterConnectionSSLAdapter() {
        return new NatterServer.NatterConnectionSSLAdapter() {
            @Override
            public Object validateSSLSession(SSLSession sslSession) throws NatterServer.NatterInvalidPeerException {
                try {
                    // An unverified peer yields null instead of an exception.
                    return subjectToEndpointId(sslSession.getPeerPrincipal().getName());
                } catch (SSLPeerUnverifiedException e) {
                    return null;
                }
            }
        };
    }

    /**
     * Convert a certificate subject to an endpoint ID.
     * @param subject The subject to convert.
     * @return The resulting endpoint ID.
     */
    public static String subjectToEndpointId(String subject) {
        if (subject == null) {
            return null;
        }

        // The match ignores case and strips only a leading "cn=". For example, "CN=Ep1" gives
        // "ep1", while "CN=ep1,O=x" gives "ep1,o=x".
        String endpointId = subject.toLowerCase();
        if (endpointId.startsWith("cn=")) {
            endpointId = endpointId.substring(3);
        }

        return endpointId;
    }

}
