package com.vmware.vim.sso.admin.client.vmomi;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URI;
import java.security.KeyStore;

/**
 * Configuration that must be supplied to the VMOMI client in order to connect to
 * the server. <br>
 * <br>
 * A VMOMI client configuration can be built using this syntax:
 * 
 * <pre>
 *  ThumbprintVerifier verifier = ...;
 *  VmomiClientConfiguration config = new Builder(serverUri) 
 *   // Below line is optional
 *  .setSslConfiguration(new SslConfiguration(verifier))
 *  .createConfig();
 * </pre>
 * 
 * An {@link SslConfiguration} can be created as follows:
 * 
 * <pre>
 * SslConfiguration sslConfig = new SslConfiguration(thumbprintVerifier);
 * SslConfiguration sslConfig = new SslConfiguration(thumbprintVerifier, trustStore, trustStorePass);
 * </pre>
 */
public final class VmomiClientConfiguration {

   private final URI _serverUri;
   private final SslConfiguration _sslConfig;

   /**
    * Only the builder creates instances; the SSL configuration may be null, the server URI never
    * is.
    */
   private VmomiClientConfiguration(URI serverUri, SslConfiguration sslConfig) {
      _serverUri = serverUri;
      _sslConfig = sslConfig;
   }

   public URI getServerUri() {
      return _serverUri;
   }

   public SslConfiguration getSslConfig() {
      return _sslConfig;
   }

   /**
    * The admin API version a client asks for. The clients made here speak the newest version the
    * bindings hold, which serves the calls of both.
    */
   public enum Version {
      Version1, Version2
   }

   /**
    * Builder for {@link VmomiClientConfiguration} instances.
    */
   public static class Builder {

      private final URI _serverUri;
      /**
       * Stays null unless setSslConfiguration is called; the factory then creates clients with the
       * VLSI factory's default HTTP settings.
       */
      private SslConfiguration _sslConfig;

      /**
       * Creates a builder for configuration to be used in order to connect to a
       * server located at {@code serverUri}.
       * @param serverUri Server URI.
       */
      public Builder(URI serverUri) {
         // Rejected here so a configuration built by this builder always has a server URI.
         ValidateUtil.validateNotNull(serverUri, "Server URI");
         _serverUri = serverUri;
      }

      public Builder(URI serverUri, Version version) {
         this(serverUri);
      }

      /**
       * Sets the SSL configuration used when creating clients.
       * @param sslConfig {@link SslConfiguration} object containing certificate
       *           data.
       */
      public Builder setSslConfiguration(SslConfiguration sslConfig) {
         // Null is rejected; to go without SSL settings, do not call this method.
         ValidateUtil.validateNotNull(sslConfig, "SSL configuration");
         _sslConfig = sslConfig;
         return this;
      }

      /**
       * @return A VMOMI client configuration which can be used to create a VMOMI
       *         client. This method does not need to be called repeatedly on
       *         the same builder; one invocation can serve as many clients as
       *         necessary if they will operate under the same connection
       *         credentials.
       */
      public VmomiClientConfiguration createConfig() {
         // Builds a new instance from the current builder state; later setter calls do not change
         // configurations already created.
         return new VmomiClientConfiguration(_serverUri, _sslConfig);
      }
   }

   /**
    * Required configuration for using SSL
    */
   public static class SslConfiguration {

      private final ThumbprintVerifier _verifier;
      private final KeyStore _trustStore;
      private final String _trustStorePass;

      /**
       * Instance with only {@code thumbprintVerifier}, additional parameters are
       * set to null.
       */
      public SslConfiguration(ThumbprintVerifier thumbprintVerifier) {
         // The factory skips null trust store and password, so only the verifier is applied to the
         // HTTP configuration.
         this(thumbprintVerifier, null, null);
      }

      /**
       * Instance with {@code thumbprintVerifier}, {@code trustStore} and
       * {@code trustStorePass}.
       */
      public SslConfiguration(ThumbprintVerifier thumbprintVerifier, KeyStore trustStore, String trustStorePass) {
         // No null checks; each argument that is null is skipped when the HTTP configuration is
         // built.
         _verifier = thumbprintVerifier;
         _trustStore = trustStore;
         _trustStorePass = trustStorePass;
      }

      public ThumbprintVerifier getThumbprintVerifier() {
         return _verifier;
      }

      public KeyStore getTrustStore() {
         return _trustStore;
      }

      public String getTrustStorePass() {
         return _trustStorePass;
      }
   }
}
