/*
 * Acquires SAML tokens from the SSO Security Token Service, either holder-of-key tokens from a
 * solution user's key and certificate or bearer tokens from a username and password. Subclasses
 * supply only getSsoServiceUriPair, whose element 0 is the admin URI and element 1 the STS URI.
 * Each login builds an STS client from the STS URL, roots read through the factory's keystore
 * helper, and issuer certificates fetched from the admin service by a short-lived anonymous
 * AdminClient. Exceptions inside a login are rethrown through SsoException.fromEx.
 */
package com.vmware.vim.storage.common.serviceclient.identity.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.common.sso.AdminClientUtil;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.serviceclient.identity.SsoException;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.util.Features;

import java.net.URI;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Base implementation of {@link SsoManager}.
 * Subclasses look up the SSO endpoints; this class interacts with
 * SSO to authenticate a user with vCenter SSO or solution user credentials.
 */
public abstract class AbstractSsoManager implements SsoManager {
   public static final String SSO_STS_END_POINT_TYPE =
         "com.vmware.cis.cs.identity.sso";
   public static final String SSO_ADMIN_END_POINT_TYPE =
         "com.vmware.cis.cs.identity.admin";

   private static final Logger log = LoggerFactory.getLogger(AbstractSsoManager.class);
   /**
    * Shared zero-length array returned when SSO reports no issuer certificates, so the private
    * fetch never returns null.
    */
   private static final X509Certificate[] EMPTY_CERTS = new X509Certificate[0];
   private final AdminClientFactory adminClientFactory;

   protected AbstractSsoManager(AdminClientFactory ssoAdminClientFactory) {
      this.adminClientFactory = Preconditions.checkNotNull(ssoAdminClientFactory, "ssoAdminClientFactory");
   }

   /**
    * Picks the lookup source by the lookupService feature flag: the registry-backed SsoManagerImpl
    * when it is enabled, otherwise LegacySsoManager, which is not given externalServiceRegistry. A
    * null registry is accepted only on the legacy path, since SsoManagerImpl rejects it with a
    * NullPointerException.
    */
   public static SsoManager newInstance(ExternalServiceRegistry externalServiceRegistry,
                                        AdminClientFactory ssoAdminClientFactory) {
      if (Features.isEnabled("lookupService")) {
         return new SsoManagerImpl(externalServiceRegistry, ssoAdminClientFactory);
      } else {
         return new LegacySsoManager(ssoAdminClientFactory);
      }
   }

   /**
    * Holder-of-key login: the private key and certificate go into a HolderOfKeyConfig and the
    * token is requested with acquireTokenByCertificate. The bearer login below passes no key
    * configuration.
    */
   @Override
   public SamlToken login(PrivateKey solutionUserPrivateKey, X509Certificate solutionUserCertificate,
         long tokenLifetimeMs) throws SsoException {
      try {
         // Retrieve SSO STS endpoint
         URI[] ssoUriPair = getSsoServiceUriPair();
         final URL ssoStsUrl = ssoUriPair[1].toURL();
         log.trace("Preparing to acquire HoK token from STS: {}", ssoStsUrl);

         // Config STS client
         final SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
               new SecurityTokenServiceConfig.HolderOfKeyConfig(solutionUserPrivateKey, solutionUserCertificate, null);

         // Roots passed with the STS URL in the connection config come from the local keystore.
         // The certificates passed as the second SecurityTokenServiceConfig argument are fetched
         // from the admin service at element 0.
         final X509Certificate[] trustedRootCerts = getTrustedRootCerts();
         final SecurityTokenServiceConfig.ConnectionConfig connConfig =
               new SecurityTokenServiceConfig.ConnectionConfig(ssoStsUrl, trustedRootCerts, null);

         final X509Certificate[] stsRootCerts = getStsRootCertificates(ssoUriPair[0]);
         final SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(
                                                           connConfig, stsRootCerts, null, hokConfig);
         final SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);

         // Acquire token from STS
         final TokenSpec tokenSpec = new TokenSpec.Builder(tokenLifetimeMs).createTokenSpec();
         return sts.acquireTokenByCertificate(tokenSpec);
      }
      catch (Exception ex) {
         throw SsoException.fromEx(ex, "Failed to acquire service solution user token");
      }
   }

   /**
    * Bearer login: the same endpoint and certificate steps as the holder-of-key login, but the
    * config is built without a key config and the token is acquired with the username and
    * cleartext password.
    */
   @Override
   public SamlToken login(String username, String passwd, long tokenLifetimeMs) throws SsoException {
      try {
         // Retrieve SSO STS endpoint
         final URI[] ssoUris = getSsoServiceUriPair();
         final URL ssoStsUrl = ssoUris[1].toURL();
         log.trace("Preparing to acquire bearer token from STS: {}", ssoStsUrl);

         // Config STS client
         final X509Certificate[] trustedRootCerts = getTrustedRootCerts();
         final SecurityTokenServiceConfig.ConnectionConfig connConfig =
               new SecurityTokenServiceConfig.ConnectionConfig(ssoStsUrl, trustedRootCerts, null);

         final X509Certificate[] stsRootCerts = getStsRootCertificates(ssoUris[0]);
         final SecurityTokenServiceConfig stsConfig =
               new SecurityTokenServiceConfig(connConfig, stsRootCerts, null);
         final SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);

         // Acquire token from STS
         final TokenSpec bearerTokenSpec =
               new TokenSpec.Builder(tokenLifetimeMs).createTokenSpec();
         return sts.acquireToken(username, passwd, bearerTokenSpec);
      }
      catch (Exception ex) {
         throw SsoException.fromEx(ex, "Failed to get bearer token");
      }
   }

   /**
    * Looks up the URI pair only to use the admin URI. The returned list is fixed-size because
    * Arrays.asList wraps the array, so adding or removing elements throws
    * UnsupportedOperationException.
    */
   @Override
   public List<X509Certificate> getStsRootCertificates() throws SsoException {
      URI[] ssoUriPair = getSsoServiceUriPair();
      return Arrays.asList(getStsRootCertificates(ssoUriPair[0]));
   }

   /**
    * Get administration and STS service URIs
    * @return URI array with two elements - [0] is the administration service URI,
    * [1] is the STS service URI
    * @throws com.vmware.vim.storage.common.serviceclient.identity.SsoException on error
    */
   protected abstract URI[] getSsoServiceUriPair() throws SsoException;

   /**
    * Reads the trusted roots store through the factory's keystore helper, the same store
    * createSsoAdminClient uses, and copies the extracted certificates into an array sized to the
    * list.
    */
   private X509Certificate[] getTrustedRootCerts() throws CommonException {
      // Getting trusted root certificates from VECS
      final KeyStore trustedRootsStore = this.adminClientFactory.keyStoreHelper.getTrustedRootsStore();
      final List<X509Certificate> trustedCerts = CommonKeyStoreHelper.getTrustedCertificates(trustedRootsStore);
      log.debug("Retrieved {} trusted root certificates from VECS", trustedCerts.size());
      return trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);
   }

   /**
    * Opens an anonymous admin client at the given admin URI, reads the issuers' certificates from
    * its server configurator, and disposes the client afterwards. A null set becomes EMPTY_CERTS,
    * and any failure, including one from client creation, is rethrown through fromEx.
    */
   private X509Certificate[] getStsRootCertificates(URI ssoAdminUri) throws SsoException {
      AdminClient ssoAdminClient = null;
      try {
         ssoAdminClient = this.adminClientFactory.createSsoAdminClient(ssoAdminUri);
         final ServerConfigurator serverConfigurator = ssoAdminClient.getServerConfigurator();
         final Set<X509Certificate> certs = serverConfigurator.getIssuersCertificates();
         log.trace("Fetched {} certificates from SSO", certs == null ? "null" : certs.size());

         return (certs == null) ? EMPTY_CERTS : certs.toArray(new X509Certificate[certs.size()]);
      }
      catch (Exception ex) {
         throw SsoException.fromEx(ex, "Failed to fetch STS root certificates");
      }
      finally {
         // The client stays null when creation fails, so there is nothing to dispose. A failed
         // dispose is only logged, so it cannot replace the result or the exception already being
         // thrown.
         if (ssoAdminClient != null) {
            try {
               ssoAdminClient.dispose();
            } catch (Exception ex) {
               log.warn("Failed to successfully dispose", ex);
            }
         }
      }
   }

   /**
    * Factory to create AdminClient
    * @see com.vmware.vim.sso.admin.client.AdminClient
    */
   @Component("ssoAdminClientFactory")
   protected static class AdminClientFactory {

      /**
       * Keystore helper shared with the enclosing manager, which reads it directly for its trusted
       * roots.
       */
      private final CommonKeyStoreHelper keyStoreHelper;

      /**
       * Spring injects the helper through this private constructor under the bean name
       * ssoAdminClientFactory; a null helper fails at once with NullPointerException.
       */
      @Autowired
      private AdminClientFactory(CommonKeyStoreHelper keyStoreHelper) {
         this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      }

      /**
       * Creates an anonymous admin client that trusts the roots in the keystore; disposing it is
       * left to the caller, as getStsRootCertificates does.
       */
      public AdminClient createSsoAdminClient(URI ssoAdminUri) throws SsoException  {
         try {
            KeyStore trustedRoots = this.keyStoreHelper.getTrustedRootsStore();
            return AdminClientUtil.createAdminClientAnonymous(ssoAdminUri, trustedRoots, null, null);
         }
         catch (Exception ex) {
            throw SsoException.fromEx(ex, "Failed to create SSO admin client");
         }
      }
   }
}
