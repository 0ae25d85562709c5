/*
 * Builds VpxdClientManager instances that talk to vCenter under one of three identities: an
 * administrative SAML token login, a user's SAML token, or a user's session cookie.
 * createFromUserActivation chooses between the two user forms by reading the incoming VMOMI
 * activation, preferring an unexpired SAML token from the session's auth data and otherwise
 * looking for a cookie, then initializes the manager before returning it. The admin configuration
 * is built once in the constructor and shared by every admin instance, while user configurations
 * are built anew on each call.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.google.common.base.Preconditions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.security.CommonSessionManager;
import com.vmware.vim.storage.common.security.SessionAuthDataImpl;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientManagerImpl;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.Assertions;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.session.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("vpxdClientManagerFactory")
public class VpxdClientManagerFactory {

   /**
    * Request-context key consulted for the session cookie when the session auth data carries none.
    */
   private static final String VC_SESSION_ID_KEY = "vcSessionCookie";

   private static final Logger log = LoggerFactory.getLogger(VpxdClientManagerFactory.class);

   private final CommonKeyStoreHelper keyStoreHelper;
   private final VpxdClientFactory clientFactory;
   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   private final ClientConfiguration adminClientConfiguration;
   private final ExternalServiceRegistry externalServiceRegistry;

   @Autowired
   public VpxdClientManagerFactory(
         CommonKeyStoreHelper keyStoreHelper, VpxdClientFactory clientFactory,
         HttpClientConfigurationFactory httpClientConfigurationFactory,
         @Qualifier("vcConnectionRetryConfig")
         RetryConfiguration connRetryConfig,
         @Value("${connection.vc.maxReloginAttempts}")
         int maxReloginAttempts,
         @Qualifier("adminSamlTokenLoginHelper")
         SamlTokenLoginHelper adminSamlTokenLoginHelper,
         ExternalServiceRegistry externalServiceRegistry) {
      this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      this.clientFactory = Preconditions.checkNotNull(clientFactory, "clientFactory");
      this.httpClientConfigurationFactory = Preconditions.checkNotNull(httpClientConfigurationFactory,
            "httpClientConfigurationFactory");
      // maxReloginAttempts must be positive; it reaches only the admin configuration, because the
      // user configurations below use constructors that take no retry or relogin values.
      Assertions.checkPositive(maxReloginAttempts, "maxReloginAttempts");

      // connRetryConfig and adminSamlTokenLoginHelper are passed on without a null check.
      this.adminClientConfiguration =
            new ClientConfiguration(
                  httpClientConfigurationFactory, connRetryConfig, maxReloginAttempts,
                  adminSamlTokenLoginHelper);
      this.externalServiceRegistry = Preconditions.checkNotNull(externalServiceRegistry, "externalServiceRegistry");
   }

   /**
    * Creates an instance of {@link VpxdClientManager} using the administrative SAML token login helper
    */
   public VpxdClientManager createAdminInstance() {
      // Each call returns a new manager sharing the one admin configuration; this method does not
      // call initialize, which createFromUserActivation does for user managers.
      return new VpxdClientManagerImpl(clientFactory, adminClientConfiguration, externalServiceRegistry);
   }

   /**
    * Creates an instance of {@link VpxdClientManager} using the specified user SAML token
    */
   public VpxdClientManager createWithUserSamlToken(SamlToken userSamlToken)
         throws VpxdException {
      // A new login helper wraps the token with the shared key store helper; the token's expiry is
      // not checked on this path.
      SamlTokenLoginHelper userLoginHelper =
            new SamlTokenLoginHelper(keyStoreHelper, userSamlToken);
      ClientConfiguration clientConfiguration =
            new ClientConfiguration(httpClientConfigurationFactory, userLoginHelper);
      return new VpxdClientManagerImpl(clientFactory, clientConfiguration,
            externalServiceRegistry);
   }

   /**
    * Create an instance of {@link VpxdClientManager} using the specified session cookie
    */
   public VpxdClientManager createWithSessionCookie(String sessionCookie)
         throws VpxdException {
      // The cookie may be null when createFromUserActivation found none; it is passed through
      // unchanged.
      ClientConfiguration clientConfiguration =
            new ClientConfiguration(httpClientConfigurationFactory, sessionCookie);
      return new VpxdClientManagerImpl(clientFactory, clientConfiguration,
            externalServiceRegistry);
   }

   /**
    * Returns null when there is no session, when its auth data is not a SessionAuthDataImpl, or
    * when that auth data holds no token.
    */
   private static SamlToken getSamlToken(Activation activation) {
      SamlToken samlToken = null;
      Session session = activation.getSession();
      if (session != null && session.getAuthData() instanceof SessionAuthDataImpl) {
         SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
         samlToken = authData.getSamlToken();
         if (samlToken != null) {
            log.debug("Found SAML token in auth data for user: {}", authData.getUser());
         }
      }
      return samlToken;
   }

   /**
    * Searches two places in order, the session auth data and then the request context under
    * VC_SESSION_ID_KEY, and returns null if neither holds a cookie.
    */
   private static String getSessionCookie(Activation activation) {
      String sessionCookie = null;
      Session session = activation.getSession();
      if (session != null && session.getAuthData() instanceof SessionAuthDataImpl) {
         // Try retrieving the session cookie from authData first
         SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
         sessionCookie = authData.getSessionCookie();
         if (sessionCookie != null) {
            log.debug("Found session cookie in auth data for user: {}",
                  authData.getUser());
            return sessionCookie;
         }
      }

      // activation.getRequest() is used without a null check, while a null request context just
      // leaves the cookie null.
      RequestContext requestContext = activation.getRequest().getRequestContext();
      if (requestContext != null && requestContext.containsKey(VC_SESSION_ID_KEY)) {
         log.debug("Found session cookie in request context");
         // The stored value is cast to String, so a value of another type raises
         // ClassCastException.
         sessionCookie = (String) requestContext.get(VC_SESSION_ID_KEY);
      }
      return sessionCookie;
   }

   /**
    * Creates an instance of {@link VpxdClientManager} from the user vmomi activation.
    * Uses the SAML token in the session if it's valid, otherwise falls back to the session cookie.
    * @param activation user activation
    * @return initialized VpxdClientManager authenticated under the user's identity
    * @throws VpxdException if the client manager cannot be initialized
    */
   public VpxdClientManager createFromUserActivation(Activation activation)
         throws VpxdException {
      SamlToken samlToken = getSamlToken(activation);

      VpxdClientManager userVpxdClientManager;
      // Example: a session holding an expired token falls to the cookie path, and the manager is
      // built even if that cookie is null too.
      if (samlToken != null && !CommonSessionManager.isTokenExpired(samlToken)) {
         userVpxdClientManager = createWithUserSamlToken(samlToken);
      } else {
         String sessionCookie = getSessionCookie(activation);
         userVpxdClientManager = createWithSessionCookie(sessionCookie);
      }
      // Callers get a manager that is already initialized; a CommonException from initialize goes
      // through VpxdException.fromEx, which may hand back an existing VpxdException instead of
      // wrapping it.
      try {
         userVpxdClientManager.initialize();
      } catch (CommonException e) {
         throw VpxdException.fromEx(e, "Error while initializing VpxdClientManager");
      }
      return userVpxdClientManager;
   }

}
