/*
 * Builds the client SSL context for the tunnel's messaging connection. Key material comes from a
 * KeyVault keystore loaded through a SwiftMQ keystore manager named "Tunnel", and server
 * certificates are checked by a TunnelTrustManager that is given this factory. The steps run in a
 * fixed order: keystore, then key manager factory, then context, each using the previous step's
 * result. Any failure is logged and rethrown, so no half-built context is ever returned.
 */
package com.vmware.vdi.ice.server;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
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

public class JMSTunnelSSLSocketFactory extends ClientSSLSocketFactory {
   static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(JMSTunnelSSLSocketFactory.class);
   private static final long serialVersion = 1L;
    
   @Override
   protected SSLContext createSSLContext() {
      
      // add the KeyVault provider if missing
      Security.addProvider(new KeyVaultKeyStoreProvider());
      
      //load the keystore we need
      KeyStore keyVault;
      try {
         // This runs after the provider registration above, so the KeyVault keystore type is
         // looked up once that provider is in place.
         keyVault = JCA.newKeyStore("KeyVault");
         keyVault.load(new SwiftMQKeystoreManager("Tunnel"));
      } catch (KeyStoreException | NoSuchAlgorithmException
               | CertificateException | IOException e) {
         log.error("Failed to load KeyVault keystore: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to load KeyVault keystore: " + e.getMessage(), e);
         }
         // ProviderException is unchecked, so the override can report failure without declaring
         // checked exceptions.
         throw new ProviderException(e);
      }
      
      KeyManagerFactory keyManagers;
      try {
         keyManagers = JCA.newKeyManagerFactory("KeyVault");
         // The store is passed with a null password, so the factory gets no password for
         // recovering keys.
         keyManagers.init(keyVault, null);
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
         log.error("Failed to build KeyVault keymanager factory: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to build KeyVault keymanager factory: " + e.getMessage(), e);
         }
         throw new ProviderException(e);
      }
      
      KeyManager keyManager[] = keyManagers.getKeyManagers();
      try {
          // Initialize SSLContext
          SSLContext sslContext = JCA.newSSLContext(SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT));
          // Passing a non-null array makes this single tunnel trust manager the only one used, in
          // place of the platform's default trust checks.
          TrustManager trustManagers[] = new TrustManager[] {
            new TunnelTrustManager(this)
          };
          // A null SecureRandom makes the context fall back to the platform's default random
          // source.
          sslContext.init(keyManager, trustManagers, null);
          return sslContext;
      }
      catch (Exception exception)
      {
          log.error((new StringBuilder()).append("Failed to initialise SSLContext, No Such Algorithm:")
                      .append(exception.getMessage()).toString());
          if (log.isDebugEnabled()) {
             log.debug((new StringBuilder())
                       .append("Failed to initialise SSLContext, No Such Algorithm:")
                       .append(exception.getMessage()).toString(), exception);
          }
          // Checked exceptions from context creation or initialisation are rethrown unwrapped.
          // sneakyThrow never returns, and the leading throw lets the compiler see that this
          // branch ends without a return value.
          throw sneakyThrow(exception);
      }
   }

   // rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
