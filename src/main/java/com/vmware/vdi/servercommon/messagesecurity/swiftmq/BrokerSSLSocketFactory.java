/*
 * Builds the client SSLContext for this socket factory, which presents the broker's certificate
 * and accepts only the local router as a peer. createSSLContext first obtains the broker
 * certificate's thumbprints and records them in LDAP if they changed. It then loads the key store
 * through the KeyVault provider, wraps it in a key manager factory and initialises the context
 * with ThumbprintChecker as its only trust manager. ThumbprintChecker accepts a peer only if the
 * certificate names a router identity matching this machine's name and hashes to a router
 * thumbprint stored in LDAP. Both paths share one cached computer name.
 */
package com.vmware.vdi.servercommon.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.CertificateUtils;
import com.vmware.vdi.messagesecurity.swiftmq.ClientSSLSocketFactory;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQKeystoreManager;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreProvider;
import com.vmware.vdi.ssl.CertificateManagerException;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.naming.NamingException;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public class BrokerSSLSocketFactory extends ClientSSLSocketFactory {

    private static final Logger log = Logger.getLogger(BrokerSSLSocketFactory.class);

    private static final long serialVersionUID = 1L;

    /**
     * Static, so a name resolved by one instance is reused by every instance and its trust
     * managers; it stays null until a lookup succeeds.
     */
    private static String cachedComputerName = null;

    public BrokerSSLSocketFactory() throws Exception {
    }

    @Override
    protected SSLContext createSSLContext() throws Exception {

        // Registers the KeyVault provider so that the "KeyVault" key store and key manager factory
        // below can be created. Security.addProvider makes no change when a provider with the same
        // name is already installed, so repeated calls do not stack providers.
        Security.addProvider(new KeyVaultKeyStoreProvider());

        final String computerName = getComputerName();
        final Identity id = new Identity(Identity.IdentityType.BROKER, computerName);
        if (log.isDebugEnabled()) {
            log.debug("Creating certificate with Identity: " + id.toString());
        }

        try {

            final SwiftMQCertificateManager cm = new SwiftMQCertificateManager(
                    SslUtils.getPreferredThumbprintAlgorithm(), "ConnectionBroker",
                    "PendingConnectionBroker",
                    SslUtils.getCertificateSignatureAlgorithm());

            // The certificate manager supplies these thumbprints for this broker identity; they
            // are then compared with the copy in LDAP.
            List<Thumbprint> tps = cm.getCertificateThumbprints(id.toString(), true);

            maybePersistThumbprints(computerName, tps);
        } catch (final CertificateManagerException e) {
            log.error("Failed to create Broker Certificate " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Failed to create Broker Certificate " + e.getMessage(), e);
            }
            // Checked failures are rethrown as the unchecked ProviderException, so no SSL context
            // is built. The key store and key manager steps below wrap their failures the same
            // way.
            throw new ProviderException(e);
        } catch (final NamingException e) {
            log.error("Failed to add thumbprints to ldap " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Failed to add thumbprints to ldap " + e.getMessage(), e);
            }
            throw new ProviderException(e);
        }

        KeyManagerFactory kmf;
        KeyStore ks;

        try {
            ks = JCA.newKeyStore("KeyVault");
            // The single-argument load passes SwiftMQKeystoreManager as a LoadStoreParameter, not
            // as a stream with a password.
            ks.load(new SwiftMQKeystoreManager("ConnectionBroker"));
        } catch (final KeyStoreException | NoSuchAlgorithmException | CertificateException
                | IOException e) {
            log.error("Failed to load KeyVault keystore: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Failed to load KeyVault keystore: " + e.getMessage(), e);
            }
            throw new ProviderException(e);
        }

        try {
            kmf = JCA.newKeyManagerFactory("KeyVault");
            // No password is supplied for the key entries.
            kmf.init(ks, null);
        } catch (final KeyStoreException | NoSuchAlgorithmException
                        | UnrecoverableKeyException e) {
            log.error("Failed to build KeyVault keymanager factory: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Failed to build KeyVault keymanager factory: " + e.getMessage(), e);
            }
            throw new ProviderException(e);
        }

        KeyManager[] commonKM = kmf.getKeyManagers();

        try {
            SSLContext ctx = JCA.newSSLContext(SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT));
            // The key managers present the broker certificate, and ThumbprintChecker takes the
            // place of issuer-based trust checking. The null SecureRandom lets the context use its
            // default source.
            ctx.init(commonKM, new TrustManager[] {new ThumbprintChecker()}, null);

            return ctx;
        } catch (Exception e) {
            log.error("Failed to initialise SSLContext:" + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Failed to initialise SSLContext: " + e.getMessage(), e);
            }
            // Unlike the earlier steps, this rethrows the exception unchanged, so callers see its
            // original type.
            throw e;
        }
    }

    /**
     * Returns the cached name when one is present, otherwise asks Util.determineServerName. A null
     * answer throws and leaves the cache empty, so the next call tries again.
     */
    private String getComputerName() throws Exception {
        if (cachedComputerName != null) {
            return cachedComputerName;
        }

        final String name = Util.determineServerName();
        if (name == null) {
            throw new Exception("Failed to determine computer name");
        }

        cachedComputerName = name;
        return cachedComputerName;
    }

    /**
     * Writes currentTps to the broker's LDAP entry only when they differ from what is stored,
     * which avoids a write on every context creation. The comparison ignores order: stored [A, B]
     * and current [B, A] have equal sizes and both values are present, so nothing is written.
     * Stored [A] and current [A, B] differ in size, so the stored set is replaced. A
     * NamingException from the update reaches createSSLContext, which wraps it in
     * ProviderException.
     */
    private void maybePersistThumbprints(final String computerName, final List<Thumbprint> currentTps)
            throws NamingException {
        final List<Thumbprint> ldapTps = ThumbprintLdapUtil.getBrokerThumbprints(computerName);
        if (ldapTps.size() == currentTps.size() && ldapTps.containsAll(currentTps)) {
            log.debug("Thumbprints in LDAP match current certificate thumbprints");
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("Current certificate thumbprints: " + currentTps + " do not match thumbprints in LDAP: " + ldapTps);
        }
        ThumbprintLdapUtil.updateBrokerThumbprints(computerName, currentTps);
    }

    /**
     * Trust manager that pins the peer by identity and thumbprint instead of checking a
     * certificate path. It is an inner class so that verify can reuse the outer getComputerName
     * cache.
     */
    class ThumbprintChecker implements X509TrustManager {

        private final X509Certificate[] acceptedIssuers = new X509Certificate[0];

        @SuppressWarnings("all")

        @Override
        public void checkClientTrusted(final X509Certificate[] chain,
                final String authType) throws CertificateException {
            // An absent or empty chain is reported as IllegalArgumentException, not as
            // CertificateException.
            if (chain == null || chain.length == 0) {
                log.error("checkClientTrusted called with empty certificate chain");
                throw new IllegalArgumentException("Missing certificate chain");
            }

            // Only the end-entity certificate at index 0 is verified; the rest of the chain is not
            // examined.
            verify(chain[0]);
        }

        @Override
        public void checkServerTrusted(final X509Certificate[] chain,
                final String authType) throws CertificateException {
            if (chain == null || chain.length == 0) {
                log.error("checkClientTrusted called with empty certificate chain");
                throw new IllegalArgumentException("Missing certificate chain");
            }

            verify(chain[0]);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array, because this manager accepts peers by thumbprint, not by issuer.
            return acceptedIssuers;
        }

        /**
         * Checks in order that the identity type is ROUTER, that the identity name equals this
         * computer's name ignoring case, that LDAP holds at least one router thumbprint for that
         * name, and that one of those thumbprints matches the certificate. Any failure throws
         * CertificateException, which makes JSSE reject the peer.
         */
        private void verify(X509Certificate endEntityCert) throws CertificateException {
            String subject = endEntityCert.getSubjectX500Principal().getName(
                    X500Principal.CANONICAL);
            if (log.isDebugEnabled()) {
                log.debug("Received certificate with subject: " + subject);
            }

            // The canonical subject is reduced to an identity string so that the Identity helpers
            // can parse its type and name.
            subject = CertificateUtils.subjectToId(subject);

            try {
                Identity.IdentityType idType = Identity.typeFromIdentityString(subject);
                if (idType != Identity.IdentityType.ROUTER) {
                    log.warn("Certificate identity verification failed, identity is not a "
                            + "router. Presented identity: " + subject);
                    throw new CertificateException("Unexpected identity type: " + subject);
                }

                // We expect the id to match our own
                final String id = Identity.nameFromIdentityString(subject);
                String computerName = null;
                try {
                    computerName = getComputerName();
                } catch (Exception e) {
                    log.warn("Failed to determine local computer name");
                    throw new CertificateException("Failed to determine local computer name");
                }

                // A router certificate whose name is HOST01 passes on a machine named host01, but
                // a certificate issued for another machine's router is rejected here, before LDAP
                // is read.
                if (!computerName.equalsIgnoreCase(id)) {
                    log.warn("Certificate identity verification failed, identity is not local router. "
                            + "Presented identity: " + subject);
                    throw new CertificateException("Unexpected identity: " + subject);
                }

                // The thumbprints recorded in LDAP for this router name form the pinned set that
                // the certificate must match.
                final List<Thumbprint> tps = ThumbprintLdapUtil.getRouterThumbprints(id);

                if (tps == null || tps.isEmpty()) {
                    log.warn("Certificate thumbprint verification failed, no stored router "
                            + "thumbprints. " + "Presented identity: " + subject);
                    throw new CertificateException("No known thumbprints: " + subject);
                }

                // go through the TPs, hashing with each one's algorithm, accept the first which
                // matches or throw an exception
                for (final Thumbprint expectedTP : tps) {
                    // Each stored thumbprint carries its own algorithm, so the certificate is
                    // hashed once per entry. With stored thumbprints in algorithms X and Y, the
                    // certificate is hashed with X and compared, then with Y, and the loop stops
                    // at the first equal pair.
                    final Thumbprint receivedTP = SslUtils.generateThumbprint(endEntityCert,
                            expectedTP.getAlgorithm());

                    if (expectedTP.equals(receivedTP)) {
                        if (log.isTraceEnabled()) {
                            log.trace("Certificate thumbprint verification succeeded for: {} with thumbprint algorithm: {}",
                                        subject, expectedTP.getAlgorithm());
                        }

                        return;
                    }
                }
                log.warn("Certificate thumbprint verification failed, no matching thumbprint. "
                        + "Presented identity: " + subject);

                throw new CertificateException("Unexpected certificate: " + subject);
            } catch (MessageSecurityException e) {
                log.warn("Badly formatted identity presented: " + subject);
                throw new CertificateException("Badly formatted identity presented: " + subject);
            }
        }
    }
}
