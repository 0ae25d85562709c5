package com.vmware.vim.vcauthenticate.servlets;

import com.vmware.cis.authorization.UserSessionManager;
import com.vmware.cis.authorization.impl.LoginContext;
import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.cis.core.Principal;
import com.vmware.cis.server.ssoauthentication.SsoPrincipalFactory;
import com.vmware.cis.server.ssoauthentication.exception.InvalidUserException;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiSamlSessionHelper;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vcauthenticate.AuthenticationManager;
import com.vmware.vim.vcauthenticate.exception.BadRequestException;
import com.vmware.vim.vcauthenticate.exception.InvalidCertificateException;
import com.vmware.vim.vcauthenticate.exception.InvalidLoginException;
import com.vmware.vim.vcauthenticate.exception.NotAuthenticatedException;
import com.vmware.vim.vcauthenticate.exception.ServiceUninitializedException;
import com.vmware.vim.vcauthenticate.exception.SessionCreationException;
import com.vmware.vim.vcauthenticate.exception.TicketNotAllowedException;
import com.vmware.vim.vcauthenticate.exception.VimAuthenticateException;
import com.vmware.vim.vcauthenticate.impl.UserSessionUtil;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.cert.X509Certificate;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The logins of {@link AuthenticationServlet}: each one, through the
 * {@link AuthenticationManager}, stores the user in the server session that the request's cookie
 * names (a new one, sent back in the cookie, when it names none), so the calls of the same client
 * to the server's SOAP endpoint run as that user. SAML logins (the object browser's) are handed to
 * the SAML session helper.
 * <p>
 * Where the server hosts the authorization service, a user session manager and a principal
 * factory are set: a login then stores the user's principal (with its groups), as the
 * authorization service reads it, through the user session manager.
 */
public class AuthenticationHelper {
   private static final Log _log = LogFactory.getLog(AuthenticationHelper.class);

   private VlsiSamlSessionHelper _samlSessionHelper;
   private UserSessionManager _userSessionManager;
   private SsoPrincipalFactory _principalFactory;

   /** What a login stores in the session: the user, and the management-server session if any. */
   public static final class UserAuthData implements SessionAuthData {
      private final String _user;
      private final AuthenticationManager.VcSession _vcSession;

      public UserAuthData(String user, AuthenticationManager.VcSession vcSession) {
         _user = user;
         _vcSession = vcSession;
      }

      @Override
      public String getUser() {
         return _user;
      }

      @Override
      public String getSessionCookie() {
         return _vcSession == null ? null : _vcSession.getSessionCookie();
      }

      public AuthenticationManager.VcSession getVcSession() {
         return _vcSession;
      }

      @Override
      public void sessionClosed() {
         if (_vcSession != null) {
            _vcSession.logout();
         }
      }
   }

   /** The management-server session of a login, as the login context of its principal. */
   private static final class VcLoginContext implements LoginContext {
      private final AuthenticationManager.VcSession _vcSession;

      VcLoginContext(AuthenticationManager.VcSession vcSession) {
         _vcSession = vcSession;
      }

      @Override
      public char[] getVapiEndpointSessionId() {
         return null;
      }

      @Override
      public char[] getFreshVpxdVapiEndpointSessionId() {
         return null;
      }

      @Override
      public void sessionClosed() {
         if (_vcSession != null) {
            _vcSession.logout();
         }
      }

      @Override
      public boolean isFromVpxdSolutionUser() {
         return false;
      }

      @Override
      public void refresh() {
      }
   }

   public void setSamlSessionHelper(VlsiSamlSessionHelper helper) {
      _samlSessionHelper = helper;
   }

   public void setUserSessionManager(UserSessionManager userSessionManager) {
      _userSessionManager = userSessionManager;
   }

   public void setPrincipalFactory(SsoPrincipalFactory principalFactory) {
      _principalFactory = principalFactory;
   }

   /** Whether the request's session holds a login. */
   public boolean isLoggedIn(HttpServletRequest request) {
      Session session = UserSessionUtil.getUserSession(request);
      return session != null && session.getAuthData() != null;
   }

   public void loginByTicket(AuthenticationManager manager, HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException {
      String ticket = required(request, "ticket");
      String user = manager.redeemTicket(ticket);
      if (user != null) {
         login(request, response, new UserAuthData(user, null));
         return;
      }
      AuthenticationManager.VcSession vc = manager.loginByCloneTicket(ticket);
      login(request, response, new UserAuthData(vc.getUserName(), vc));
   }

   public void loginByCertificate(AuthenticationManager manager, HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException {
      X509Certificate[] chain =
            (X509Certificate[]) request.getAttribute("javax.servlet.request.X509Certificate");
      if (chain == null || chain.length == 0) {
         throw new InvalidCertificateException("no client certificate");
      }
      login(request, response, new UserAuthData(manager.loginByCertificate(chain[0]), null));
   }

   public void loginBySSPI(AuthenticationManager manager, HttpServletRequest request,
         HttpServletResponse response, String defaultSspiPackage) throws VimAuthenticateException {
      String token = required(request, "token");
      String sspiPackage = request.getParameter("package");
      AuthenticationManager.VcSession vc = manager.loginBySSPI(token,
            sspiPackage != null ? sspiPackage : defaultSspiPackage);
      login(request, response, new UserAuthData(vc.getUserName(), vc));
   }

   /** A clone ticket of the management-server session the request's login holds. */
   public String acquireTicket(AuthenticationManager manager, HttpServletRequest request)
         throws VimAuthenticateException {
      AuthenticationManager.VcSession vc = vcSession(authData(request));
      if (vc == null) {
         throw new TicketNotAllowedException("the session holds no management-server session");
      }
      return vc.acquireCloneTicket();
   }

   /**
    * A one-use ticket of a session of the user named by the (URL-encoded) {@code userName}
    * parameter, for a logged-in caller.
    */
   public String createTicketForSessionByUserName(AuthenticationManager manager,
         HttpServletRequest request, HttpServletResponse response)
         throws VimAuthenticateException, UnsupportedEncodingException {
      authData(request);
      String user = URLDecoder.decode(required(request, "userName"), "UTF-8");
      return manager.createTicket(user);
   }

   public void logout(HttpServletRequest request) throws VimAuthenticateException {
      Session session = UserSessionUtil.getUserSession(request);
      if (session == null || session.getAuthData() == null) {
         throw new NotAuthenticatedException("no login to end");
      }
      session.closeSession();
   }

   /** The object browser's login: the SAML session helper logs the session in. */
   public boolean loginBySamlToken(Session session, SamlToken token) {
      if (_samlSessionHelper == null) {
         _log.info("no SAML login on this server");
         return false;
      }
      return _samlSessionHelper.loginBySamlToken(session, token);
   }

   private static String required(HttpServletRequest request, String name)
         throws BadRequestException {
      String value = request.getParameter(name);
      if (value == null || value.isEmpty()) {
         throw new BadRequestException(name + " not specified");
      }
      return value;
   }

   private static SessionAuthData authData(HttpServletRequest request)
         throws NotAuthenticatedException {
      Session session = UserSessionUtil.getUserSession(request);
      SessionAuthData data = session == null ? null : session.getAuthData();
      if (data == null) {
         throw new NotAuthenticatedException("not logged in");
      }
      return data;
   }

   /** The management-server session a login holds, or null. */
   private static AuthenticationManager.VcSession vcSession(SessionAuthData data) {
      if (data instanceof UserAuthData) {
         return ((UserAuthData) data).getVcSession();
      }
      if (data instanceof SessionAuthDataImpl
            && ((SessionAuthDataImpl) data).getLoginContext() instanceof VcLoginContext) {
         return ((VcLoginContext) ((SessionAuthDataImpl) data).getLoginContext())._vcSession;
      }
      return null;
   }

   private void login(HttpServletRequest request, HttpServletResponse response,
         UserAuthData data) throws VimAuthenticateException {
      AdapterServer server = UserSessionUtil.getAdapterServer(request);
      if (server == null) {
         data.sessionClosed();
         throw new ServiceUninitializedException("the server has no SOAP endpoint");
      }
      Session session = server.findSession(request.getHeader("Cookie"));
      if (session == null) {
         session = server.openSession();
         UserSessionUtil.setUserSession(response, session);
      }
      if (_userSessionManager == null) {
         session.setAuthData(data);
      } else {
         addConnection(session, data);
      }
      response.setStatus(HttpServletResponse.SC_OK);
      if (_log.isInfoEnabled()) {
         _log.info("Logged in " + data.getUser());
      }
   }

   /** Logs the session in as the principal of the user, through the user session manager. */
   private void addConnection(Session session, UserAuthData data) throws VimAuthenticateException {
      try {
         Principal principal = _principalFactory.createUserPrincipal(data.getUser());
         _userSessionManager.addConnection(session, principal, false,
               new VcLoginContext(data.getVcSession()));
      } catch (InvalidUserException e) {
         session.closeSession();
         data.sessionClosed();
         throw new InvalidLoginException("unknown user " + data.getUser(), e);
      } catch (Exception e) {
         session.closeSession();
         data.sessionClosed();
         throw new SessionCreationException("login of " + data.getUser() + " failed", e);
      }
   }
}
