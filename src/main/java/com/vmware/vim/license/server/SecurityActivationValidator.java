/*
 * Authorizes each incoming server call against a vCenter session. Calls whose privilege id is null
 * or "System.Anonymous" pass at once. For other calls, the session's auth data is created on first
 * use by logging in with the request's session cookie, then refreshed at most once a minute
 * through a pooled stub, and finally checked for the method's privilege. SessionAuthDataImpl
 * carries the per-session state shared between calls: session id, active flag, granted privileges
 * and last refresh time. Each path through validate ends by setting one outcome on the future:
 * valid, NotAuthenticated or NotAuthorized.
 */
package com.vmware.vim.license.server;

import com.vmware.vim.binding.license.fault.NotAuthenticated;
import com.vmware.vim.binding.license.fault.NotAuthorized;
import com.vmware.vim.license.util.Util;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubFactory;
import com.vmware.vim.license.vc.VcClientStubProvider;
import com.vmware.vim.license.vc.VcUnableToConnectException;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecurityActivationValidator implements ActivationValidator {
   /**
    * Asked of vCenter in one batch, and the returned boolean array is matched to this array by
    * index, so order matters.
    */
   private static final String[] ALL_PRIVILEGES =
                           { "System.View", "Global.Licenses"};
   
   /**
    * Cached session and privilege results are reused for up to 60 * 1000 = 60000 ms before vCenter
    * is asked again.
    */
   private static final long SESSION_REFRESH_INTERVAL = 60 * 1000;
   
   private static Log _log = 
      LogFactory.getLog(SecurityActivationValidator.class.getName());
   /**
    * Used only by login, which opens its own connection from a cookie and disconnects it
    * afterwards.
    */
   private VcClientStubFactory _vcClientStubFactory;
   /**
    * Pool used by refresh; every borrowed stub is handed back in the finally block.
    */
   private VcClientStubProvider _vcClientStubProvider;

   public SecurityActivationValidator(VcClientStubFactory vcClientStubFactory,
                                      VcClientStubProvider vcClientStubProvider) {
      _vcClientStubFactory = vcClientStubFactory;
      _vcClientStubProvider = vcClientStubProvider;
   }
   
   @Override
   public void validate(Activation activation, 
                        ActivationValidator.Future future) {
      // Anonymous methods are always valid; otherwise log in if needed and check
      if (isAnonymousMethodAccess(
                        activation.getMethod().getPrivilegeId())) {
         future.setValid();
      } else {
         Session session = activation.getSession();
         SessionAuthData sessionAuthData = session.getAuthData();

         // Auth data is absent on a session's first non-anonymous call; login may attach it, so it
         // is read again afterwards.
         if (sessionAuthData == null) {
            login(activation);
            sessionAuthData = session.getAuthData();

            // Still null when there was no cookie or the login connection failed.
            if (sessionAuthData == null) {
               future.setFault(new NotAuthenticated());
               return;
            }
         }

         validateCall(activation, 
               (SessionAuthDataImpl) sessionAuthData, future);
      }
   }

   /**
    * Performs the authorization checks; sets NotAuthenticated or NotAuthorized
    * on the future if the checks fail, otherwise marks the call as valid.
    * @param activation 
    *       The activation of the API call. 
    * @param sessionAuthData
    *       The session auth Data.
    * @param future
    *       The future receiving the result.
    */
   private void validateCall(Activation activation,
                             SessionAuthDataImpl sessionAuthData,
                             ActivationValidator.Future future) {
      // A session already marked inactive is refused here without contacting vCenter, so this
      // validator never refreshes it again.
      if (!sessionAuthData.isVcSessionActive()) {
         future.setFault(new NotAuthenticated());
         return;
      }

      // A refresh can turn the active flag to false, so the flag is checked again afterwards; a
      // failed refresh is also refused.
      if (!refreshSessionAuthData(sessionAuthData) ||
          !sessionAuthData.isVcSessionActive()) {
         future.setFault(new NotAuthenticated());
         return;
      }

      String methodPrivilegeId = activation.getMethod().getPrivilegeId();

      if (!hasPrivilege(methodPrivilegeId, sessionAuthData)) {
         future.setFault(new NotAuthorized());
         return;
      }

      future.setValid();
   }

   /**
    * Returns false when the refresh fails; the stored session data is then kept, and refreshed on
    * the next call.
    */
   private boolean refreshSessionAuthData(SessionAuthDataImpl sessionAuthDataImpl) {
      long currentTimestamp = System.currentTimeMillis();
      long lastSessionRefreshTimestamp = 
         sessionAuthDataImpl.getLastSessionRefreshTimestamp();

      // A zero timestamp means the data was never refreshed, which forces a query on the first
      // call. Example: last refresh at 100000 and now 160000 gives 60000 <= 60000, so the cache is
      // used; at 160001 a refresh runs.
      if (lastSessionRefreshTimestamp != 0 &&
                  currentTimestamp - lastSessionRefreshTimestamp <= 
                     SESSION_REFRESH_INTERVAL) {
         return true;
      }

      boolean isVcSessionActive = false;
      List<String> privilegeIds = new ArrayList<String>();
      VcClientStub vcClientStub = null;

      try {
         vcClientStub = _vcClientStubProvider.borrowStub();
         isVcSessionActive = vcClientStub.getSessionManager().sessionIsActive(
                  sessionAuthDataImpl.getVcSessionId(), sessionAuthDataImpl.getUser());
         privilegeIds = new ArrayList<String>();

         if (isVcSessionActive) {
            boolean[] requiredPrivilegesStatus;

            requiredPrivilegesStatus = vcClientStub.getAuthorizationManager()
               .hasPrivilegeOnEntity(vcClientStub.getServiceInstanceContent()
                  .getRootFolder(),
                  sessionAuthDataImpl.getVcSessionId(), ALL_PRIVILEGES);

            // If the array is missing or its length differs, the list stays empty, so every
            // non-anonymous method is later refused. Example: {true, false} yields
            // ["System.View"].
            if (requiredPrivilegesStatus != null &&
               requiredPrivilegesStatus.length == ALL_PRIVILEGES.length) {
               for (int i = 0; i < requiredPrivilegesStatus.length; i++) {
                  if (requiredPrivilegesStatus[i]) {
                     privilegeIds.add(ALL_PRIVILEGES[i]);
                  }
               }
            }
         }
      } catch (VcUnableToConnectException e) {
         // log the exception; the stored session data is kept and refreshed later
         if (_log.isErrorEnabled()) {
            _log.error("Cannot refresh session data: ", e);
         }
         // On failure no field changes, including the timestamp, so the next call tries the
         // refresh again.
         return false;
      } catch (Exception e) {
         // log the exception; the stored session data is kept and refreshed later
         if (_log.isErrorEnabled()) {
            _log.error("Cannot refresh session data: ", e);
         }
         return false;
      } finally {
         // Errors from returning the stub are swallowed so that they cannot replace the result
         // already decided above.
         if (vcClientStub != null) {
            try {
               _vcClientStubProvider.returnStub(vcClientStub);
            } catch (Exception e) {}
         }
      }

      // The fields are written only after a successful query, and the timestamp recorded is the
      // one taken before the query began.
      sessionAuthDataImpl.setVcSessionActive(isVcSessionActive);
      sessionAuthDataImpl.setPrivilegeIds(privilegeIds.toArray(new String[0]));
      sessionAuthDataImpl.setLastSessionRefreshTimestamp(currentTimestamp);
      return true;
   }

   private boolean isAnonymousMethodAccess(String requestedMethodPrivilegeId) {
      // A null privilege id is treated the same as "System.Anonymous".
      return requestedMethodPrivilegeId == null ||
             requestedMethodPrivilegeId.equals("System.Anonymous");
   }

   private boolean hasPrivilege(String methodPrivilegeId,
                                SessionAuthDataImpl sessionAuthData) {
      if (isAnonymousMethodAccess(methodPrivilegeId)) {
         return true;
      }

      boolean privilegeMatch = false;
      String[] privilegeIds = sessionAuthData.getPrivilegeIds();

      // Linear search with exact, case-sensitive string matching.
      for (int i = 0; i < privilegeIds.length; i++) {
         if (privilegeIds[i].equals(methodPrivilegeId)) {
            privilegeMatch = true;
            break;
         }
      }

      return privilegeMatch;
   }
   
   private void login(Activation activation) {
      VcClientStub vcClientStub = null;

      try {
         String sessionCookie = activation.getRequest().getSessionCookie();
         // Without a cookie nothing is attached, and validate then reports NotAuthenticated.
         if (!Util.isNullOrEmpty(sessionCookie)) {
            vcClientStub =
                  _vcClientStubFactory.connectVcWithSessionCookie(sessionCookie);
            // The user name and session key identify the vCenter session that refresh later checks
            // with sessionIsActive.
            String username = vcClientStub.getUserSession().getUserName();
            String vcSessionId = vcClientStub.getUserSession().getKey();

            SessionAuthDataImpl sessionAuthDataImpl =
                     new SessionAuthDataImpl(username, vcSessionId);

            Session session = activation.getSession();
            session.setAuthData(sessionAuthDataImpl);
         }
      } catch (VcUnableToConnectException e) {
         // Login errors are only logged; the auth data stays unset, and the caller turns that into
         // NotAuthenticated.
         if (_log.isErrorEnabled()) {
            _log.error("Cannot login: ", e);
         }
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot login: ", e);
         }
      } finally {
         if (vcClientStub != null) {
            try {
               // Only the identity is kept from this connection; all later vCenter queries go
               // through the pool.
               vcClientStub.disconnect();
            } catch (Exception e) {}
         }
      }
   }
}
