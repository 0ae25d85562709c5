/*
 * Creates SSL engines for the router's message connections and accepts a peer only when its leaf
 * certificate's thumbprint matches one stored in LDAP for the identity named in that certificate.
 * Unless enhanced security is disallowed, the constructor starts a background thread. That thread
 * polls every two seconds until the cluster mode is ENHANCED, then publishes the router's
 * certificate thumbprints and builds key managers from the KeyVault keystore into commonKM. create
 * builds each engine through buildEngine with a fresh RouterThumbprintChecker. commonKM is written
 * by the background thread and read by whichever threads call create, and it stays null until that
 * thread finishes.
 */
package com.vmware.vdi.servercommon.messagesecurity.swiftmq;

import com.swiftmq.net.SSLEngineFactory;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.swiftmq.CertificateUtils;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQKeystoreManager;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreProvider;

import java.io.IOException;
import java.nio.channels.SocketChannel;
import java.security.KeyManagementException;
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
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public class RouterSSLEngineFactory implements SSLEngineFactory {
   private static final Logger log = Logger.getLogger(RouterSSLEngineFactory.class);
   /**
    * Written once, at the end of createCertsAndTps on the background thread, and read by create;
    * volatile makes that write visible to other threads. It stays null if the constructor returned
    * early, the wait was cut short by shutdown, or any step of createCertsAndTps threw.
    */
   private volatile KeyManager[] commonKM;
   /**
    * Cleared only by the shutdown hook; the polling loop checks it before each two-second sleep,
    * so shutdown ends the wait within one interval.
    */
   private volatile boolean running = true;

   /**
    * The steps run in a fixed order: register the provider, publish the thumbprints, load the
    * keystore, then build key managers. Any failure is wrapped in ProviderException. Because this
    * runs on the background thread, that exception ends the thread and leaves commonKM unset
    * rather than reaching a caller of create.
    */
   private void createCertsAndTps() {
      // Registers the provider that supplies the "KeyVault" keystore and key manager types
      // requested further down.
      Security.addProvider(new KeyVaultKeyStoreProvider());
      // add router local identity to store
      try {
         SwiftMQCertificateManager cm =
                                      new SwiftMQCertificateManager(SslUtils.getPreferredThumbprintAlgorithm(),
                                                                    "MQRouter",
                                                                    "PendingMQRouter",
                                                                    SslUtils.getCertificateSignatureAlgorithm());
         // The lookup key is the router identity string for this computer, the same form that
         // RouterThumbprintChecker.verify parses from a presented certificate subject.
         List<Thumbprint> tps = cm.getCertificateThumbprints(new Identity(
                                                               Identity.IdentityType.ROUTER,
                                                               JMSUtil.COMPUTER_NAME)
                                                               .toString(), true);
         // Stores the thumbprints in LDAP under this computer's router entry, where
         // getRouterThumbprints looks them up when a peer presents this router's certificate.
         ThumbprintLdapUtil.updateRouterThumbprints(JMSUtil.COMPUTER_NAME, tps);
      } catch (MessageSecurityException e) {
         log.error("Failed to create Identity: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to create Identity: " + e.getMessage(), e);
         }
         throw new ProviderException(e);
      } catch (NamingException e) {
         log.error("Failed to add thumbprints to ldap: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to add thumbprints to ldap: " + e.getMessage(), e);
         }
         throw new ProviderException(e);
      } catch (Exception e) {
         log.error("Failed to create Router Certificate: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to create Router Certificate: " + e.getMessage(), e);
         }
         throw new ProviderException(e);
      }

      KeyStore ks;
      try {
         ks = JCA.newKeyStore("KeyVault");
         // The single-argument KeyStore.load takes a LoadStoreParameter, so the keystore's
         // contents come from this manager object rather than from a stream and password.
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
         // The key manager factory is initialised with a null password.
         kmf.init(ks, null);
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
         log.error("Failed to build KeyVault keymanager factory: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to build KeyVault keymanager factory: " + e.getMessage(), e);
         }
         throw new ProviderException(e);
      }

      // Only reached when every earlier step succeeded, so commonKM is either null or complete key
      // managers.
      commonKM = kmf.getKeyManagers();
   }

   /**
    * Returns at once in both branches; the certificate work happens later on a separate thread, so
    * an engine can be requested before commonKM is ready.
    */
   public RouterSSLEngineFactory() {
      if (ThumbprintLdapUtil.isDisallowEnhancedSecurityMode()) {
         log.debug("Mode is not ENHANCED, returning");
         return;
      }
      // Registered as a shutdown hook, so JVM shutdown stops the polling loop instead of leaving
      // it to poll or create certificates during exit.
      Thread stopThread = new Thread(() -> running = false, "StopThread");

      Runtime.getRuntime().addShutdownHook(stopThread);
      Thread createCertThread = new Thread(() -> {
         // The cluster mode is read again on every pass, so a change to ENHANCED is picked up
         // within about two seconds.
         while (running && MessageSecurityHandler.MSSecMode.ENHANCED != ThumbprintLdapUtil.getClusterMode()) {
            log.debug("Waiting for cluster mode to turn ENHANCED");
            try {
               // An interrupt only cuts the current sleep short; the loop keeps polling while
               // running is true.
               Thread.sleep(2000L);
            } catch (InterruptedException e) {
               log.error("Thread {} interrupted", Thread.currentThread().getName());
            }
         }
         // Shutdown during the wait skips certificate creation entirely.
         if (!running) {
            return;
         }
         log.debug("Cluster mode is enhanced, creating certs and tps");
         createCertsAndTps();
      }, "RouterCertsAndTpsThread");

      createCertThread.start();
   }

   @Override
   public SSLEngine create(SocketChannel socketChannel, boolean clientMode) throws Exception {
      if (log.isTraceEnabled()) {
         log.trace("creating SSLEngine for channel: " + socketChannel + " clientmode?" + clientMode);
      }
      SSLEngine engine = null;
      SslUtils.sslRole role = clientMode ? SslUtils.sslRole.CLIENT : SslUtils.sslRole.SERVER;
      try {
         // Each engine gets its own checker instance, which holds no per-connection state.
         engine = buildEngine(role, new TrustManager[] { new RouterThumbprintChecker() });

         if (clientMode) {
            engine.setUseClientMode(true);
         } else {
            engine.setUseClientMode(false);
            // Set after buildEngine because setSSLParameters also applies the client-auth flags
            // from the parameters object, and those default to off. Requiring a client certificate
            // ensures checkClientTrusted runs for every inbound connection.
            engine.setNeedClientAuth(true);
         }
      } catch (KeyManagementException | NoSuchAlgorithmException e) {
         log.error("Unexpected error while building SSLEngine: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Unexpected error while building SSLEngine: " + e.getMessage(), e);
         }
         // Logged and rethrown unchanged to the caller.
         throw e;
      }

      return engine;
   }

   /**
    * Trust is decided only by the leaf certificate's thumbprint. The rest of the chain is ignored,
    * and the manager advertises no accepted issuers.
    */
   class RouterThumbprintChecker implements X509TrustManager {
       private final X509Certificate[] acceptedIssuers = new X509Certificate[0];

      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
         // A null or empty chain raises IllegalArgumentException rather than CertificateException,
         // so the handshake fails either way.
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
       * The canonical subject is converted to an identity string, which Identity parses into a
       * type and a name. The type chooses which LDAP lookup to use, and CSMS and EDGE share the
       * generic message-client lookup, which also takes the type. Each stored thumbprint carries
       * its own algorithm, so the certificate is hashed once per entry until one matches. For
       * example, with stored entries A and B using different algorithms, the certificate is hashed
       * with A's algorithm, compared with A, then hashed with B's algorithm and compared with B.
       */
      private void verify(X509Certificate endEntityCert) throws CertificateException {
         String subject = endEntityCert.getSubjectX500Principal().getName(X500Principal.CANONICAL);
         if (log.isDebugEnabled()) {
            log.debug("Received cert with subject " + subject);
         }

         subject = CertificateUtils.subjectToId(subject);

         try {
            Identity identity = new Identity(subject);
            Identity.IdentityType idType = identity.getType();
            String id = identity.getName();

            List<Thumbprint> tps;
            switch (idType) {
               case BROKER:
                  tps = ThumbprintLdapUtil.getBrokerThumbprints(id);
                  break;
               case AGENT:
                  tps = ThumbprintLdapUtil.getDesktopThumbprints(id);
                  break;
               case ROUTER:
                  tps = ThumbprintLdapUtil.getRouterThumbprints(id);
                  break;
               case TUNNEL:
                  tps = ThumbprintLdapUtil.getTunnelThumbprints(id);
                  break;
               case CSMS:
               case EDGE:
                  tps = ThumbprintLdapUtil.getMessageClientThumbprints(idType, id);
                  break;
               default:
                  log.error("Unsupported identity type:" + idType);
                  throw new CertificateException("Unsupported identity type:" + idType);
            }

            // A peer with no stored thumbprints is always rejected, even before any hash is
            // computed.
            if (tps == null || tps.isEmpty()) {
               log.warn("Certificate thumbprint verification failed, no stored thumbprints. Presented identity: "
                     + subject);
               throw new CertificateException("No known thumbprints: " + subject);
            }
            for (Thumbprint expectedTP : tps) {
               Thumbprint receivedTP = SslUtils.generateThumbprint(endEntityCert, expectedTP.getAlgorithm());
               if (expectedTP.equals(receivedTP)) {
                  if (log.isTraceEnabled()) {
                     log.trace("Certificate thumbprint verification succeeded for: " + subject);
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
         catch (Exception e) {
            log.debug("Exception: ", e);
            throw new CertificateException("Exception: " + e.getMessage());
         }
      }
   }

   /*
    * Build a peer SSLEngine.
    * @param role The SSL role (client or server) the engine is built for.
    * @param trustManagers Array of TrustManager objects used to initialize the JSSE library.
    * @return a peer SSLEngine object.
    * @throws NoSuchAlgorithmException, KeyManagementException
    */
   private SSLEngine buildEngine(SslUtils.sslRole role, TrustManager[] trustManagers) throws NoSuchAlgorithmException,
         KeyManagementException {
      // Specify preferred TLS version to use
      SSLContext ctx = JCA.newSSLContext(SslUtils.getPreferredProtocol(role));

      // Initialize the JSSE library
      ctx.init(commonKM, trustManagers, null);

      // The engine takes the key managers and trust managers given to ctx.init, so its own
      // identity comes from commonKM.
      SSLEngine engine = ctx.createSSLEngine();
      // Replaces the engine's default suites and protocols with the role-specific lists from
      // SslUtils.
      SSLParameters params = new SSLParameters(SslUtils.getCipherSuites(role), SslUtils.getSecureProtocols(role));
      
      // Set whether the server will honor the clients' order or not when choosing a ciphersuite
      if (role == SslUtils.sslRole.SERVER) {
         boolean honorClientOrder = SslUtils.getServerHonorsClientOrder();
         // Setting UseCipherSuitesOrder to true makes the server's own order win, so the flag is
         // the inverse of honorClientOrder. For example, if honorClientOrder is false, the value
         // set is true and the server's preference list decides the suite.
         params.setUseCipherSuitesOrder(!honorClientOrder);
        }

      // Applied here, so create's later calls to setUseClientMode and setNeedClientAuth are not
      // overwritten.
      engine.setSSLParameters(params);

      // The ability to create SSL session is enabled by default
      engine.setEnableSessionCreation(true); // handshake

      return engine;
   }
}
