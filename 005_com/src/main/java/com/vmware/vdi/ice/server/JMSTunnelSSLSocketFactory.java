/*
 * Builds the client SSLContext for the tunnel's message connections. It registers a KeyVault key
 * store provider, loads a KeyVault key store through a SwiftMQ keystore manager named "Tunnel",
 * wraps that store in a KeyVault key manager factory, and pairs the resulting key managers with a
 * FactoryTrustManager bound to this factory. Each step feeds the next, so they must run in this
 * order. A checked failure in the first two steps is logged and rethrown as a ProviderException.
 */
package com.vmware.vdi.ice.server;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.logger.Logger;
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

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import lombok.SneakyThrows;

/**
 * A client SSL socket factory for SSL connections
 *  
 */
public class JMSTunnelSSLSocketFactory extends ClientSSLSocketFactory {

   static final Logger logger = Logger.getLogger(JMSTunnelSSLSocketFactory.class);

   private static final long serialVersionUID = 1L;

   @Override
   @SneakyThrows
   protected SSLContext createSSLContext() {
      // Security.addProvider returns -1 without adding anything when a provider of the same name
      // is already installed, so repeated context creation keeps a single registration.
      Security.addProvider(new KeyVaultKeyStoreProvider());
      KeyStore clientKeyStore = null;
      try {
         clientKeyStore = JCA.newKeyStore("KeyVault");
         clientKeyStore.load(new SwiftMQKeystoreManager("Tunnel"));
      } catch (KeyStoreException|NoSuchAlgorithmException|CertificateException|IOException ex) {
         logger.error("Failed to load KeyVault keystore: " + ex.getMessage());
         logger.debug("Failed to load KeyVault keystore: " + ex.getMessage(), ex);
         // Wrapping in the unchecked ProviderException lets the failure leave a method that
         // declares no checked exceptions.
         throw new ProviderException(ex);
      }

      KeyManagerFactory keyManagerFactory = null;
      try {
         keyManagerFactory = JCA.newKeyManagerFactory("KeyVault");
         //Initialise the KMF to work with our KeyStore
         keyManagerFactory.init(clientKeyStore, null);
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException ex) {
         logger.error("Failed to build KeyVault keymanager factory: " + ex.getMessage());
         logger.debug("Failed to build KeyVault keymanager factory: " + ex.getMessage(), ex);
         throw new ProviderException(ex);
      }
      
      // These key managers serve the client certificate from the KeyVault store during the
      // handshake.
      KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
      
      SSLContext context = null;
      try {
         context = JCA.newSSLContext(SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT));
         // A null SecureRandom makes the SSLContext use its default source, and server
         // certificates are judged by the FactoryTrustManager given this factory.
         context.init(keyManagers, new TrustManager[]{new FactoryTrustManager(this)}, null);
      } catch (Exception e) {
         logger.error("Failed to initialise SSLContext, No Such Algorithm:" + e.getMessage());
         logger.debug("Failed to initialise SSLContext, No Such Algorithm:" + e.getMessage(), e);
         // Unlike the earlier steps, this rethrows the original exception unwrapped; @SneakyThrows
         // lets checked exceptions pass without being declared.
         throw e;
      }
      return context;
   }
}
