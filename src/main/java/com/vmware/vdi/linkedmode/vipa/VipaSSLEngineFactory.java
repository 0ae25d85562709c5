/*
 * Builds TLS engines for the peer connections, with one set of key managers shared by every engine
 * and a new thumbprint trust manager for each engine. The key managers are loaded once, when the
 * singleton is constructed, from a keystore of type KeyVault. Each trust manager checks the peer's
 * leaf certificate one of two ways. If the subject names a known pod endpoint and managed
 * certificates are in use, the peer's identity is checked and the certificate is matched against
 * the endpoint's thumbprints. Otherwise the key vault finds the cluster, validates the chain, and
 * the certificate is matched against that pod's thumbprints. Failures while building an engine are
 * logged and return null.
 */
package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.security.LinkedModeKeystoreManager;
import com.vmware.vdi.lmv.natter.natter.SSLEngineFactory;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreProvider;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;
import com.vmware.vdi.ssl.InvalidCertificateException;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Builds SSL engines for Natter connections, supporting various verification modes.
 * Current support is thumbprint-only. An exception is thrown if the certificate
 * doesn't match what is stored in LDAP.
 *
 */
public class VipaSSLEngineFactory implements SSLEngineFactory {

    /**
     * Declared before instance: static fields initialize in textual order, so the logger already
     * exists when the constructor below runs.
     */
    private static final Logger log = Logger.getLogger(VipaSSLEngineFactory.class);

    /**
     * Used by the inner trust managers through the outer instance, both to find a certificate's
     * cluster host and to validate chains.
     */
    private final KeyVault keyVault = new NativeKeyVault();

    /**
     * Created during class initialization, so a ProviderException thrown by the constructor
     * surfaces as a class initialization failure on first use.
     */
    private static final SSLEngineFactory instance = new VipaSSLEngineFactory();

    /**
     * Shared by every engine that createSSLEngine builds, so all connections present the same
     * local credentials.
     */
    private final KeyManager[] keyManagers;

    /**
     * Creates a new VipaSSLEngineFactory.
     */
    private VipaSSLEngineFactory() {
        log.trace("+ VipaSSLEngineFactory");

        // The provider is registered before the lookups of type KeyVault below, which depend on
        // it.
        Security.addProvider(new KeyVaultKeyStoreProvider());

        KeyStore ks;
        KeyManagerFactory kmf;

        // build keystore
        try {
            ks = JCA.newKeyStore("KeyVault");
            // The linked-mode keystore manager is passed as the KeyStore load parameter instead of
            // a stream and password.
            ks.load(new LinkedModeKeystoreManager());
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            log.error("Failed to load KeyVault keystore: " + e.getMessage());
            log.debug(e, e);
            throw new ProviderException(e); // convert to runtime exception
        }

        // build keymanager
        try {
            kmf = JCA.newKeyManagerFactory("KeyVault");
            // Initialized with a null password.
            kmf.init(ks, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            log.error("Failed to build KeyVault keymanager factory: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug(e, e);
            }
            throw new ProviderException(e); // convert to runtime exception
        }
        keyManagers = kmf.getKeyManagers();
    }
    /**
     * Inner (non-static) class, so it can reach keyVault. An instance is created per engine and
     * holds the peer identity expected for that connection. A null identity skips the identity
     * check.
     */
    final class ThumbprintTrustManager implements X509TrustManager {
        private final X509Certificate[] NO_CERTIFICATES = new X509Certificate[0];

        /**
         * If set, the subject name that the peer claims to be
         */
        private final String expectedIdentity;

        public ThumbprintTrustManager(String expectedIdentity) {
            this.expectedIdentity = expectedIdentity;

            log.trace("PKIWithThumbprintVerifier loaded. Expected identity: {} ", expectedIdentity);
        }

        /**
         * Rejects the chain by throwing. It returns normally only when the leaf certificate
         * matches a configured thumbprint, so a missing pod or missing thumbprints both lead to
         * rejection at the final check.
         */
        private void verifyChain(X509Certificate[] chain) throws CertificateException {
            if (chain == null || chain.length == 0) {
                log.error("Verify called with empty certificate chain for Pod: {}", expectedIdentity);
                throw new CertificateException("Missing certificate chain");
            }
            TopologyManager topologyManager = new TopologyManager();
            Thumbprint[] thumbprints = null;
            // The CANONICAL form is lowercased. For example, a subject of CN=Ep1 becomes cn=ep1,
            // and subjectToEndpointId strips the prefix to give ep1.
            String subjectName = chain[0].getSubjectX500Principal().getName("CANONICAL");
            String endpointID = VipaSSLUtilities.subjectToEndpointId(subjectName);
            PodEndpoint podEndpoint  = new TopologyManager().getPodEndpoint(endpointID);
            // The endpoint path is taken only when the endpoint is found and managed certificates
            // are not disabled. Every other case falls through to the cluster path.
            if(podEndpoint != null && !SslUtils.isNoManagedCertificate())
            {
                // verifying endpoint
                log.trace("Verifying certificate. Presented identity: {}, expected identity: {}", endpointID,
                        expectedIdentity);
                // The comparison ignores case, and a null expected identity accepts any endpoint
                // that exists.
                if (expectedIdentity != null && !expectedIdentity.equalsIgnoreCase(endpointID))
                {
                    log.warn("Certificate verification failed, unexpected identity. Presented identity: {},  expected identity: {}",
                            endpointID, expectedIdentity);
                    throw new CertificateException("Invalid identity: " + endpointID);
                }
                thumbprints = podEndpoint.getSSLTrustAnchor();
            }
            else
            {
                String clusterId;

                try {
                    // verifying cluster
                    clusterId = keyVault.getCertificateHost(chain[0]);
                } catch (final KeyVaultException e) {
                    throw new CertificateException("Invalid Certificate: " + e.getMessage());
                }
                // from here on the certificate is identified by its cluster
                subjectName = clusterId;
                // If no pod has this cluster ID, thumbprints stays null and matchesThumbprint
                // rejects the certificate.
                Pod pod = topologyManager.getPodFromClusterId(clusterId);
                if (pod != null) {
                    try {
                        // Only the cluster path has the full chain validated by the key vault. The
                        // endpoint path relies on the thumbprint alone.
                        validateChain(chain, clusterId);
                    } catch (final InvalidCertificateException e) {
                        log.debug("Certification check failed for expected identity: {} for cluster: {}",
                                pod.getClusterGUID(), clusterId);
                        throw e;
                    }
                    thumbprints = pod.getSslTrustAnchor();
                }
            }

            if (!matchesThumbprint(thumbprints, chain, subjectName))
            {
                log.warn("Certificate thumbprint verification failed, no matching thumbprint for the certificate: {}", subjectName);
                throw new CertificateException("Invalid identity: " + subjectName);
            }
        }

        /**
         * Client and server checks run the same verification. The authType argument is not used.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)  throws CertificateException {
            verifyChain(chain);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            verifyChain(chain);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array means no issuer is advertised as acceptable.
            return NO_CERTIFICATES;
        }

        /**
         *
         * @param configuredThumbprints thumbprints provided by caller
         * @param chain chain
         * @param subjectName name of the certificate, used for logging
         * @return true if chain matched thumbprintSet, false otherwise
         */
        private boolean matchesThumbprint(Thumbprint [] configuredThumbprints, X509Certificate[] chain, String subjectName) {
            // A null or empty list returns false. For each configured entry, the leaf's thumbprint
            // is computed with that entry's algorithm, so a list that mixes algorithms works. If
            // encoding fails for one entry, that entry is skipped, and the first equal match
            // returns true.
            if  (null != configuredThumbprints && configuredThumbprints.length != 0)
            {
                X509Certificate cert = chain[0];
                Thumbprint thumbprint = null;
                for(Thumbprint configuredThumbprint : configuredThumbprints)
                {

                    try {
                        thumbprint = SslUtils.generateThumbprint(cert, configuredThumbprint.getAlgorithm());
                    } catch (CertificateEncodingException e) {
                        log.warn("Unable to generate the thumbprints for the certificate with subject name: {}", subjectName);
                        continue;
                    }

                    if (configuredThumbprint.equals(thumbprint)) {
                        log.trace("Certificate thumbprint verification succeeded for: {} with thumbprint algorithm: {}",
                                expectedIdentity, configuredThumbprint.getAlgorithm());
                        return true;
                    }
                }
                //thumbprint is not found in the list of configured thumbprint.
                log.warn("Certificate thumbprint verification failed, no matching thumbprint for the certificate: {} against pod: {}",
                        subjectName, expectedIdentity);
                return false;
            } else {
                // no configured thumbprint for the endpoint.
                log.warn("Certificate thumbprint verification failed, no configured thumbprints for endpoint: {}", subjectName);
                return false;
            }
        }

        /**
         * Passes when the key vault reports the chain valid for the cluster. A KeyVaultException
         * becomes a plain CertificateException.
         */
        private void validateChain(final X509Certificate[] chain, final String clusterId) throws CertificateException {
            CertificateValidationResults results;
            try {
                results = keyVault.validateCertificateChain(chain, clusterId);
            } catch (final KeyVaultException e) {
                throw new CertificateException("Unable to validate certificate via Windows: " + e.getMessage());
            }
            if (results.isValid()) {
                // chain is valid
                return;
            }

            // The failure message gathers the overall result, the end-entity reasons, the chain
            // reasons and the weak-crypto reasons, and all of them are carried in the thrown
            // exception.
            final StringBuilder errString = new StringBuilder("ValidateCertificateChain Result: ");
            errString.append(results.getValidationResult());
            errString.append(", EndEntityReasons: ").append( results.getEndEntityInvalidReasons());
            errString.append(", ChainReasons: ").append( results.getChainInvalidReasons());
            errString.append(", WeakCryptoReasons: ").append( results.getStrongCryptoValidationError());
            throw new InvalidCertificateException(results, errString.toString(), null);
        }
    }

    /**
     * The protocol, cipher suites and protocol list are all chosen by role. The null SecureRandom
     * makes SSLContext use its default.
     */
    private SSLEngine createSSLEngine(SslUtils.sslRole role, TrustManager[] trustManagers) throws NoSuchAlgorithmException, KeyManagementException {

        SSLContext sc = JCA.newSSLContext(SslUtils.getPreferredProtocol(role));
        sc.init(keyManagers, trustManagers, null);
        SSLEngine engine = sc.createSSLEngine();

        SSLParameters p = new SSLParameters(SslUtils.getCipherSuites(role), SslUtils.getSecureProtocols(role));
        if (role == SslUtils.sslRole.SERVER) {
            // SSLParameters uses the server's cipher order when this flag is true, so the flag is
            // the inverse of the server-honors-client-order setting.
            p.setUseCipherSuitesOrder(!SslUtils.getServerHonorsClientOrder());
        }
        engine.setSSLParameters(p);
        engine.setEnableSessionCreation(true);
        return engine;
    }
    /**
     * Returns the single shared factory, which holds the key managers loaded at class
     * initialization.
     */
    public static SSLEngineFactory getInstance() {
        return instance;
    }

    /**
     * Builds a server SSL engine that verifies the client's identity using
     * a thumbprint and accepts any certificate that matches.
     *
     * @param expectedIdentity expected identity of the client
     */
    @Override
    public SSLEngine getServerEngine(Object expectedIdentity) {
        // An identity that is not a String becomes null, which turns off the identity comparison
        // in the trust manager.
        String identity = null;
        if (expectedIdentity instanceof String) {
            identity = (String) expectedIdentity;
        }
        ThumbprintTrustManager trustManager = new ThumbprintTrustManager(identity);
        SSLEngine engine = null;

        try {
            engine = createSSLEngine(SslUtils.sslRole.SERVER, new TrustManager[] { trustManager });
            // Requires the client to present a certificate, so checkClientTrusted always has a
            // chain to verify.
            engine.setNeedClientAuth(true);
        } catch (KeyManagementException | NoSuchAlgorithmException  e) {
            log.error("Unexpected error while building server SSLEngine: " + e.getMessage());
            log.debug(e, e);
        }
        // Null here means building the context failed, and callers must handle that.
        return engine;
    }

    /**
     * Builds a client SSL engine that verifies the server's identity using
     * a thumbprint and accepts any certificate that matches.
     *
     * @param expectedIdentity expected identity of the server
     */
    @Override
    public SSLEngine getClientEngine(Object expectedIdentity) {

        String identity = null;
        if (expectedIdentity instanceof String) {
            identity = (String) expectedIdentity;
        }
        ThumbprintTrustManager trustManager = new ThumbprintTrustManager(identity);

        SSLEngine engine = null;

        try {
            engine = createSSLEngine(SslUtils.sslRole.CLIENT, new TrustManager[] { trustManager });
            // Client mode makes this side start the handshake, and the server's chain is checked
            // through checkServerTrusted.
            engine.setUseClientMode(true);
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            log.error("Unexpected error while building client SSLEngine: " + e.getMessage());
            log.debug(e, e);
        }
        return engine;
    }

    /**
     * Get SSL handshake timeout.
     */
    @Override
    public long getHandshakeTimeout() {
        return 5000; // 5 seconds
    }
}
