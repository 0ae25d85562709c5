/*
 * Logs into an SSO admin server at construction time and keeps the resulting authenticated
 * AdminClient for callers. The constructor opens an anonymous client and uses it to read the
 * server's trusted certificates. It then requests a SAML token from the security token service
 * with the configured admin name and password, disposes the anonymous client and opens a second
 * client carrying the token. A rejected token request is retried once with the user name
 * upper-cased in the English locale, but only when that differs from the default-locale form.
 * Callers dispose the stored client through disposeInstance.
 */
package com.vmware.vim.lookup.install;

import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SsoAdminServerConnector {

   private static final Log _log = LogFactory
      .getLog(SsoAdminServerConnector.class);

   /**
    * Lifetime value handed to TokenSpec.Builder for every admin token request.
    */
   private static final int DEFAULT_TOKEN_LIFETIME = 600;
   /**
    * Authenticated client created once in the constructor; getClient returns it and
    * disposeInstance disposes it.
    */
   private final AdminClient _client;
   private final PropertiesConfig _config;

   public SsoAdminServerConnector(PropertiesConfig config) {
      _config = config;
      _client = initializeClient();
   }

   /**
    * Runs during construction, so a failure to reach the server or to obtain a token surfaces from
    * the constructor as an IllegalStateException: SsoException is mapped to the token message and
    * ServiceException to the connection message.
    */
   private AdminClient initializeClient() {
      VmomiClientConfiguration.Builder builder = new VmomiClientConfiguration.Builder(
         _config.getSsoAdminServerUri());

      final X509Certificate ssoAdminSslCertificate = _config
         .getSsoAdminSslCertificate();
      // Custom SSL settings are applied only when an admin server certificate is configured;
      // otherwise the builder keeps its defaults. The verifier returns MISMATCH for every
      // thumbprint and its onSuccess does nothing, and the key store built from the configured
      // certificate is passed along with it.
      if (null != ssoAdminSslCertificate) {
         builder.setSslConfiguration(new VmomiClientConfiguration.SslConfiguration(
            new ThumbprintVerifier() {
               @Override
               public Result verify(String thumbprint) {
                  return Result.MISMATCH;
               }

               @Override
               public void onSuccess(X509Certificate[] chain,
                  String thumbprint, Result verifyResult,
                  boolean trustedChain, boolean verifiedAssertions)
                  throws SSLException {
               }
            }, createSslKeyStore(ssoAdminSslCertificate), null));
      }
      VmomiClientConfiguration vmomiConfig = builder.createConfig();
      AdminClientFactory factory = VmomiClientFactory
         .createAdminClientFactory(vmomiConfig);
      try {
         // Since we do not have token yet, we have to create one from
         // an anonymous client first
         AdminClient client = factory.createAdminClient();
         // The token is acquired inside its own try so the anonymous client is disposed whether or
         // not acquisition throws; a failure also skips creating the authenticated client.
         ClientConfiguration.AuthenticationData data = null;
         try {
            data = new ClientConfiguration.AuthenticationData(acquireAdminToken(client), null);
         } finally {
            client.dispose();
         }
         // A second client is needed because the token can only be supplied through
         // ClientConfiguration when a client is created.
         client = factory.createAdminClient(new ClientConfiguration(data));
         _log.trace("Logged into SSO Admin Session Manager");
         return client;
      } catch (SsoException e) {
         throw new IllegalStateException("Cannot acquire admin token", e);
      } catch (ServiceException e) {
         throw new IllegalStateException("Cannot connect to SSO Admin server", e);
      }
   }

   public AdminClient getClient() {
      return _client;
   }

   /**
    * Builds an in-memory JKS trust store holding one certificate under the alias SslTrustAnchor;
    * load(null) initialises an empty store, which setEntry requires. Each checked key store
    * failure is logged at debug level and rethrown unchecked.
    */
   public static KeyStore createSslKeyStore(X509Certificate sslTrustAnchor) {
      try {
         KeyStore trustStore = KeyStore.getInstance("JKS");
         trustStore.load(null);
         trustStore.setEntry("SslTrustAnchor",
            new KeyStore.TrustedCertificateEntry(sslTrustAnchor), null);
         return trustStore;
      } catch (KeyStoreException ex) {
         _log.debug("Cannot create trust store", ex);
         throw new IllegalStateException(ex);
      } catch (NoSuchAlgorithmException ex) {
         _log.debug("Cannot create trust store", ex);
         throw new IllegalStateException(ex);
      } catch (CertificateException ex) {
         _log.debug("Cannot create trust store", ex);
         throw new IllegalStateException(ex);
      } catch (IOException ex) {
         _log.debug("Cannot create trust store", ex);
         throw new IllegalStateException(ex);
      }
   }

   /**
    * The client is only used to fetch the issuer certificates that the STS configuration needs, so
    * it must already be connected. A TokenRequestRejectedException is swallowed only when the
    * English-locale retry returns a token, and the original error is then logged as a warning;
    * otherwise it is rethrown unchanged.
    */
   @SuppressWarnings("null")
   public SamlToken acquireAdminToken(AdminClient client)
         throws ServiceException, InvalidTokenException,
         TokenRequestRejectedException,
         com.vmware.vim.sso.client.exception.InternalError,
         ServerCommunicationException, CertificateValidationException {
      SecurityTokenServiceConfig stsConfig = null;
      try {
         X509Certificate[] sslCertificates = null;
         // The STS SSL certificate is optional; when it is absent, null is passed as the
         // certificate array.
         if (_config.getSsoStsSslCertificate() != null) {
            sslCertificates = new X509Certificate[] { _config
               .getSsoStsSslCertificate() };
         }
         stsConfig = new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(_config.getStsURI().toURL(), sslCertificates,
               null),
            getKnownIssuerCertificates(client.getServerConfigurator()), null);
      } catch (MalformedURLException e) {
         throw new IllegalStateException("STS URI not correct", e);
      }
      SecurityTokenService sts = DefaultSecurityTokenServiceFactory
         .getSecurityTokenService(stsConfig);
      _log.trace("Created SecurityTokenService for address: "
         + _config.getStsURI().toString());
      final String adminPrincipal = _config.getSsoAdminUser();
      SamlToken token;
      try {
         token = acquireAdminToken(sts, adminPrincipal);
      } catch (TokenRequestRejectedException e) {
         token = tryLoginWithInEnglishLocale(sts, adminPrincipal);
         if (token == null) {
            throw e;
         }
         _log.warn("Ignoring initial acquire token error.", e);
      }
      return token;
   }

   /**
    * Returns null when no retry is made or the retry fails. Example: with a Turkish default
    * locale, "admin".toUpperCase() yields "ADMİN" with a dotted capital I, which differs from the
    * English "ADMIN", so a second request is sent as "ADMIN". In an English locale both forms
    * match and nothing is retried.
    */
   private SamlToken tryLoginWithInEnglishLocale(SecurityTokenService sts,
         final String adminPrincipal) {
      SamlToken token = null;
      final String englishPrincipal = adminPrincipal
         .toUpperCase(Locale.ENGLISH);
      if (!adminPrincipal.toUpperCase().equals(englishPrincipal)) {
         _log.info("We seem to be in a locale which is not equivalent to English: "
            + Locale.getDefault()
            + " Retrying as "
            + englishPrincipal);
         String message = "Retrying login in English locale failed.";
         try {
            token = acquireAdminToken(sts, englishPrincipal);
            _log.info("English upper-case attempt to login as SSO admin succeeded.");
         } catch (SsoException ex) {
            _log.warn(message, ex);
         } catch (com.vmware.vim.sso.client.exception.InternalError ex) {
            _log.warn(message, ex);
         }
      }
      return token;
   }

   /**
    * The three declared exceptions pass through unchanged so the caller can react to a rejected
    * request; any other SsoException becomes an IllegalStateException.
    */
   private SamlToken acquireAdminToken(SecurityTokenService sts,
         final String adminPrincipal) throws InvalidTokenException,
         TokenRequestRejectedException, CertificateValidationException {
      SamlToken token;
      try {
         token = sts.acquireToken(adminPrincipal,
            _config.getSsoAdminUserPass(), (new TokenSpec.Builder(
               DEFAULT_TOKEN_LIFETIME)).createTokenSpec());
      } catch (InvalidTokenException | TokenRequestRejectedException
            | CertificateValidationException e) {
         throw e;
      } catch (SsoException e) {
         throw new IllegalStateException("Cannot acquire admin token", e);
      }
      _log.trace("Acquired token for user " + adminPrincipal);
      return token;
   }

   public void disposeInstance() {
      if (_client != null) {
         _client.dispose();
      }
   }

   /**
    * Copies the server's trusted certificates into an array for SecurityTokenServiceConfig; a
    * ServiceException from the server propagates to the caller.
    */
   private static X509Certificate[] getKnownIssuerCertificates(
         ServerConfigurator configService) throws ServiceException {
      List<X509Certificate> knownCerts = new ArrayList<X509Certificate>(
         configService.getTrustedCertificates());
      _log.trace("Issuer certificates decoded");
      return knownCerts.toArray(new X509Certificate[0]);

   }
}
