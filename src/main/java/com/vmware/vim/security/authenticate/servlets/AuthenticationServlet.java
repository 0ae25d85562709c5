package com.vmware.vim.security.authenticate.servlets;

import com.vmware.vim.security.authenticate.CertificateNegotiation;
import com.vmware.vim.security.authenticate.SessionManager;
import com.vmware.vim.security.authenticate.UserSession;
import com.vmware.vim.security.authenticate.exception.AlreadyAuthenticatedException;
import com.vmware.vim.security.authenticate.exception.CertificateChallengeException;
import com.vmware.vim.security.authenticate.exception.InvalidCertificateException;
import com.vmware.vim.security.authenticate.exception.InvalidLoginException;
import com.vmware.vim.security.authenticate.exception.InvalidTicketException;
import com.vmware.vim.security.authenticate.exception.NoPrivilegesException;
import com.vmware.vim.security.authenticate.exception.NotAuthenticatedException;
import com.vmware.vim.security.authenticate.exception.ServiceUninitializedException;
import com.vmware.vim.security.authenticate.exception.VimAuthenticateException;
import com.vmware.vim.security.authenticate.impl.Factory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet for Authentication. This provides implementation for the
 * loginByCertificate and logout operations, according to the session
 * management protocol.
 */

public class AuthenticationServlet extends HttpServlet
{

   /**
    * Log interface used for handling log requests.
    */
   private static Log             _log            = LogFactory
                                                        .getLog(AuthenticationServlet.class);

   /**
    * Prefix to be recognized in the Authorization Header for certificate
    * authentication attempt.
    */
   public static final String     CERT_PREFIX     = "CERT ";

   /**
    * Key used to store a UserSession reference within a session.
    */
   public static final String     USER_SESSION_KEY= "Auth.USERSESSION_TICKET";
   
   /**
    * Key used to store the HttpSession object within a session.
    */
   public static final String     HTTPSESSION_KEY = "HTTPSESSION_KEY";
   /**
    * Key used to store a CertificateNegotiation reference within a session.
    */
   public static final String     CERTCONTEXT_KEY = "CERTCONTEXT_KEY";

   /**
    * The name of the response header used to return the certificate
    * challenge token.
    */
   public static final String     CHALLENGE_HEADER = "Authenticate-ChallengeToken";

   /**
    * Value of the "action" request parameter for a login by certificate.
    */
   public static final String     LOGIN_BY_CERTIFICATE = "loginByCertificate";

   /**
    * Value of the "action" request parameter for a logout.
    */
   public static final String     LOGOUT           = "logout";

   /**
    * Map that holds metadata to send as HttpServletResponse for exceptions
    * thrown.
    */
   private static final Map<Class<?>, StatusCode> ERROR_MAP = new HashMap<Class<?>, StatusCode>();
   
   /**
    * The SessionManager instance used for the AuthenticationServlet
    */
   private static SessionManager _sessionManager;

   static {
      ERROR_MAP.put(AlreadyAuthenticatedException.class, new StatusCode(400,
            "Already authenticated"));
      ERROR_MAP.put(InvalidLoginException.class, new StatusCode(401,
            "Invalid credentials"));
      ERROR_MAP.put(InvalidCertificateException.class, new StatusCode(401,
            "Invalid certificate"));
      ERROR_MAP.put(InvalidTicketException.class, new StatusCode(400,
            "Invalid ticket"));
      ERROR_MAP.put(NotAuthenticatedException.class, new StatusCode(400,
            "Not authenticated"));
      ERROR_MAP.put(NoPrivilegesException.class, new StatusCode(403,
            "No privileges for user"));
      ERROR_MAP.put(ServiceUninitializedException.class, new StatusCode(503,
            "Service uninitialized"));
      ERROR_MAP.put(VimAuthenticateException.class, new StatusCode(500,
            "Security error"));
      
      // Get the SessionManager instance to use for this servlet
      _sessionManager = Factory.getSessionManager();
   }

   /**
    * Inner helper class that holds codes and reasons. The main intent is to
    * store metadata to send back to client as Http Error / Status info.
    */
   private static class StatusCode
   {
      int _status;
      String _description;

      StatusCode(int status, String description)
      {
         _status = status;
         _description = description;
      }
   }
   
   /**
    * Gets the UserSession stored in the HTTP session of the request
    * 
    * @param request
    *           The HTTP request
    * @return The stored UserSession, or null if there is none
    */
   public static UserSession getUserSession(HttpServletRequest request)
   {
      HttpSession session = request.getSession();
      return (UserSession) session.getAttribute(USER_SESSION_KEY);
   }

   /**
    * Implements the loginByCertificate and logout methods.
    */
   protected void processRequest(HttpServletRequest request,
         HttpServletResponse response) throws ServletException, IOException
   {
      // Get the action specified in the HTTP Request. This algorithm matches
      // against loginByCertificate and logout.
      String action = request.getParameter("action");
      if (action == null) {
         if (_log.isDebugEnabled()) {
            _log.debug("Client sent a request without action: "
                  + request.getRemoteAddr());
         }
         response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }
      try {
         // Handle logins here
         if (action.equals(LOGIN_BY_CERTIFICATE)) {
            loginByCertificate(request, response);
            return;
         }
         // Handle logouts here
         if (action.equals(LOGOUT)) {
            logout(request, response);
            return;
         }
         // If we get here, there's an unrecognized action in the request
         // i.e. neither login nor logout.
         if (_log.isDebugEnabled()) {
            _log.debug("Client sent unrecognized action: "
                  + request.getRemoteAddr());
         }
         response.sendError(HttpServletResponse.SC_BAD_REQUEST,
               "Unrecognized action " + action);
         return;
      } catch (NoPrivilegesException e) {
         removeUserCredentials(request);
         sendSecurityException(response, e);
         return;
      } catch (NotAuthenticatedException e) {
         removeUserCredentials(request);
         sendSecurityException(response, e);
         return;
      } catch (ServiceUninitializedException e) {
         removeUserCredentials(request);
         sendSecurityException(response, e);
         return;
      } catch (VimAuthenticateException e) {
         sendSecurityException(response, e);
         return;
      }
   }

   /**
    * Sends necessary response for the exception
    * 
    * @param response
    *           HttpServletResponse to set response status
    * @param e
    *           VimAuthenticateException thrown
    */
   private void sendSecurityException(HttpServletResponse response,
         VimAuthenticateException e)
   {
      StatusCode code = ERROR_MAP.get(e.getClass());
      try {
         if (code == null) {
            _log.error("Unknown exception encountered ", e);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                  "Unknown error");
            return;
         }
         if (_log.isDebugEnabled()) {
            _log.debug("Sending security error because of exception : ", e);
         }
         response.sendError(code._status, code._description);
      } catch (IOException ioe) {
         // In case our error sending fails, we don't have a recourse
      }
   }

   /*
    * Removes the user credentials of the given HttpSession if they exist.
    */
   private void removeUserCredentials(HttpServletRequest request)
   {
      if (getUserSession(request) != null) {
         request.getSession().removeAttribute(USER_SESSION_KEY);
      }
   }

   /**
    * Performs the loginByCertificate operation.
    */
   private void loginByCertificate(HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException,
         ServletException, IOException
   {
      // Only send AlreadyLoggedIn when there is a pre-existing context
      if (getUserSession(request) != null) {
         throw new AlreadyAuthenticatedException();
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Received new login by certificate request.");
      }
      String base64Token = request.getHeader("Authorization");

      // Make sure auth header exists
      if (base64Token == null) {
         // Safeguard: Bad request (missing login header)
         if (_log.isDebugEnabled()) {
            _log.debug("Client called loginByCertificate without Authorization header: "
                  + request.getRemoteAddr());
         }
         response.sendError(HttpServletResponse.SC_BAD_REQUEST,
               "Authorization header missing");
         return;
      }
      // Make sure the auth header is formatted correctly
      if (!base64Token.startsWith(CERT_PREFIX)) {
         // Safeguard: Bad request (incorrect login format)
         if (_log.isDebugEnabled()) {
            _log.debug("Client called loginByCertificate with invalid Authorization header: "
                  + request.getRemoteAddr());
         }
         response.sendError(HttpServletResponse.SC_BAD_REQUEST,
               "Authorization header malformed");
         return;
      }
      // Pull off the CERT prefix and look up the negotiation
      base64Token = base64Token.substring(CERT_PREFIX.length());
      CertificateNegotiation negInfo = (CertificateNegotiation) request
            .getSession().getAttribute(CERTCONTEXT_KEY);
      // If it's not there, create it
      if (negInfo == null) {
         negInfo = _sessionManager.getCertificateNegotiation();
         request.getSession().setAttribute(CERTCONTEXT_KEY, negInfo);
      }

      try {
         // Generate certificate challenge response and new session
         UserSession session = _sessionManager.loginByCertificate(negInfo,
               base64Token);

         if (_log.isDebugEnabled()) {
            _log.debug("Login succeeded.");
         }
         // Login succeeded, add session to context
         HttpSession httpSession = request.getSession();
         httpSession.setAttribute(USER_SESSION_KEY, session);
         // Update the reference to the CertificateNegotiation in the UserSession
         session.setSessionObj(CERTCONTEXT_KEY, negInfo);
         // Clean up / detach the certificate negotation from the http session.
         httpSession.removeAttribute(CERTCONTEXT_KEY);
         // Update the reference to the HttpSession in the UserSession
         session.setSessionObj(HTTPSESSION_KEY, httpSession);
         response.setStatus(HttpServletResponse.SC_OK);

      } catch (CertificateChallengeException c) {
         // Send HTTP Status 401 and re-authenticate headers
         response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
         request.getSession().setAttribute(CERTCONTEXT_KEY, negInfo);
         response.setHeader("WWW-Authenticate", "CERT realm=\"SessionManager\"");
         response.setHeader(CHALLENGE_HEADER, c.base64Token());
         return;
      }

   }

   /**
    * Performs UserSession logout
    */
   private void logout(HttpServletRequest request, HttpServletResponse response)
         throws VimAuthenticateException, ServletException, IOException
   {
      HttpSession session = request.getSession(false);
      if (null != session) {
         // have to encapsulate invalidate() below because it may already have
         // been called
         try {
            session.invalidate();
         } catch (IllegalStateException ise) {
            // an already invalidated session is okay
         }

         response.setStatus(HttpServletResponse.SC_OK);
      } else {
         // no session currently to invalidate
         response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
      }
   }

   /**
    * Same as {@link #processRequest(HttpServletRequest, HttpServletResponse)}
    * 
    * @param request
    *           the HTTP Servlet request passed into the HTTP Authentication
    *           servlet
    * @param response
    *           the HTTP Servlet response passed into the HTTP Authentication
    *           servlet
    */
   @Override
   protected void doPost(HttpServletRequest request,
         HttpServletResponse response) throws ServletException, IOException
   {
      processRequest(request, response);
   }

   /**
    * Same as {@link #processRequest(HttpServletRequest, HttpServletResponse)}
    * 
    * @param request
    *           the HTTP Servlet request passed into the HTTP Authentication
    *           servlet
    * @param response
    *           the HTTP Servlet response passed into the HTTP Authentication
    *           servlet
    */
   @Override
   protected void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException
   {
      processRequest(request, response);
   }
}
