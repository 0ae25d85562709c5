package com.vmware.vim.storage.common.identity;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.slf4j.Logger;

/**
 * Solution user that uses a Holder-of-Key token for authentication.
 * The solution certificate and private key are taken from the VPXD extension entries of the key store.
 */
public class ServiceSolutionUserByHoKToken extends ServiceSolutionUser {
   private static final Logger logger = SPSLoggerFactory.getLogger(ServiceSolutionUserByHoKToken.class);

   private final CommonKeyStoreHelper keyStoreHelper;
   private final SsoManager ssoManager;
   /**
    * These fields are volatile so getters on other threads see the key and certificate set by
    * loadStores without locking.
    */
   private volatile PrivateKey solutionUserPrivateKey;
   private volatile X509Certificate solutionUserCertificate;

   /**
    * The constructor is private, so instances only come from newInstance, already loaded and
    * logged in.
    */
   private ServiceSolutionUserByHoKToken(final CommonKeyStoreHelper keyStoreHelper,
         final SsoManager ssoManager) {
      this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      this.ssoManager = Preconditions.checkNotNull(ssoManager, "ssoManager");
   }

   /**
    * Instantiate new solution user. Load stores and log in. If log in is successful set instance
    * of this class as a solution user.
    *
    * @return {@link ServiceSolutionUserByHoKToken}
    */
   public static ServiceSolutionUserByHoKToken newInstance(final CommonKeyStoreHelper keyStoreHelper,
         final SsoManager ssoManager) throws CommonException {
      // First instantiate a solutionUser and then assign it to the singleton ServiceSolutionUser to prevent
      // exposure of partially
      // initialized objects to the outer world.
      final ServiceSolutionUserByHoKToken hokTokenUser = new ServiceSolutionUserByHoKToken(
            keyStoreHelper, ssoManager);
      // Order matters: login reads the key and certificate that loadStores sets.
      hokTokenUser.loadStores();
      hokTokenUser.login();
      // This is reached only after a successful login. A failure throws CommonException, and no
      // instance is published.
      ServiceSolutionUser.setInstance(hokTokenUser);
      logger.info("SPS solution user initialized successfully");

      return hokTokenUser;
   }

   @Override
   public PrivateKey getPrivateKey() {
      return solutionUserPrivateKey;
   }

   @Override
   public X509Certificate getCertificate() {
      return solutionUserCertificate;
   }

   @Override
   protected synchronized void login() throws CommonException {
      try {
         solutionUserToken = ssoManager.login(solutionUserPrivateKey, solutionUserCertificate,
               86400000L);
         logger.info("Service solution user token acquired successfully. Expiration time: {}",
               solutionUserToken.getExpirationTime());
      } catch (final Exception ex) {
         // Any exception from the SSO login is wrapped as a CommonException.
         throw CommonException.fromEx(ex, "Failed to get HoK SAML token");
      }
   }

   private void loadStores() throws CommonException {
      solutionUserCertificate = keyStoreHelper.getVpxdExtensionCertificate();
      solutionUserPrivateKey = keyStoreHelper.getVpxdExtensionPrivateKey();
      logger.debug("Loading service store was successful");
   }
}
