/*
 * Builds TLS engines for VIPA connections and accepts peers only by certificate thumbprint, not by
 * chain validation. A single instance, created during class initialization, loads the KeyVault
 * keystore once and keeps its key managers. Each server or client engine request then makes a
 * fresh SSLContext from those shared key managers and a new ThumbprintTrustManager for the
 * requested endpoint identity. During the handshake that trust manager derives an endpoint
 * identity from the peer's leaf certificate subject and checks it against the expected identity
 * when one was given. It then looks the endpoint up through TopologyManager and accepts the
 * certificate only if its thumbprint equals one of that endpoint's trust anchors.
 */
package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.security.LinkedModeKeystoreManager;
import com.vmware.vdi.lmv.natter.natter.SSLEngineFactory;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreProvider;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * Implements the SSLEngineFactory interface for VIPA
 */
public class VipaSSLEngineFactory implements SSLEngineFactory {
   private static final Logger LOG = Logger.getLogger(VipaSSLEngineFactory.class);
   /**
    * Created during class initialization. Because the constructor throws ProviderException when
    * the keystore or key manager factory cannot be built, such a failure makes the first use of
    * this class fail with an initialization error, and getInstance cannot be reached.
    */
   private static final SSLEngineFactory INSTANCE = new VipaSSLEngineFactory();

   /**
    * Built once in the constructor and shared by every SSLContext made in createEngine, so every
    * engine presents the same local key material; only the trust manager differs per engine.
    */
   private final KeyManager[] keyManagers;

   /**
    * Holds one optional expected endpoint identity; a new one is made for each engine, so each
    * engine checks peers against its own expected identity.
    */
   final class ThumbprintTrustManager implements X509TrustManager {
      private final X509Certificate[] acceptedIssuers;
      private final String expectedIdentity;

      public ThumbprintTrustManager(String expectedIdentity) {
         // An empty array, so getAcceptedIssuers lists no issuers.
         acceptedIssuers = new X509Certificate[0];
         this.expectedIdentity = expectedIdentity;

         if (LOG.isTraceEnabled()) {
            LOG.trace("Thumbprint verifier loaded. Expected identity: " + expectedIdentity);
         }
      }

      /**
       * Verifies the certificate against a known thumbprint.
       * @throws CertificateException if thumbprint verification fails
       */
      private void verifyCertificate(X509Certificate x509Certificate) throws CertificateException {
         // Get the subject's identity
         final String presentedIdentity = VipaSSLUtilities.subjectToEndpointId(x509Certificate.getSubjectX500Principal().getName("CANONICAL"));

         if (LOG.isTraceEnabled()) {
            LOG.trace("Verifying certificate. Presented identity: " + presentedIdentity + ", expected identity: " +
                      expectedIdentity);
         }

         // Compare expected identity against presented identity if applicable
         if (expectedIdentity != null &&
            !expectedIdentity.equalsIgnoreCase(presentedIdentity)) {
            // Reached only when an identity was expected and differs from the presented one,
            // ignoring case; with a null expectedIdentity any identity goes on to the endpoint
            // lookup below.
            LOG.warn("Certificate thumbprint verification failed, unexpected identity. Presented identity: " +
                     presentedIdentity + ", expected identity: " + expectedIdentity);
            throw new CertificateException("Invalid identity: " + presentedIdentity);
         }

         // Even without an expected identity, the presented identity must name an endpoint that
         // TopologyManager returns; a new TopologyManager is created for every certificate
         // checked.
         TopologyManager tm  = new TopologyManager();
         PodEndpoint ep = tm.getPodEndpoint(presentedIdentity);
         if (null == ep) {
            LOG.warn("Certificate thumbprint verification failed, unknown endpoint. Presented identity: " + presentedIdentity);
            throw new CertificateException("Unknown endpoint: " + presentedIdentity);
         }

         // A missing or empty anchor list rejects the peer outright, so an endpoint with no
         // configured thumbprints cannot complete a handshake.
         Thumbprint[] ssltrusts = ep.getSSLTrustAnchor();
         if ((null == ssltrusts) || (0 == ssltrusts.length)) {
            LOG.warn("Certificate thumbprint verification failed, no configured thumbprints. Presented identity: "
                     + presentedIdentity);
            throw new CertificateException("No known thumbprints: " + presentedIdentity);
         }

         // Compare calculated thumbprint against expected thumbprint
         for( Thumbprint thumbprint : ssltrusts ) {
            // Each anchor carries its own algorithm, so the presented certificate is hashed again
            // for each anchor and anchors of different algorithms can coexist. Example: with two
            // anchors where only the second matches, the second pass returns and the handshake
            // goes on.
            Thumbprint presented = SslUtils.generateThumbprint(x509Certificate, thumbprint.getAlgorithm());
            if (thumbprint.equals(presented)) {
               if (LOG.isTraceEnabled()) {
                  LOG.trace("Certificate thumbprint verification succeeded for: " + presentedIdentity);
               }
               return;
            }
         }

         LOG.warn("Certificate thumbprint verification failed, no matching thumbprint. Presented identity: " +
                  presentedIdentity +
                  (expectedIdentity == null ? "" : ", expected identity: " + expectedIdentity));
         throw new CertificateException("Unexpected certificate: " + presentedIdentity);
      }

      @Override
      public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
         // A null or empty chain raises IllegalArgumentException, not CertificateException.
         if (x509Certificates == null || x509Certificates.length == 0) {
            LOG.error("checkClientTrusted called with empty certificate chain");
            throw new IllegalArgumentException("Missing certificate chain");
         }
         // Only the leaf certificate at index 0 is checked; the rest of the chain and the authType
         // argument are not used.
         verifyCertificate(x509Certificates[0]);
      }

      @Override
      public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
         if (x509Certificates == null || x509Certificates.length == 0) {
            LOG.error("checkServerTrusted called with empty certificate chain for " + expectedIdentity);
            throw new IllegalArgumentException("Missing certificate chain for " + expectedIdentity);
         }
         // Same check as for clients; it runs when this side is in client mode and verifies the
         // server's certificate.
         verifyCertificate(x509Certificates[0]);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return acceptedIssuers;
      }
   }

   /**
    * Each step needs the one before it: the provider is registered, the keystore is loaded with
    * LinkedModeKeystoreManager as its load parameter, and the key manager factory is built from
    * that keystore. Any failure is logged and rethrown as ProviderException.
    */
   private VipaSSLEngineFactory() {
      LOG.trace("+ VipaSSLEngineFactory");

      Security.addProvider(new KeyVaultKeyStoreProvider());

      final KeyStore keystore;
      try {
         keystore = JCA.newKeyStore("KeyVault");
         keystore.load(new LinkedModeKeystoreManager());
      } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
         LOG.error("Failed to load KeyVault keystore: " + e.getMessage());
         LOG.debug(e, e);
         throw new ProviderException(e);
      }

      final KeyManagerFactory kmf;
      try {
         kmf = JCA.newKeyManagerFactory("KeyVault");
         // Passes a null password; the factory takes its keys from the keystore loaded above.
         kmf.init(keystore, null);
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
         LOG.error("Failed to build KeyVault keymanager factory: " + e.getMessage());
         if (LOG.isDebugEnabled()) {
            LOG.debug(e, e);
         }
         throw new ProviderException(e);
      }

      keyManagers = kmf.getKeyManagers();
   }

   /**
    * Build an SSLEngine for the specified role
    * @param sslRole role to use for creating the SSLEngine
    * @param trustManagers trust manager to use
    * @return an SSLEngine, never null
    * @throws NoSuchAlgorithmException
    * @throws KeyManagementException
    */
   private SSLEngine createEngine(SslUtils.sslRole sslRole, TrustManager[] trustManagers)
         throws NoSuchAlgorithmException, KeyManagementException {
      // Each call builds its own SSLContext so the supplied trust managers, which carry the
      // expected identity, apply only to this engine; the protocol is the one SslUtils prefers for
      // the role.
      final SSLContext sslContext = JCA.newSSLContext(SslUtils.getPreferredProtocol(sslRole));

      // Use our thumbprint trust manager. We will consider a thumbprint
      // valid if it matches any of the pod endpoint's SSL trust anchors
      sslContext.init(keyManagers, trustManagers, null);
      final SSLEngine engine = sslContext.createSSLEngine();

      // Configure cipher suites and protocols
      engine.setEnabledCipherSuites(SslUtils.getCipherSuites(sslRole));
      // Suites and protocols are narrowed per role after the engine is created, replacing the
      // context defaults.
      engine.setEnabledProtocols(SslUtils.getSecureProtocols(sslRole));
      engine.setEnableSessionCreation(true);

      return engine;
   }

   /**
    * Get singleton instance of VipaSSLEngineFactory
    * @return VipaSSLEngineFactory
    */
   public static SSLEngineFactory getInstance() {
      // Every call returns the same object built during class initialization.
      return INSTANCE;
   }

   /**
    * Gets an SSL engine configured for server trust and use
    * @param endpointIdObject (optional) expected endpoint identity (Pod ID or Node ID)
    * @return an SSLEngine, which may be null if initialization fails
    */
   @Override public SSLEngine getServerEngine(Object endpointIdObject) {
      String endpointId = null;
      // Any non-String argument, including null, leaves endpointId null, so the trust manager then
      // accepts any known endpoint whose thumbprint matches.
      if (endpointIdObject instanceof String) {
         endpointId = (String) endpointIdObject;
      }
      SSLEngine engine = null;
      TrustManager trustManager = new ThumbprintTrustManager(endpointId);
      try {
         engine = createEngine(SslUtils.sslRole.SERVER, new TrustManager[]{ trustManager });
         // Requiring client authentication makes the client send a certificate, which
         // checkClientTrusted then verifies. If building fails, engine stays null and null is
         // returned.
         engine.setNeedClientAuth(true);
      } catch (KeyManagementException | NoSuchAlgorithmException e) {
         LOG.error("Unexpected error while building server SSLEngine: " + e.getMessage());
         LOG.debug(e, e);
      }
      return engine;
   }

   /**
    * Gets an SSL engine configured for client trust and use
    * @param endpointIdObject (optional) expected endpoint identity (Pod ID or Node ID)
    * @return an SSLEngine, which may be null if initialization fails
    */
   @Override public SSLEngine getClientEngine(Object endpointIdObject) {
      String endpointId = null;
      // As in getServerEngine, a non-String argument means no expected identity.
      if (endpointIdObject instanceof String) {
         endpointId = (String) endpointIdObject;
      }
      SSLEngine engine = null;
      TrustManager trustManager = new ThumbprintTrustManager(endpointId);
      try {
         engine = createEngine(SslUtils.sslRole.CLIENT, new TrustManager[]{ trustManager });
         // Client mode makes this engine start the handshake and verify the server through
         // checkServerTrusted.
         engine.setUseClientMode(true);
      } catch (KeyManagementException | NoSuchAlgorithmException e) {
         LOG.error("Unexpected error while building client SSLEngine: " + e.getMessage());
         LOG.debug(e, e);
      }
      return engine;
   }

   /**
    * Get the timeout in millis for the SSL handshake
    */
   @Override public long getHandshakeTimeout() {
      // 5000 milliseconds, so each handshake gets five seconds.
      return 5000;
   }

}
