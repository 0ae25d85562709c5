/*
 * Builds the client SSLContext for the agent's message connections. Key material comes from a
 * KeyVault keystore loaded for the role that getRoleName returns, and trust comes from whatever
 * createTrustManager returns. The default RouterTrustManager checks only the peer's leaf
 * certificate: its subject must parse as a router identity, and its thumbprint must match one of
 * the thumbprints configured in the Node Manager properties, which are reread on each check.
 * Subclasses swap the role name and the trust manager by overriding those two hooks, as
 * DaasSSLSocketFactory does.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.ClientSSLSocketFactory;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQKeystoreManager;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreProvider;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import net.calvero.workspace.windowsagent.properties.WSProperties;

/**
 * Client SSL socket factory that identifies itself with the KeyVault keystore
 * and only trusts router certificates whose thumbprint is configured.
 */
public class AgentSSLSocketFactory extends ClientSSLSocketFactory {
    static final private Logger log = Logger.getLogger(AgentSSLSocketFactory.class);

    public AgentSSLSocketFactory() throws Exception {
        super();
    }

    /**
     * Each of the three stages logs a failure, adds the stack trace only at debug level and
     * rethrows; keystore and key manager failures are wrapped in ProviderException.
     */
    protected SSLContext createSSLContext() throws Exception {
        // Adding a provider whose name is already installed does nothing in
        // java.security.Security, so repeated calls are harmless, and the KeyVault types below
        // need it present.
        Security.addProvider(new KeyVaultKeyStoreProvider());

        KeyStore keyStore;
        try {
            keyStore = JCA.newKeyStore("KeyVault");
            // The role name decides which identity the keystore manager loads, so a subclass
            // overriding getRoleName gets different key material here.
            keyStore.load(new SwiftMQKeystoreManager(getRoleName()));
        } catch (KeyStoreException|NoSuchAlgorithmException|CertificateException|IOException e) {
            final String msg = "Failed to load KeyVault keystore: " + e.getMessage();
            log.error(msg);
            if (log.isDebugEnabled()) {
                log.debug(msg, e);
            }
            throw new ProviderException(e);
        }

        KeyManagerFactory keyManagerFactory;
        try {
            keyManagerFactory = JCA.newKeyManagerFactory("KeyVault");
            keyManagerFactory.init(keyStore, null);
        } catch (KeyStoreException|NoSuchAlgorithmException|UnrecoverableKeyException e) {
            final String msg = "Failed to build KeyVault keymanager factory: " + e.getMessage();
            log.error(msg);
            if (log.isDebugEnabled()) {
                log.debug(msg, e);
            }
            throw new ProviderException(e);
        }
        KeyManager [] keyManagers = keyManagerFactory.getKeyManagers();

        try {
            SSLContext context = JCA.newSSLContext(SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT));
            // Only one trust manager is installed, so every peer certificate check goes through
            // createTrustManager's result; the null third argument lets JSSE use its default
            // SecureRandom.
            context.init(keyManagers, new TrustManager[] { createTrustManager() } , null);
            return context;
        } catch (Exception e) {
            final String msg = "Failed to initialise SSLContext, No Such Algorithm:" + e.getMessage();
            log.error(msg);
            if (log.isDebugEnabled()) {
                log.debug(msg, e);
            }
            throw e;
        }
    }

    protected X509TrustManager createTrustManager() {
        return new RouterTrustManager();
    }

    /**
     * Return a plain string identifying the role with which this connection
     * executes.  Handed to the keystore manager.
     */
    protected String getRoleName() {
        return "Agent";
    }

    /**
     * Trust manager that ignores issuer chains and pins the peer's leaf certificate instead: the
     * subject must name a router identity and the certificate's thumbprint must equal a configured
     * one.
     */
    final class RouterTrustManager implements X509TrustManager {
        // Initialization is important to avoid NullPointerException
        private final X509Certificate[] acceptedIssuers = {};

        @Override
        public final void checkClientTrusted(X509Certificate[] certificateChain, String authType) throws CertificateException {
            // An absent or empty chain raises IllegalArgumentException rather than
            // CertificateException; otherwise only element 0, the peer's own certificate, is
            // verified, and any intermediates are ignored.
            if ((certificateChain == null) || (certificateChain.length == 0)) {
                final String err = "checkClientTrusted called with empty certificate chain";
                log.error(err);
                throw new IllegalArgumentException("Missing certificate chain");
            }

            verifyCertificate(certificateChain[0]);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] certificateChain, String authType) throws CertificateException {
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
         * Rereads the properties on every call, so a changed thumbprint setting applies from the
         * next handshake. The value is split on semicolons, so "A;B" yields two thumbprints tried
         * in that order; a missing property returns null, which the caller treats like an empty
         * list.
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

            final String presentedIdentity;
            // Only a leading cn= is stripped, ignoring case. For example, a subject of cn=x,o=y
            // yields the identity x,o=y, and a subject without that prefix is used whole.
            if (certSubject.toLowerCase().startsWith("cn=")) {
                presentedIdentity = certSubject.substring(3);
            } else {
                presentedIdentity = certSubject;
            }

            try {
                Identity.IdentityType iType;
                // Any type other than ROUTER fails before thumbprints are looked at, so a
                // certificate with a configured thumbprint is still rejected if its subject does
                // not name a router.
                if ((iType = Identity.typeFromIdentityString(presentedIdentity)) != Identity.IdentityType.ROUTER) {
                    log.warn("Certificate identity verification failed, identity is not a router. Presented identity: " + presentedIdentity);
                    throw new CertificateException("Unexpected identity type: " + presentedIdentity);
                }

                // The returned name is discarded; the call matters only for what it may throw,
                // which the MessageSecurityException handler turns into a CertificateException.
                Identity.nameFromIdentityString(presentedIdentity);

                final List<Thumbprint> trustedCerts = loadConfiguredThumbprints();
                if ((trustedCerts == null) || trustedCerts.isEmpty()) {
                    log.warn("Certificate thumbprint verification failed, no configured thumbprints. Presented identity: " + presentedIdentity);
                    throw new CertificateException("No known thumbprints: " + presentedIdentity);
                } else {
                    for (final Thumbprint trustedCert: trustedCerts) {
                        // Each configured thumbprint carries its own hash algorithm, so the peer
                        // certificate is rehashed for each entry, and the first equal entry
                        // accepts the certificate.
                        final Thumbprint newPrint = SslUtils.generateThumbprint(peerCertificate, trustedCert.getAlgorithm());
                        if (trustedCert.equals(newPrint)) {
                            if (log.isTraceEnabled()) {
                                log.trace("Certificate thumbprint verification succeeded for: " + presentedIdentity);
                            }

                            return;
                        }
                    }

                    log.warn("Certificate thumbprint verification failed, no matching thumbprint. Presented identity: " + presentedIdentity);
                    throw new CertificateException("Unexpected certificate: " + presentedIdentity);
                }
            } catch (MessageSecurityException e) {
                log.warn("Badly formatted identity presented: " + presentedIdentity);
                throw new CertificateException("Badly formatted identity presented: " + presentedIdentity);
            }
        }
    }
}
