/*
 * Shared pieces for HTTP configuration compilers: building SSL material and a background
 * connection-pool pruner. createSSLContext combines key managers for client authentication with
 * one ThumbprintTrustManager built from a trust store, a CRL cert store and a thumbprint verifier.
 * The trust store and CRL store are taken from VecsUtils first, then from objects set on the
 * configuration, and the trust store last from a file path. ConnectionMonitorThreadBase is a
 * daemon thread that calls the subclass's closeConnections every 10 seconds until shutdown
 * interrupts it.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.util.VecsUtils;
import com.vmware.vim.vmomi.core.common.LifecycleListener;
import com.vmware.vim.vmomi.core.util.ClassUtil;
import com.vmware.vim.vmomi.core.util.FileUtil;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStore;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509KeyManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.pool.ConnPoolControl;
import org.apache.http.pool.PoolStats;

/**
 *  Contains common implementation for HTTP configuration compilers.
 */
public abstract class HttpConfigurationCompilerBase
   implements HttpConfigurationCompiler {

   /**
    * Returns null when the key alias or key password is missing, and createSSLContext passes that
    * null on to SSLContext.init. Otherwise each X509KeyManager is wrapped in a KeyManagerWrapper
    * with the configured alias. Any failure, such as an unreadable store or a wrong password,
    * becomes an IllegalStateException.
    */
   protected KeyManager[] createKeyManagers(HttpConfiguration httpCfgImpl) {
      final String keyPassword = httpCfgImpl.getKeyStoreConfig().getKeyPassword();
      final String keyAlias = httpCfgImpl.getKeyStoreConfig().getKeyAlias();

      try {
         if (keyPassword == null || keyAlias == null) {
            // if the password for certificate's private key OR keyAlias is not specified, don't do Client Authentication
            return null;
         }

         // load keystore
         KeyStore ks = loadKeyStore(httpCfgImpl);

         // Create key manager
         KeyManagerFactory keyMngrFactory = KeyManagerFactory
               .getInstance(KeyManagerFactory.getDefaultAlgorithm());

         // The key password recovers the private keys; it is separate from the keystore password
         // used when loadKeyStore reads the file.
         keyMngrFactory.init(ks, keyPassword.toCharArray());

         KeyManager[] km = keyMngrFactory.getKeyManagers();
         for (int i = 0; i < km.length; i++) {
            if (km[i] instanceof X509KeyManager) {
               km[i] = new KeyManagerWrapper((X509KeyManager)km[i], keyAlias);
            }
         }
         return km;

      } catch (Exception e) {
         throw new IllegalStateException("Unable to create KeyManagers", e);
      }
   }

   /**
    * Precedence is the VecsUtils store, then a KeyStore object set on the configuration, then a
    * file from the trust store path. The trust store type is fixed to JKS, while the key store
    * type comes from the configuration.
    */
   protected KeyStore loadTrustStore(HttpConfiguration httpCfgImpl) {
      KeyStore clientTrustStore = VecsUtils.getVecsTrustStore();
      if (clientTrustStore != null) {
         return clientTrustStore;
      }

      if(httpCfgImpl.getTrustStore() != null) {
         return httpCfgImpl.getTrustStore();
      }

      return createKeyStore(httpCfgImpl.getKeyStoreConfig().getTrustStorePath(),
                            httpCfgImpl.getKeyStoreConfig().getTrustStorePassword(),
                            "JKS");
   }

   /**
    * Same precedence as the trust store without the file fallback; returns null when neither
    * source supplies a store.
    */
   private CertStore loadCrlCertStore(HttpConfiguration httpCfgImpl) {
      CertStore retVal = null;
      retVal = VecsUtils.getVecsCertStore();

      if (retVal == null) {
         retVal = httpCfgImpl.getCrlCertStore();
      }

      return retVal;
   }

   protected KeyStore loadKeyStore(HttpConfiguration httpCfgImpl) {
      if(httpCfgImpl.getKeyStore() != null) {
         return httpCfgImpl.getKeyStore();
      }

      return createKeyStore(httpCfgImpl.getKeyStoreConfig().getKeyStorePath(),
                            httpCfgImpl.getKeyStoreConfig().getKeyStorePassword(),
                            httpCfgImpl.getKeyStoreConfig().getKeyStoreType());
   }

   /**
    * Upper-cases the type, so "pkcs12" becomes "PKCS12". A null path or password yields an empty
    * loaded store instead of an error. Any exception, including a null type, becomes an
    * IllegalStateException.
    */
   private KeyStore createKeyStore(String keyStorePath,
                                   String keyStorePassword,
                                   String type) {
      try {
         KeyStore ks = KeyStore.getInstance(type.toUpperCase());

         if (keyStorePath == null || keyStorePassword == null) {
            ks.load(null);
            return ks;
         }

         // get user defined key store
         ClassLoader cl = ClassUtil.getCurrentClassLoader();
         InputStream keyStoreInputStream = FileUtil.getInputStream(keyStorePath, cl);
         try {
            ks.load(keyStoreInputStream, keyStorePassword.toCharArray());
         } finally {
            // Closing in finally releases the stream even when load fails on a bad password or a
            // corrupt file.
            keyStoreInputStream.close();
         }
         return ks;
      } catch(Exception e) {
         throw new IllegalStateException("Unable to create default client trust/key store", e);
      }
   }

   /**
    * Hook that returns the configured verifier unchanged; subclasses may override it.
    */
   protected ThumbprintVerifier createThumbprintVerifier(HttpConfiguration httpCfgImpl) {
      return httpCfgImpl.getThumbprintVerifier();
   }

   /**
    * The trust store, CRL store and verifier are resolved again on every call, so each compile
    * gets a new trust manager.
    */
   protected ThumbprintTrustManager createThumbprintTrustManager(HttpConfiguration ctx) {
      ThumbprintTrustManager mgr =
         new ThumbprintTrustManager(
               loadTrustStore(ctx),
               loadCrlCertStore(ctx),
               createThumbprintVerifier(ctx),
               "SHA-1"
         );

      return mgr;
   }

   /**
    * Both checked exceptions map to InternalException; a null SecureRandom lets the provider
    * choose its default.
    */
   protected SSLContext createSSLContext(HttpConfiguration ctx, ThumbprintTrustManager thumbprintMgr) {
      final KeyManager[] km = createKeyManagers(ctx);

      SSLContext sslContext = null;
      try {
         sslContext = SSLContext.getInstance("SSL");
         sslContext.init(km, new TrustManager[]{thumbprintMgr}, null);
      } catch (NoSuchAlgorithmException e) {
         throw new InternalException("Unable to create SSLContext", e);
      } catch (KeyManagementException e) {
         throw new InternalException("Unable to create SSLContext", e);
      }

      return sslContext;
   }

   /**
    * Thread names come from a shared counter: the first monitor is
    * "VLSI-client-connection-monitor-0", the next "-1". As a daemon thread it does not keep the
    * JVM alive.
    */
   protected abstract static class ConnectionMonitorThreadBase
      extends Thread
      implements LifecycleListener {
      private static final String THREAD_NAME = "VLSI-client-connection-monitor";

      private static final Log LOG = LogFactory.getLog(ConnectionMonitorThreadBase.class);

      private static AtomicInteger suffix = new AtomicInteger();

      private final ConnPoolControl<HttpRoute> statsMgr;

      protected ConnectionMonitorThreadBase(ConnPoolControl<HttpRoute> connManager) {
         super(String.format("%s-%d", THREAD_NAME, suffix.getAndIncrement()));
         setDaemon(true);
         this.statsMgr = connManager;
      }

      protected abstract void closeConnections();

      @Override
      public void run() {
         runMonitor();
      }

      @Override
      public void shutdown() {
         if (LOG.isWarnEnabled()) {
            LOG.warn("Shutting down the connection monitor.");
         }

         // The interrupt wakes sleep in runMonitor, which ends the loop through its catch. If it
         // arrives during cleanUp, the loop condition stops it before the next sleep.
         interrupt();
      }

      /**
       * Not supported; every call throws.
       */
      public void shutdownNow() {
         throw new UnsupportedOperationException();
      }

      /**
       * Pool counts are read only for logging. Trace logs both counts every cycle; debug logs only
       * when the count changed; otherwise connectionCount stays -1 and no statistics are read.
       */
      private void cleanUp() {
         int connectionCount = -1;

         if (LOG.isTraceEnabled()) {
            LOG.trace(String.format("Cleaning up expired connections, connection count before cleanup: %s",
                                    statsMgr.getTotalStats().getAvailable()));
         } else if (LOG.isDebugEnabled()) {
            final PoolStats stats = statsMgr.getTotalStats();
            connectionCount = stats.getAvailable();
         }

         closeConnections();

         if (LOG.isTraceEnabled()) {
            LOG.trace(String.format("Connection count after cleanup: %s",
                                    statsMgr.getTotalStats().getAvailable()));
         } else if (LOG.isDebugEnabled()) {
            final PoolStats stats = statsMgr.getTotalStats();
            int connectionCountAfter = stats.getAvailable();
            // Example: 5 available before and 3 after gives one debug line; equal counts log
            // nothing.
            if (connectionCount != connectionCountAfter) {
               LOG.debug(String.format("Cleaning expired connections. Connection count before: %s, after: %s",
                                       connectionCount, connectionCountAfter));
            }
         }
      }

      private void runMonitor() {
         try {
            while (!isInterrupted()) {
               // The first cleanup runs 10 seconds after start, not at once.
               sleep(10 * 1000);
               cleanUp();
            }
         } catch (InterruptedException ignored) {
            if (LOG.isWarnEnabled()) {
               LOG.warn("Interrupted, no more connection pool cleanups will be performed.");
            }
         }
      }
   }
}
