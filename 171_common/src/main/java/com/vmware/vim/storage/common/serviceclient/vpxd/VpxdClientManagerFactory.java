package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.external.VpxdConnectionInitializer;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.security.CommonSessionManager;
import com.vmware.vim.storage.common.security.SessionAuthDataImpl;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.LegacyVpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.impl.VpxdClientManagerImpl;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.Assertions;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.ServiceSolutionUserByBearerToken;
import com.vmware.vim.storage.common.util.ServiceSolutionUserByDelegatedToken;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Responsible for providing {@link VpxdClientManager}s.
 *
 * The provided VpxdClientManagers are
 * <ul>
 * <li>either of type {@link LegacyVpxdClientManager} (when RSM is disabled), wrapping the legacy VIM connection.
 * <li>or of type {@link VpxdClientManagerImpl} (when RSM is enabled).
 * </ul>
 *
 */
@Component("vpxdClientManagerFactory")
public class VpxdClientManagerFactory {

   /** Key used for storing the VC session ID at {@link RequestContext} */
   private static final String VC_SESSION_ID_KEY = "vcSessionCookie";

   private static final Logger log = LoggerFactory.getLogger(VpxdClientManagerFactory.class);

   private final CommonKeyStoreHelper keyStoreHelper;
   private final VpxdClientFactory clientFactory;
   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   private final VpxdConnectionInitializer connectionInitializer;
   private final RetryConfiguration connRetryConfig;
   private final ClientConfiguration adminClientConfiguration;
   private final ExternalServiceRegistry externalServiceRegistry;

   /**
    * Only the admin configuration uses maxReloginAttempts and adminSamlTokenLoginHelper. User
    * managers get a fresh ClientConfiguration per call.
    */
   @Autowired
   public VpxdClientManagerFactory(final CommonKeyStoreHelper keyStoreHelper, final VpxdClientFactory clientFactory,
         final HttpClientConfigurationFactory httpClientConfigurationFactory,
         final VpxdConnectionInitializer connectionInitializer,
         @Qualifier("vcConnectionRetryConfig") final RetryConfiguration connRetryConfig,
         @Value("${connection.vc.maxReloginAttempts}") final int maxReloginAttempts,
         @Qualifier("adminSamlTokenLoginHelper") final SamlTokenLoginHelper adminSamlTokenLoginHelper,
         final ExternalServiceRegistry externalServiceRegistry) {
      this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      this.clientFactory = Preconditions.checkNotNull(clientFactory, "clientFactory");
      this.httpClientConfigurationFactory = Preconditions.checkNotNull(httpClientConfigurationFactory,
            "httpClientConfigurationFactory");
      this.connectionInitializer = Preconditions.checkNotNull(connectionInitializer, "connectionInitializer");
      this.connRetryConfig = Preconditions.checkNotNull(connRetryConfig, "connRetryConfig");
      // Checked here because the value is consumed only by adminClientConfiguration. A zero or
      // negative count therefore fails when the bean is built, not at the first admin login.
      Assertions.checkPositive(maxReloginAttempts, "maxReloginAttempts");
      // Built once. Every VpxdClientManagerImpl returned by createAdminInstance shares this
      // configuration.
      adminClientConfiguration = new ClientConfiguration(httpClientConfigurationFactory, connRetryConfig,
            maxReloginAttempts, adminSamlTokenLoginHelper);
      this.externalServiceRegistry = Preconditions.checkNotNull(externalServiceRegistry, "externalServiceRegistry");
   }

   /**
    * Retrieve the URL of this VC instance.
    *
    * @return The URL to the VC server.
    */
   private static URI getVpxdUri() throws ComponentManagerFault {
      // Looked up again on every call, with no caching, so a changed VC endpoint is picked up by
      // the next legacy connection. Only the legacy branches call this.
      final ComponentManagerService cm = ComponentManagerService.getInstance();
      final ServiceInfo vcInfo = cm.lookupVC(true);
      final ServiceEndPoint vcServiceEndpoint = ComponentManagerService.getServiceEndpoint(vcInfo,
            "com.vmware.vim");
      final URI vpxdUri = vcServiceEndpoint.getUrl();
      log.debug("Using vpxd url : {}", vpxdUri);
      return vpxdUri;
   }

   /**
    * Creates client manager for logged in admin user
    *
    * @return the {@link VpxdClientManagerImpl} if RSM is enabled, otherwise a {@link LegacyVpxdClientManager}
    */
   public VpxdClientManager createAdminInstance() {
      // The "rsm" flag is read on every call. Flipping it changes only managers created
      // afterwards; existing ones keep their type.
      if (!Features.isEnabled("rsm")) {
         // Legacy: wraps the legacy connection initializer
         return new LegacyVpxdClientManager(connectionInitializer);
      } else {
         return new VpxdClientManagerImpl(clientFactory, adminClientConfiguration, externalServiceRegistry);
      }
   }

   /**
    * Creates client manager for given user by SAML token
    *
    * @param userSamlToken
    * @return client manager with a client session on behalf of the provided user
    */
   public VpxdClientManager createWithUserSamlToken(final SamlToken userSamlToken) throws VpxdException {
      // The try covers only the legacy branch. Failures while building the RSM manager below
      // propagate without this wrapping.
      try {
         if (!Features.isEnabled("rsm")) {
            // Legacy: returns a new legacy VIM connection for the delegated user
            final ServiceSolutionUser delegatedUser = new ServiceSolutionUserByDelegatedToken(userSamlToken,
                  keyStoreHelper.getVpxdExtensionPrivateKey());
            final VpxdSSOConnection conn = VpxdSSOConnectionFactory.createVpxdConnectionForUser(getVpxdUri(),
                  delegatedUser);
            return new LegacyVpxdClientManager(conn);
         }
      } catch (final Exception ex) {
         // fromEx returns an existing VpxdException cause unchanged, so this message is attached
         // only to other failures.
         throw VpxdException.fromEx(ex, "Error in creating VpxdClientManager from delegated token.");
      }

      // A login helper per user token. Unlike the admin configuration, no relogin attempt count is
      // passed here.
      final SamlTokenLoginHelper userLoginHelper = new SamlTokenLoginHelper(keyStoreHelper, userSamlToken);
      final ClientConfiguration clientConfiguration = new ClientConfiguration(httpClientConfigurationFactory,
            connRetryConfig, userLoginHelper);
      return new VpxdClientManagerImpl(clientFactory, clientConfiguration, externalServiceRegistry);
   }

   /**
    * Creates client manager for given user by SAML token
    *
    * @param bearerTokenUser
    * @return client manager with a client session on behalf of the provided user
    */
   public VpxdClientManager createWithUserSamlToken(final ServiceSolutionUserByBearerToken bearerTokenUser)
         throws VpxdException {
      try {
         if (!Features.isEnabled("rsm")) {
            // Legacy: returns a new legacy VIM connection for the bearer token user
            final VpxdSSOConnection conn = VpxdSSOConnectionFactory
                  .createVpxdConnectionForUser(getVpxdUri(), bearerTokenUser);
            return new LegacyVpxdClientManager(conn);
         }
      } catch (final Exception ex) {
         throw VpxdException.fromEx(ex, "Error in creating VpxdClientManager from delegated token.");
      }

      // With RSM, only the logged-in token is used and the bearer user object is dropped. The
      // overload checks the "rsm" flag again before building the manager.
      return createWithUserSamlToken(bearerTokenUser.getLoggedInToken());
   }

   /**
    * Creates client manager for given user by session cookie
    *
    * @param sessionCookie
    * @return A new client manager with a user session, which session cookie is used in the corresponding client
    *         requests. The returned client manager is uninitialized! That is on the caller side.
    * @throws VpxdException
    */
   public VpxdClientManager createWithSessionCookie(final String sessionCookie) throws VpxdException {
      // The cookie is passed on without a null check. createFromUserActivation may hand in null
      // when neither the auth data nor the request context holds one.
      try {
         if (!Features.isEnabled("rsm")) {
            // Uses legacy VC session
            final VpxdSSOConnection conn = VpxdSSOConnectionFactory.getConnectionForSession(getVpxdUri(), sessionCookie);
            return new LegacyVpxdClientManager(conn);
         }
      } catch (final Exception ex) {
         throw VpxdException.fromEx(ex, "Error in creating VpxdClientManager from existing session.");
      }

      final ClientConfiguration clientConfiguration = new ClientConfiguration(httpClientConfigurationFactory,
            sessionCookie);
      return new VpxdClientManagerImpl(clientFactory, clientConfiguration, externalServiceRegistry);
   }

   /**
    * Extract the SAML token from the activation's session, if present
    *
    * @param activation the activation as passed by VIM before invoking a Vslm/VasaVvol request
    * @return the SAML token if present; otherwise null
    */
   private static SamlToken getSamlToken(final Activation activation) {
      // Returns null when there is no session, when the auth data is not a SessionAuthDataImpl, or
      // when it carries no token.
      SamlToken samlToken = null;
      final Session session = activation.getSession();
      if ((session != null) && (session.getAuthData() instanceof SessionAuthDataImpl)) {
         final SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
         samlToken = authData.getSamlToken();
         if (samlToken != null) {
            log.debug("Found SAML token in auth data for user: {}", authData.getUser());
         }
      }
      return samlToken;
   }

   /**
    * Retrieve the VC session cookie from the activation's session auth data or, failing that, from the request
    * context.
    *
    * @param activation the activation as passed by VIM before invoking a Vslm/VasaVvol request
    * @return the session cookie, if present; otherwise, null
    */
   private static String getSessionCookie(final Activation activation) {
      // A cookie in the session auth data takes precedence. The request context is consulted only
      // when the auth data yields none.
      String sessionCookie = null;
      final Session session = activation.getSession();
      if ((session != null) && (session.getAuthData() instanceof SessionAuthDataImpl)) {
         final SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
         sessionCookie = authData.getSessionCookie();
         if (sessionCookie != null) {
            log.debug("Found session cookie in auth data for user: {}", authData.getUser());
            return sessionCookie;
         }
      }

      // The request context may be null, but the request itself is dereferenced unconditionally.
      // The stored value must be a String, or the cast throws ClassCastException.
      final RequestContext rc = activation.getRequest().getRequestContext();
      if (rc != null && rc.containsKey(VC_SESSION_ID_KEY)) {
         log.debug("Found session cookie in request context");
         sessionCookie = (String) rc.get(VC_SESSION_ID_KEY);
      }
      return sessionCookie;
   }

   /**
    * Creates a client manager from the user's activation, using the SAML token if valid, otherwise the session cookie.
    *
    * @param activation the activation as passed by VIM before invoking a Vslm/VasaVvol request
    * @return an initialized VpxdClientManager
    */
   public VpxdClientManager createFromUserActivation(final Activation activation) throws VpxdException {
      final SamlToken samlToken = getSamlToken(activation);
      final VpxdClientManager userVpxdClientManager;
      // A missing or expired token falls back to the cookie path. That cookie may still be null.
      if ((samlToken == null) || CommonSessionManager.isTokenExpired(samlToken)) {
         final String sessionCookie = getSessionCookie(activation);
         userVpxdClientManager = createWithSessionCookie(sessionCookie);
      } else {
         userVpxdClientManager = createWithUserSamlToken(samlToken);
      }
      // Only this method initializes the manager; the other create methods leave that to the
      // caller. Just CommonException is wrapped here. A VpxdException is itself a CommonException,
      // so fromEx returns it unchanged.
      try {
         userVpxdClientManager.initialize();
         return userVpxdClientManager;
      } catch (final CommonException e) {
         throw VpxdException.fromEx(e, "Error while initializing VpxdClientManager");
      }
   }
}
