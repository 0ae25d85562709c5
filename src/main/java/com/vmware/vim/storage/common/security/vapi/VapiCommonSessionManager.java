/*
 * Creates, checks and ends vCenter sessions for VAPI callers by opening a short-lived
 * VpxdClientManager for each operation: from a SAML token for login, and from a session cookie for
 * validation and logout. Login exchanges a holder-of-key token for an act-as token before logging
 * in and returns the new session id. Each client manager is initialized and closed inside
 * try-with-resources. Failures are logged and rethrown as RuntimeException, and the public async
 * operations hand them to the context's setError. Privilege checks are delegated to
 * PermissionValidator, and session ids are logged only as SHA-1 hashes.
 */
package com.vmware.vim.storage.common.security.vapi;

import com.google.common.base.Preconditions;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.cis.authn.SamlAuthenticationData;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.fault.NoPermissionFault;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.security.PermissionValidator;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;

import java.util.Set;

import org.slf4j.Logger;

/**
 * Handles VAPI session operations (login, logout, session validation and
 * privilege checks) against Vpxd.
 */
public class VapiCommonSessionManager {

   private static final Logger log = SPSLoggerFactory.getLogger(
          VapiCommonSessionManager.class);

   private final VpxdClientManagerFactory vpxdClientManagerFactory;
   private final SsoManager ssoManager;
   private final CommonKeyStoreHelper commonKeyStoreHelper;
   private final PermissionValidator permissionValidator;

   public VapiCommonSessionManager(final VpxdClientManagerFactory vpxdClientManagerFactory_,
         final SsoManager ssoManager_, final CommonKeyStoreHelper commonKeyStoreHelper_,
         final PermissionValidator permissionValidator_) {
      // Each dependency is required; checkNotNull fails construction with a NullPointerException
      // whose message names the missing argument.
      this.vpxdClientManagerFactory = Preconditions.checkNotNull(vpxdClientManagerFactory_,
         "vpxdClientManagerFactory");
      this.ssoManager = Preconditions.checkNotNull(ssoManager_, "ssoManager");
      this.commonKeyStoreHelper = Preconditions.checkNotNull(commonKeyStoreHelper_,
         "commonKeyStoreHelper");
      this.permissionValidator = Preconditions.checkNotNull(permissionValidator_,
         "permissionValidator");
   }

   /**
    * VAPI login operation. Used in the context of the session
    * authentication enabling.
    */
   public void login(final AsyncContext<char[]> asyncContext) {
      try {
         // The token comes from the request's SAML security context; the resulting session id is
         // returned to the caller as a char array.
         final SamlToken token = getSamlTokenFromContext(asyncContext);
         final String sessionIdStr = loginByToken(token);
         asyncContext.setResult(sessionIdStr.toCharArray());
      } catch (RuntimeException ex) {
         asyncContext.setError(ex);
      }
   }

   /**
    * VAPI logout operation. Used in the context of the session
    * authentication disabling.
    */
   public void logout(final AsyncContext<Void> asyncContext) {
      try {
         // The session id comes from the request's own session security context, so this logs out
         // the calling session.
         String sessionId = getSessionIdFromContext(asyncContext);
         logout(sessionId);
         asyncContext.setResult(null);
      } catch (RuntimeException ex) {
         asyncContext.setError(ex);
      }
   }

   /**
    * Validates session with Vpxd. Returns user name if the validation passed.
    */
   String validateSession(final String sessionId) {
      // Package-private entry point used by SessionAuthnHandler; any Exception from creating,
      // initializing or querying the client is logged and wrapped in RuntimeException.
      try {
         VpxdClientManager vpxdClientManager = vpxdClientManagerFactory
               .createWithSessionCookie(sessionId);

         // The alias exists only so try-with-resources closes the client manager once the user
         // name has been read.
         try (VpxdClientManager ignored = vpxdClientManager) {
            vpxdClientManager.initialize();
            // A null current session raises AssertionError, which is an Error and so passes
            // through the catch below without being wrapped.
            UserSession userSession = getUserSessionFromVpxdClientManager(vpxdClientManager);
            log.debug("[validateSession]Session "
               + "(hashed): {} has been validated successfully.", SHA1HashGenerator.generate
               (sessionId));
            return userSession.getUserName();
         }
      } catch (Exception ex) {
         String errMsg = "[validateSession] Session validation failed.";
         log.error(errMsg, ex);
         throw new RuntimeException(errMsg, ex);
      }
   }

   /**
    * Determines whether the session associated with the given asyncContext has
    * all the privileges given by the privileges input parameter.
    */
   public boolean hasPrivilegeOnVcRoot(final Set<String> privileges,
         final AsyncContext<?> asyncContext) {
      // The session id is read outside the try, so a failure to parse the security context
      // propagates as thrown rather than wrapped.
      String sessionId = getSessionIdFromContext(asyncContext);
      try {
         // A NoPermissionFault means a privilege is missing and yields false; any other failure is
         // reported as an error, not as false.
         permissionValidator.validateSessionWithVpxd(privileges, sessionId);
         return true;
      } catch (NoPermissionFault fault) {
         return false;
      } catch (Exception ex) {
         String errMsg = "[hasPrivilegeOnVcRoot] Session privilege check failed.";
         log.error(errMsg, ex);
         throw new RuntimeException(errMsg, ex);
      }
   }

   /**
    * Retrieves user session using a VpxdClientManager object.
    * @param vpxdClientManager, must be ready (initialized).
    * @return user session.
    * @throws VpxdException when failed to retrieve value from the VpxdClientManager.
    */
   private UserSession getUserSessionFromVpxdClientManager(VpxdClientManager
         vpxdClientManager) throws VpxdException {
      SessionManager vimSessionManager = null;
      try {
         vimSessionManager = vpxdClientManager.getServiceContentHelper()
               .getSessionManager();
      } catch (VpxdException e) {
         log.error("[getUserSessionFromVpxdClientManager]Failed to retrieve "
               + "session manager.");
         // Rethrown after logging so the caller's catch wraps it with its own message.
         throw e;
      }

      UserSession currentSession = vimSessionManager.getCurrentSession();
      if (currentSession == null) {
         log.error("[getUserSessionFromVpxdClientManager]No session found in vpxdClientManager.");
         throw new AssertionError("Null session");
      }
      return currentSession;
   }

   private String loginByToken(final SamlToken token) {
      try {
         final SamlToken actAsToken;
         // Holder-of-key tokens are exchanged through SSO for an act-as token, using the Vpxd
         // extension's private key and certificate; tokens with any other confirmation type are
         // used as they are.
         if (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
            actAsToken = ssoManager.exchangeForActAsToken(token,
                  commonKeyStoreHelper.getVpxdExtensionPrivateKey(),
                  commonKeyStoreHelper.getVpxdExtensionCertificate()
                  );
         } else {
            actAsToken = token;
         }
         VpxdClientManager vpxdClientManager =
            vpxdClientManagerFactory.createWithUserSamlToken(actAsToken);

         // The client manager is closed after the session id is read; the id itself is returned to
         // the caller.
         try (VpxdClientManager ignored = vpxdClientManager) {
            vpxdClientManager.initialize();
            Session session = vpxdClientManager.getCurrentSession();
            if (session == null) {
               log.error("[loginByToken] No session found in vpxdClientManager.");
               throw new AssertionError("Null session");
            }

            final String sessionId = session.getId();
            log.debug("[loginByToken] Session (hashed): {} has been logged in using SAML token.",
                  SHA1HashGenerator.generate(sessionId));
            return sessionId;
         }
      } catch (Exception ex) {
         // Wraps every failure, including a failed token exchange or initialization, into one
         // RuntimeException.
         String errMsg = "[loginByToken] Rejecting login with a SAML token where " +
               "login failed";
         log.error(errMsg, ex);
         throw new RuntimeException(errMsg, ex);
      }
   }

   private void logout(final String sessionId) {
      try {
         VpxdClientManager vpxdClientManager = vpxdClientManagerFactory
               .createWithSessionCookie(sessionId);

         try (VpxdClientManager ignored = vpxdClientManager) {
            // Must be initialized before the service content can be used; the logout then ends the
            // session named by the cookie.
            vpxdClientManager.initialize();
            SessionManager vimSessionManager = vpxdClientManager.getServiceContentHelper()
                  .getSessionManager();
            vimSessionManager.logout();
            log.debug("[logout] Session (hashed): {} has been logged out.",
                  SHA1HashGenerator.generate(sessionId));
         }
      } catch (Exception ex) {
         String errMsg = "[logout] Logout failed.";
         log.error(errMsg, ex);
         throw new RuntimeException(errMsg, ex);
      }
   }

   /**
    * Shared by logout and hasPrivilegeOnVcRoot; it reads the security context of the current
    * invocation.
    */
   private String getSessionIdFromContext(final AsyncContext<?> asyncContext) {
      final ExecutionContext.SecurityContext securityContext = asyncContext.getInvocationContext()
         .getExecutionContext().retrieveSecurityContext();
      final SessionSecurityContext ssc = SecurityContextFactory
         .parseSessionSecurityContext(securityContext);
      return new String(ssc.getSessionId());
   }

   /**
    * Used by login; the request must carry a SAML security context for parsing to yield a token.
    */
   private SamlToken getSamlTokenFromContext(final AsyncContext<?> asyncContext) {
      final ExecutionContext.SecurityContext securityContext = asyncContext.getInvocationContext()
         .getExecutionContext().retrieveSecurityContext();
      final SamlAuthenticationData samlAuthenticationData =
         SecurityContextFactory.parseSamlSecurityContext(securityContext);
      return samlAuthenticationData.getSamlToken();
   }
}
