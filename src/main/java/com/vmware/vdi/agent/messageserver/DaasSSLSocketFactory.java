/*
 * Variant of AgentSSLSocketFactory for the DaaS cloud endpoint: it loads key material under the
 * role DaasAgent and installs a trust manager that checks only certificate thumbprints. Unlike
 * RouterTrustManager, it logs the subject but never parses it, so any identity passes as long as
 * the leaf certificate's thumbprint matches one of the semicolon-separated values in the Node
 * Manager Broker SSL Certificate Thumbprint property.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import net.calvero.workspace.windowsagent.properties.WSProperties;

/**
 * This class is responsible for creating SSL connections to the DaaS Cloud Endpoint
 */
public class DaasSSLSocketFactory extends AgentSSLSocketFactory {
    static final private Logger log = Logger.getLogger(DaasSSLSocketFactory.class);

    public DaasSSLSocketFactory() throws Exception {
      super();
    }

    @Override
    protected final X509TrustManager createTrustManager() {
        // The base createSSLContext calls this, so thumbprint-only checking replaces the router
        // identity check for every connection this factory makes.
        return new DaasThumbprintTrustManager();
    }

    /**
     * Return a plain string identifying the role with which this connection
     * executes.  Handed to the keystore manager.
     */
    @Override
    protected final String getRoleName() {
        // The base class passes this name to SwiftMQKeystoreManager, so the keystore is loaded for
        // DaasAgent instead of Agent.
        return "DaasAgent";
    }

    // Only verifies that the presented certificate matches a configured broker thumbprint.
    final class DaasThumbprintTrustManager implements X509TrustManager {
        // Initialization is important to avoid NullPointerException
        private final X509Certificate[] acceptedIssuers = {};

        @Override
        public final void checkClientTrusted(X509Certificate[] certificateChain, String authType)
                throws CertificateException {
            // Only the first certificate in the chain is checked; a null or empty chain raises
            // IllegalArgumentException.
            if ((certificateChain == null) || (certificateChain.length == 0)) {
                final String err = "checkClientTrusted called with empty certificate chain";
                log.error(err);
                throw new IllegalArgumentException("Missing certificate chain");
            }

            verifyCertificate(certificateChain[0]);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] certificateChain, String authType)
                throws CertificateException {
          if ((certificateChain == null) || (certificateChain.length == 0)) {
            final String err = "checkServerTrusted called with empty certificate chain";
            log.error(err);
            throw new IllegalArgumentException("Missing certificate chain");
          }

          verifyCertificate(certificateChain[0]);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return acceptedIssuers;
        }

        /**
         * Reread on every handshake, so an updated property is used without rebuilding the
         * factory; null is returned when the property is missing, and the caller rejects it like
         * an empty list.
         */
        private static List<Thumbprint> loadConfiguredThumbprints() {

            final List<Thumbprint> thumbprints = new ArrayList<>();
            final WSProperties props = new WSProperties("Node Manager", true);
            final String rawCertThumbprints = props.getProperty("Broker SSL Certificate Thumbprint", null);
            if (rawCertThumbprints == null) {
                return null;
            }

            for (final String rawCertThumbprint: rawCertThumbprints.split(";")) {
                thumbprints.add(Thumbprint.fromString(rawCertThumbprint));
            }

            return thumbprints;
        }

        private void verifyCertificate(X509Certificate peerCertificate) throws CertificateException {
            final String certSubject = peerCertificate.getSubjectX500Principal().getName("CANONICAL");
            if (log.isDebugEnabled()) {
                log.debug("Received cert with subject " + certSubject);
            }

            final List<Thumbprint> trustedCerts = loadConfiguredThumbprints();
            if ((trustedCerts == null) || trustedCerts.isEmpty()) {
                log.warn("Certificate thumbprint verification failed, no configured thumbprints. Presented identity: " + certSubject);
                throw new CertificateException("No known thumbprints: " + certSubject);
            } else {
                for (final Thumbprint trustedCert: trustedCerts) {
                    // The peer certificate is hashed with each entry's own algorithm, so entries
                    // using different algorithms can be mixed; the first match returns and ends
                    // the check.
                    final Thumbprint newPrint = SslUtils.generateThumbprint(peerCertificate, trustedCert.getAlgorithm());
                    if (trustedCert.equals(newPrint)) {
                        if (log.isTraceEnabled()) {
                            log.trace("Certificate thumbprint verification succeeded for: " + certSubject);
                        }

                        return;
                    }
                }

                // Reached only after every configured entry was compared without a match, which
                // rejects the handshake.
                log.warn("Certificate thumbprint verification failed, no matching thumbprint. Presented identity: " + certSubject);
                throw new CertificateException("Unexpected certificate: " + certSubject);
            }
        }
    }
}
