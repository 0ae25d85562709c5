package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A factory for creating VpxdConnection objects.
 */
public class VpxdConnectionFactory {
   /**
    * All state is static. One HttpConfiguration is built once and shared by every connection this
    * factory creates.
    */
   private static Log log = LogFactory.getLog(VpxdConnectionFactory.class);
   private static VpxdConnection adminCxnInstance = null;
   private static HttpConfiguration httpConfig = null;
   /** The newest API version: the storage services call its later managers (disk catalog, catalog sync). */
   public static final Class<?> VIM_VERSION = versions.VIM_VERSION_NEWEST;
   private static VpxdKeyStore vpxdKeyStore = null;
   private static String vpxdThumbprint = null;

   /**
    * Creates the single admin connection lazily. It does not log in; credentials must be passed
    * through connect before getAdminConnection is used.
    */
   public static synchronized VpxdConnection initAdminConnection() {
      if (adminCxnInstance == null) {
         if (httpConfig == null) {
            loadHttpConfiguration(null);
         }
         adminCxnInstance = new VpxdConnection(httpConfig, VIM_VERSION);
      }
      return adminCxnInstance;
   }

   /**
    * Inits a VC connection to MOB.
    * This requires the http configuration to have been loaded before,
    * e.g. by a call to 'initAdminConnection'; otherwise null is returned.
    */
   public static synchronized VpxdConnection initMobConnection() {
      // Never loads the configuration itself; it only reuses one loaded by another method.
      if (httpConfig == null) {
         log.error("Unable to initialize Mob connection as httpconfig is null");
         return null;
      }
      return new VpxdConnection(httpConfig, VIM_VERSION);
   }

   /**
    * Inits the admin VC connection using the given key store configuration.
    */
   public static synchronized VpxdConnection initAdminConnection(KeyStoreConfig keyStoreConfig) {
      // keyStoreConfig is ignored if the http configuration or the admin connection already
      // exists.
      if (adminCxnInstance == null) {
         if (httpConfig == null) {
            loadHttpConfiguration(keyStoreConfig);
         }
         adminCxnInstance = new VpxdConnection(httpConfig, VIM_VERSION);
      }
      return adminCxnInstance;
   }

   public static synchronized VpxdConnection getAdminConnection() {
      // Every call checks the session and logs in again if it is no longer active.
      VpxdConnection conn = initAdminConnection();
      conn.verifyConnection();
      return conn;
   }

   public static synchronized VpxdConnection getConnectionForSession(String url,
         String httpSessionId) {
      if (httpConfig == null) {
         loadHttpConfiguration(null);
      }
      // A new handle and client for each call; nothing is cached here.
      VpxdConnection cxn = new VpxdConnection(httpConfig, VIM_VERSION);
      cxn.loadSession(url, httpSessionId);
      return cxn;
   }

   /**
    * Simple verifier to match thumbprint provided by vpxd certificate.
    */
   static class VpxdVerifier implements ThumbprintVerifier {
      private String thumbprint;

      public VpxdVerifier(String thumbprint) {
         this.thumbprint = thumbprint;
      }

      @Override
      public Result verify(String thumbprint) {
         // Thumbprints are compared case-insensitively. A null input never matches.
         if (thumbprint == null
               || !thumbprint.equalsIgnoreCase(this.thumbprint)) {
            log.warn(String.format("Failed verifying input thumbprint '%1$s' against vpxd thumbprint '%2$s'",
                  thumbprint, this.thumbprint));
            return Result.MISMATCH;
         }
         return Result.MATCH;
      }

      @Override
      public void onSuccess(X509Certificate[] chain, String thumbprint,
            Result verifyResult, boolean trustedChain,
            boolean verifiedAssertions) {
         // Do nothing
      }
   }

   /**
    * Loads the HTTP configuration from the vpxd key store, either the default
    * one or the one described by the given key store configuration.
    */
   private static void loadHttpConfiguration(KeyStoreConfig keyStoreConfig) {
      //Init the VC Key store object
      vpxdKeyStore = null;
      if (keyStoreConfig == null) {
         // VpxdKeyStore keeps its first instance, so after any earlier load a different
         // keyStoreConfig has no effect.
         vpxdKeyStore = VpxdKeyStore.getInstance();
      }
      else {
         vpxdKeyStore = VpxdKeyStore.getInstance(keyStoreConfig.getKeyStoreLocation(),
               keyStoreConfig.getCertLocation(), keyStoreConfig.getKeyStorePassword());
      }
      httpConfig = new HttpConfigurationImpl();
      httpConfig.setKeyStore(vpxdKeyStore.getKeyStore());
      httpConfig.getKeyStoreConfig().setKeyPassword(
            vpxdKeyStore.getKeyStorePassword());
      httpConfig.getKeyStoreConfig().setKeyAlias(vpxdKeyStore.getKeyAlias());
      try {
         // The local certificate's thumbprint is the only value presented server thumbprints are
         // matched against.
         vpxdThumbprint = SslUtil.computeCertificateThumbprint(vpxdKeyStore.getCertificate());
      } catch (Exception e) {
         log.error("Error computing thumbprint for vpxd certificate", e);
         throw new RuntimeException(e);
      }
      httpConfig.setThumbprintVerifier(new VpxdVerifier(vpxdThumbprint));
      if (log.isDebugEnabled()) {
         log.debug("Load http configuration successfully!");
      }
   }
}
