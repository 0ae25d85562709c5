package com.vmware.eam.security;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.Pair;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Handles MUI (ESX Agent Manager user interface) login and
 * privilege checks.
 */
public class MuiAuthenticator {

   private static final Logger _log = Logger.getLogger(MuiAuthenticator.class.getName());

   /**
    * Authenticate the request.
    *
    * @param request HttpRequest
    * @throws IllegalArgumentException
    */
   public static void authenticate(HttpServletRequest request) throws IllegalArgumentException {
      // Failures are reported as IllegalArgumentException whose message is a short code such as
      // NoVCenterConnection.
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      if (!vcc.isConnected()) {
         throw new IllegalArgumentException("NoVCenterConnection");
      }

      HttpSession session = request.getSession(false);
      if (session == null) {
         // create session if it doesn't exist and limit its inactive time
         session = request.getSession(true);
         // The 120-second limit applies only to sessions created here.
         session.setMaxInactiveInterval(120); // 2 minutes
      }

      SessionAuthDataImpl sad = (SessionAuthDataImpl)session.getAttribute("authData");
      // The vCenter login happens once per HTTP session. Later requests reuse the "authData"
      // attribute.
      if (sad == null) {
         // Returns 'vcSessionCookie' if request query string has it, or null
         // if it doesn't have 'vcSessionCookie'
         String queryString = request.getQueryString();
         String vcSessionCookie = getVcSessionCookie(queryString);
         if (vcSessionCookie == null || vcSessionCookie.isEmpty()) {
            _log.trace("Invalid or no vc session cookie");
            throw new IllegalArgumentException("InvalidLoginNoCookie");
         }

         Pair<SessionAuthDataImpl, String> authPair = ClientAuthenticator.login(vcSessionCookie);
         if (authPair == null) {
            _log.error("Invalid login detected");
            VcEventManager.getInstance().postInvalidLoginEvent();
            throw new IllegalArgumentException("InvalidLoginNoAuthData");
         }
         sad = authPair.getFirst();
         session.setAttribute("authData", sad);
      }

      // A successful-login event is posted on every authenticate call, not only on the first
      // login.
      successfullLogin(sad.getUser());
   }

   /**
    * Authorize the user.
    *
    * @param request HttpRequest
    * @param requiredPrivilege Required privilege. We need EAM.Modify/View/None
    */
   public static void authorize(HttpServletRequest request, String requiredPrivilege) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      if (!vcc.isConnected()) {
         throw new IllegalArgumentException("NoVCenterConnection");
      }

      HttpSession session = request.getSession();
      if (session == null) {  // Usually session is set with valid authData after restart in authenticate.
         authenticate(request);
         session = request.getSession();
         if (session == null) {
            unauthorizedAccessViolation(null, "unknown");  // session is null and no object is usable.
         }
      }

      SessionAuthDataImpl sad = (SessionAuthDataImpl)session.getAttribute("authData");
      if (sad == null) { // Usually they are already set in authenticate.
         authenticate(request);
         sad = (SessionAuthDataImpl)session.getAttribute("authData");
         if (sad == null) {
            unauthorizedAccessViolation(session, "unknown");
         }
      }

      // Exact membership check. Holders of EAM.Modify also pass "EAM.View", because
      // getVcPrivileges adds both.
      if (!sad.getPrivileges().contains(requiredPrivilege)) {
         unauthorizedAccessViolation(session, sad.getUser());
      }
   }

   private static void successfullLogin(String userName) {
      _log.info("User " + userName + " logged into the EAM management ui");
      VcEventManager.getInstance().postSuccessfulLoginEvent(userName);
   }

   /**
    * Always throws. The event is posted at most once per HTTP session, via the "loggedAuthEvent"
    * flag; with no session it is posted each time.
    */
   private static void unauthorizedAccessViolation(HttpSession session, String userName) {
      Boolean loggedEvent = null;
      if (session != null) {
         loggedEvent = (Boolean)session.getAttribute("loggedAuthEvent");
      }
      if (loggedEvent == null || !loggedEvent) {
         _log.info("User " + userName + " tried to access a method he did not have permissions for");
         VcEventManager.getInstance().postUnauthorizedAccessViolationEvent(userName);
         if (session != null) {
            session.setAttribute("loggedAuthEvent", new Boolean(true));
         }
      }
      throw new IllegalArgumentException(userName + " not authorized");
   }

   /**
    * Returns sessionCookie if query string includes 'sessionId=sessionCookie'
    *
    * @param queryString Http query string
    * @return String sessionCookie if exists, or null
    */
   public static String getVcSessionCookie(String queryString) {
      if (queryString == null) {
         return null;
      }

      String [] params = queryString.split("&");
      if (params == null) {
         return null;
      }

      // look for 'sessionId='
      for (String param : params) {
         // The first parameter containing sessionId= wins: "a=1&sessionId=xyz" gives "xyz". A bare
         // "sessionId=" splits to length 1 and is skipped.
         String [] split = param.split("sessionId=");
         if (split.length == 2) {
            // split[1] is sessionCookie
            return split[1];
         }
      }
      return null;
   }

   /**
    * Return the user locale.
    *
    * @param request HttpRequest
    * @return Locale
    */
   public static Locale getLocale(HttpServletRequest request) {
      HttpSession session = request.getSession();
      if (session == null) {
         return null;
      }
      Locale locale = null;
      // Null until authenticate has stored "authData" on this session.
      SessionAuthDataImpl sad = (SessionAuthDataImpl)session.getAttribute("authData");

      // Once sad is set in authenticate, get it from session.
      if (sad != null) {
        locale = sad.getLocale();
      }

      return locale;
   }

}
