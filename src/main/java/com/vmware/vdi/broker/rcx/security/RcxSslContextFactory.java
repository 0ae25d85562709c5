/*
 * Builds KeyVault-backed key managers once, in the shared instance's constructor, and creates
 * server SSLContexts that pair them with an RcxClientThumbprintVerifier.
 */
package com.vmware.vdi.broker.rcx.security;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.logger.Logger;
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

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Creates the SSLContext used by the RCX service.
 */
public class RcxSslContextFactory {

   private final static Logger logger = Logger.getLogger(RcxSslContextFactory.class);
   private static RcxSslContextFactory instance;
   private final KeyManager[] keyManagers;

   public static synchronized RcxSslContextFactory getInstance() {
      if (instance == null) {
         instance = new RcxSslContextFactory();
      }
      return instance;
   }

   private RcxSslContextFactory() {
      // Registers the provider first so that the "KeyVault" keystore and key manager types can be
      // found.
      Security.addProvider(new KeyVaultKeyStoreProvider());

      KeyStore keystore;
      try {
         keystore = JCA.newKeyStore("KeyVault");
         // RcxKeystoreManager supplies the container and entry names for the load.
         keystore.load(new RcxKeystoreManager());
      }
      catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
         String message  = "Failed to load KeyVault keystore: " + e.getMessage();
         logger.error(message);
         logger.debug(e, e);
         // Checked failures are wrapped in an unchecked exception. The constructor then throws,
         // instance stays null, and the next getInstance() call tries again.
         throw new ProviderException(e);
      }

      KeyManagerFactory kmf;
      try {
         kmf = JCA.newKeyManagerFactory("KeyVault");
         // No password is passed, because the KeyVault keystore is loaded from the parameters
         // above.
         kmf.init(keystore, null);
      }
      catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
         String message  = "Failed to build KeyVault keymanager factory: " + e.getMessage();
         logger.error(message);
         if (logger.isDebugEnabled()) {
            logger.debug(e, e);
         }
         throw new ProviderException(e);
      }

      // These key managers are reused by every context that getServerSslContext() builds.
      keyManagers = kmf.getKeyManagers();
   }

   public SSLContext getServerSslContext() {
      // Each context gets its own verifier instance.
      RcxClientThumbprintVerifier trustManager = new RcxClientThumbprintVerifier();
      SSLContext sslContext = null;
      try {
         String protocol = SslUtils.getPreferredProtocol(SslUtils.sslRole.SERVER);
         SSLContext context = JCA.newSSLContext(protocol);
         // A null SecureRandom tells the context to use its default source of randomness.
         context.init(keyManagers, new TrustManager[] { trustManager }, null);
         sslContext = context;
      }
      catch (KeyManagementException | NoSuchAlgorithmException e) {
         logger.error("Unexpected error while building server SSLContext: " + e.getMessage());
         logger.debug(e, e);
      }

      // Stays null if context setup failed, so callers receive null rather than an exception.
      return sslContext;
   }
}
