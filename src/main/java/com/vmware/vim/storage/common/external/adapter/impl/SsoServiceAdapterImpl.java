/*
 * Holds the service solution user's SAML token, private key and certificate, fetching and renewing
 * them on demand. getSsoToken logs in when there is no token or when it has an hour or less left;
 * login first loads the key material and the SSO admin and STS URLs through the Component Manager
 * adapter while no private key is held, then asks the STS for a 24-hour holder-of-key token by
 * presenting the solution user's certificate. The shared instance keeps this state across callers,
 * and getSsoToken is synchronized so renewals run one at a time. Failures at either stage become
 * SolutionUserNotInitializedException.
 */
package com.vmware.vim.storage.common.external.adapter.impl;

import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.storage.common.external.adapter.ComponentManagerServiceAdapter;
import com.vmware.vim.storage.common.external.adapter.ExternalServiceAdapterFactory;
import com.vmware.vim.storage.common.external.adapter.SsoServiceAdapter;
import com.vmware.vim.storage.common.fault.SolutionUserNotInitializedException;
import com.vmware.vim.storage.common.util.CisServiceType;
import com.vmware.vim.storage.common.util.KeyStoreUtil;
import com.vmware.vim.storage.common.util.SingleSignOnService;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents SSO service external adapter
 * and provides methods to talk to SSO.
 *
 */
public class SsoServiceAdapterImpl implements SsoServiceAdapter {

   private static final Logger _logger = LoggerFactory.getLogger(SsoServiceAdapterImpl.class);

   // Solution user and trusted roots truststore.
   private URI ssoSTSUri;
   /**
    * Acts as the loaded marker: login reloads the stores and URLs only while this is null.
    */
   private volatile PrivateKey ssoPrivateKey;
   private X509Certificate solutionUserCertificate;
   private KeyStore ssoKeystore;
   /**
    * Static, so the current token is held by the class; each successful login replaces it.
    */
   private static volatile SamlToken ssoToken;

   private URI ssoAdminUri;
   /**
    * Store name and alias can be overridden with the pbm.KeyStoreName and pbm.KeyAlias system
    * properties, read once when the class loads; both fall back to the same default.
    */
   private static final String storeName = System.getProperty(
         "pbm.KeyStoreName", "vpxd-extension");
   private static final String serviceCertAlias = System.getProperty(
         "pbm.KeyAlias", "vpxd-extension");

   /**
    * 24 * 60 * 60 * 1000 = 86,400,000 ms, the lifetime requested for each new token.
    */
   private static int ssoTokenLifetime = 24 * 60 * 60 * 1000;        // Token lifetime in milliseconds.
   /**
    * 1 * 60 * 60 * 1000 = 3,600,000 ms; a token with this much time or less left is renewed before
    * it is handed out.
    */
   private static int minSsoTokenLifetime = 1 * 60 * 60 * 1000;      // Minimum token lifetime in milliseconds.

   public static final String SSO_STS_END_POINT_TYPE = "com.vmware.cis.cs.identity.sso";
   public static final String SSO_ADMIN_END_POINT_TYPE= "com.vmware.cis.cs.identity.admin";

   private static class SingletonHolder {
      private static final SsoServiceAdapterImpl instance =
            new SsoServiceAdapterImpl();
   }

   private SsoServiceAdapterImpl() {
   }

   public static SsoServiceAdapterImpl getInstance() {
      return SingletonHolder.instance;
   }

   /**
    * Login and get the ssoToken for service solution user.
    */
   private void login() {
      // A null ssoPrivateKey means the stores have not been loaded successfully yet.
      if (ssoPrivateKey == null) {
         loadStores();
      }

      try {
       _logger.debug("Preparing to acquire token from STS at {}", ssoSTSUri);

       // The holder-of-key config binds the requested token to the solution user's private key and
       // certificate loaded by loadStores.
       SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(
             ssoPrivateKey,
             solutionUserCertificate,
             null);

       X509Certificate[] trustedRootCerts = SingleSignOnService.getTrustedRootCerts();
       SecurityTokenServiceConfig.ConnectionConfig connConfig = new SecurityTokenServiceConfig.ConnectionConfig(
             ssoSTSUri.toURL(),
             trustedRootCerts,
             null);

       // The STS connection is checked against the trusted root certificates, while the STS
       // signing roots are fetched using the SSO admin URL.
       SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(
             connConfig,
             SingleSignOnService.getStsRootCertificates(ssoAdminUri),
             null,
             hokConfig);

       SecurityTokenService sts = DefaultSecurityTokenServiceFactory
             .getSecurityTokenService(stsConfig);

       TokenSpec tokenSpec = new TokenSpec.Builder(ssoTokenLifetime)
         .createTokenSpec();

       // The token is acquired by certificate, so no password is used; if this throws, the
       // previous token is left in place.
       ssoToken = sts.acquireTokenByCertificate(tokenSpec);
       _logger.info("Service solution user token acquired successfully.");
      } catch (Exception ex) {
         String errMsg = "Failed to acquire service solution user token. " + ex.getMessage();
         _logger.error(errMsg, ex);
         throw new SolutionUserNotInitializedException(errMsg, ex);
      }
   }

   @Override
   public synchronized SamlToken getSsoToken() {
      // Worked case: a token expiring in 50 minutes leaves 3,000,000 ms, which is at most
      // 3,600,000, so login runs; a token with 2 hours left is returned unchanged.
      if (ssoToken == null || isLoginRequired()) {
         _logger.debug("Token has expired, doing relogin.");
         login();
      }

      return ssoToken;
   }

   /**
    * Determines if login is required.
    *
    */
   private boolean isLoginRequired() {
      try {
         Date expirationDate  = ssoToken.getExpirationTime();
         Date currentDate     = Calendar.getInstance().getTime();
         long timeToExpire    = expirationDate.getTime() - currentDate.getTime();

         return timeToExpire <= minSsoTokenLifetime;
      }
      catch (Exception e) {
         _logger.error("Exception while checking token expiration.", e);
         return true;
      }
   }

   @Override
   public PrivateKey getSsoPrivateKey() {
      // Returns null until loadStores has completed successfully at least once.
      return ssoPrivateKey;
   }

   /**
    * Loads truststore and private key & cert with keystore alias.
    */
   private void loadStores() throws SolutionUserNotInitializedException {
       _logger.debug("Loading service keystore from store: {}", storeName);

       try {
          final ComponentManagerServiceAdapter cmAdapter =
                (ComponentManagerServiceAdapter) ExternalServiceAdapterFactory.getExternalServiceAdapter
                   (ExternalServiceAdapterFactory.ExternalService.CM);

          // Get SSO Admin URI From CM.
          ssoAdminUri = cmAdapter.getExternalServiceUrl(CisServiceType.SSO.getServiceType(), SSO_ADMIN_END_POINT_TYPE);

          // Get SSO STS URI From CM.
          ssoSTSUri = cmAdapter.getExternalServiceUrl(CisServiceType.SSO.getServiceType(), SSO_STS_END_POINT_TYPE);

          ssoKeystore = KeyStoreUtil.loadVecsStore(storeName);
          solutionUserCertificate = (X509Certificate) ssoKeystore.getCertificate(serviceCertAlias);
          // The key is read from the store with a null password.
          ssoPrivateKey = (PrivateKey) ssoKeystore.getKey(serviceCertAlias, null);
       }
       catch (Exception e) {
           final String errMsg = "Failed to load user certificate and key from keystore";
           _logger.error(errMsg, e);
           throw new SolutionUserNotInitializedException(errMsg, e);
       }

       _logger.debug("Loading service store was successful");
   }

   @Override
   public KeyStore getTrustedRootsStore() {
       // This is the same keystore that supplied the solution user's key, and it is null until the
       // stores have been loaded.
       return ssoKeystore;
   }
}
