package com.vmware.vim.sso.client;

import java.net.URL;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executor;

import javax.net.ssl.HostnameVerifier;

/**
 * The settings of a token service client: where the service is and which TLS certificates are
 * trusted, the certificates the service signs tokens with, the executor of asynchronous calls,
 * and the holder-of-key settings of a client whose tokens are bound to its key.
 */
public final class SecurityTokenServiceConfig {

   /** The service's URL and the certificates its TLS connection is trusted by. */
   public static final class ConnectionConfig {
      private final URL _url;
      private final X509Certificate[] _trustedRootCertificates;
      private final HostnameVerifier _hostnameVerifier;

      public ConnectionConfig(URL url, X509Certificate[] trustedRootCertificates,
            HostnameVerifier hostnameVerifier) {
         if (url == null) {
            throw new IllegalArgumentException("The token service URL is required");
         }
         _url = url;
         _trustedRootCertificates = trustedRootCertificates;
         _hostnameVerifier = hostnameVerifier;
      }

      public URL getUrl() {
         return _url;
      }

      /** @return the trusted certificates, or null for the JVM's trust store */
      public X509Certificate[] getTrustedRootCertificates() {
         return _trustedRootCertificates;
      }

      public HostnameVerifier getHostnameVerifier() {
         return _hostnameVerifier;
      }
   }

   /** The key and certificate the client's tokens are bound to. */
   public static final class HolderOfKeyConfig {
      private final PrivateKey _privateKey;
      private final X509Certificate _certificate;
      private final Provider _securityProvider;

      public HolderOfKeyConfig(PrivateKey privateKey, X509Certificate certificate,
            Provider securityProvider) {
         if (privateKey == null || certificate == null) {
            throw new IllegalArgumentException("A holder-of-key key and certificate are required");
         }
         _privateKey = privateKey;
         _certificate = certificate;
         _securityProvider = securityProvider;
      }

      public PrivateKey getPrivateKey() {
         return _privateKey;
      }

      public X509Certificate getCertificate() {
         return _certificate;
      }

      public Provider getSecurityProvider() {
         return _securityProvider;
      }
   }

   private static final int DEFAULT_REQUEST_VALIDITY_SECONDS = 600;

   private final ConnectionConfig _connectionConfig;
   private final X509Certificate[] _signingCertificates;
   private final Executor _executor;
   private final HolderOfKeyConfig _holderOfKeyConfig;

   public SecurityTokenServiceConfig(ConnectionConfig connectionConfig,
         X509Certificate[] signingCertificates, Executor executor) {
      this(connectionConfig, signingCertificates, executor, null);
   }

   public SecurityTokenServiceConfig(ConnectionConfig connectionConfig,
         X509Certificate[] signingCertificates, Executor executor,
         HolderOfKeyConfig holderOfKeyConfig) {
      // null signing certificates: the issued tokens' signatures are not checked (a holder-of-key
      // client that trusts the token service's connection); an empty array is refused
      if (connectionConfig == null || signingCertificates != null
            && signingCertificates.length == 0) {
         throw new IllegalArgumentException(
               "A connection and the token signing certificates are required");
      }
      _connectionConfig = connectionConfig;
      _signingCertificates = signingCertificates == null ? null : signingCertificates.clone();
      _executor = executor;
      _holderOfKeyConfig = holderOfKeyConfig;
   }

   public ConnectionConfig getConnectionConfig() {
      return _connectionConfig;
   }

   /** @return the certificates the tokens the service issues are signed by */
   public X509Certificate[] getSigningCertificates() {
      return _signingCertificates == null ? null : _signingCertificates.clone();
   }

   public Executor getExecutor() {
      return _executor;
   }

   /** @return the holder-of-key settings, or null for a client that acquires bearer tokens */
   public HolderOfKeyConfig getHolderOfKeyConfig() {
      return _holderOfKeyConfig;
   }

   /** @return how long a request stays valid after the client made it, in seconds */
   public int getRequestValidityInSeconds() {
      return DEFAULT_REQUEST_VALIDITY_SECONDS;
   }
}
