/*
 * Builds the SSLContext the router uses for outgoing client connections by overriding
 * ClientSSLSocketFactory.createSSLContext. Key managers come from the KeyVault keystore, loaded as
 * in RouterSSLEngineFactory, and the context uses the client-role protocol. ThumbprintChecker
 * accepts a peer only if its certificate names the ROUTER identity of this same computer and that
 * certificate's thumbprint matches one stored in LDAP for the router. Unlike the engine factory,
 * this class creates and publishes no certificate; it uses whatever the keystore load provides.
 */
package com.vmware.vdi.servercommon.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.CertificateUtils;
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
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public class RouterSSLSocketFactory extends ClientSSLSocketFactory {
   private static final Logger log = Logger.getLogger(RouterSSLSocketFactory.class);
   private static final long serialVersionUID = 1L;

   /**
    * Declares throws Exception, so any code constructing the factory must handle a checked
    * Exception.
    */
   public RouterSSLSocketFactory() throws Exception {
   }
   
   @Override
   protected SSLContext createSSLContext() throws Exception {
      // The provider must be registered before the "KeyVault" keystore and key manager factory
      // types are requested below.
      Security.addProvider(new KeyVaultKeyStoreProvider());
      
      // This identity is built only for the debug log line.
      Identity id = new Identity(Identity.IdentityType.ROUTER, JMSUtil.COMPUTER_NAME);
      log.debug("Creating certificate with Identity: {}", id.toString());

      KeyStore ks;
      try {
         ks = JCA.newKeyStore("KeyVault");
         ks.load(new SwiftMQKeystoreManager("MQRouter"));
      } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
         log.error("Failed to load KeyVault keystore: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to load KeyVault keystore: " + e.getMessage(), e);
         }
         throw new ProviderException(e);
      }

      KeyManagerFactory kmf;
      try {
         kmf = JCA.newKeyManagerFactory("KeyVault");
         // Initialised with a null password, as in the engine factory.
         kmf.init(ks, null);
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
         log.error("Failed to build KeyVault keymanager factory: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to build KeyVault keymanager factory: " + e.getMessage(), e);
         }
         throw new ProviderException(e);
      }

      KeyManager[] commonKM = kmf.getKeyManagers();

      // Specify preferred TLS version to use
      try {
        
         // Always uses the client role, because this context is used only for sockets this router
         // opens.
         SSLContext ctx = JCA.newSSLContext(SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT));
         // Initialize the JSSE library
         ctx.init(commonKM, new TrustManager[] {new ThumbprintChecker()}, null);

         return ctx;
      } catch (Exception e) {
         log.error("Failed to initialise SSLContext:" + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to initialise SSLContext: " + e.getMessage(), e);
         }
         // Rethrown unchanged after logging; failures earlier in this method are wrapped in
         // ProviderException instead.
         throw e;
      }
   }


   /**
    * Stricter than RouterThumbprintChecker: only a router certificate for this computer's own name
    * can pass. Chain issuers are ignored and no accepted issuers are advertised.
    */
   class ThumbprintChecker implements X509TrustManager {
      private final X509Certificate[] acceptedIssuers = new X509Certificate[0];

      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
         // A null or empty chain raises IllegalArgumentException rather than CertificateException.
         if (chain != null && chain.length != 0) {
            verify(chain[0]);
         } else {
            log.error("checkClientTrusted called with empty certificate chain");
            throw new IllegalArgumentException("Missing certificate chain");
         }
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
         if (chain != null && chain.length != 0) {
            verify(chain[0]);
         } else {
            log.error("checkServerTrusted called with empty certificate chain");
            throw new IllegalArgumentException("Missing certificate chain");
         }
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return acceptedIssuers;
      }

      /**
       * Three checks run in order, and each throws on failure: the identity type must be ROUTER,
       * the name must be this computer's, and the thumbprint must match a stored one. For example,
       * a ROUTER identity whose name differs from COMPUTER_NAME only in letter case passes the
       * name check.
       */
      private void verify(X509Certificate endEntityCert) throws CertificateException {
         String subject = endEntityCert.getSubjectX500Principal().getName(X500Principal.CANONICAL);
         if (log.isDebugEnabled()) {
            log.debug("Received certificate with subject: " + subject);
         }

         subject = CertificateUtils.subjectToId(subject);

         // Get the identity details for comparison

         try {
            Identity.IdentityType idType = Identity.typeFromIdentityString(subject);
            // Rejects every broker, agent and other identity type before any LDAP lookup is made.
            if (idType != Identity.IdentityType.ROUTER) {
               log.warn("Certificate identity verification failed, identity is not a router. Presented identity: "
                     + subject);
               throw new CertificateException("Unexpected identity type: " + subject);
            }

            String id = Identity.nameFromIdentityString(subject);
            // The comparison ignores case, so a name that differs only in capitalisation is still
            // treated as the local router.
            if (!JMSUtil.COMPUTER_NAME.equalsIgnoreCase(id)) {
               log.warn("Certificate identity verification failed, identity is not local router. Presented identity: "
                     + subject);
               throw new CertificateException("Unexpected identity: " + subject);
            }

            // The lookup uses the name as presented, which can differ from COMPUTER_NAME only in
            // letter case.
            List<Thumbprint> tps = ThumbprintLdapUtil.getRouterThumbprints(id);

            if (tps == null || tps.isEmpty()) {
               log.warn("Certificate thumbprint verification failed, no stored router thumbprints. Presented identity: "
                     + subject);
               throw new CertificateException("No known thumbprints: " + subject);
            }
            for (Thumbprint expectedTP : tps) {
               // Hashes the certificate with each stored entry's own algorithm; the first equal
               // thumbprint accepts the peer.
               Thumbprint receivedTP = SslUtils.generateThumbprint(endEntityCert, expectedTP.getAlgorithm());
               if (expectedTP.equals(receivedTP)) {
                  if (log.isTraceEnabled()) {
                     log.trace("Certificate thumbprint verification succeeded for: {} with thumbprint algorithm: {}", subject, expectedTP.getAlgorithm());
                  }

                  return;
               }
            }
            log.warn("Certificate thumbprint verification failed, no matching thumbprint. Presented identity: "
                  + subject);
            throw new CertificateException("Unexpected certificate: " + subject);

         } catch (MessageSecurityException e) {
            log.warn("Badly formatted identity presented: " + subject);
            throw new CertificateException("Badly formatted identity presented: " + subject);
         }
      }
   }
}
