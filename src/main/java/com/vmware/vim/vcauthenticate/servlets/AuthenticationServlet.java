/*
 * Serves authentication requests over HTTP GET and POST, choosing the operation from the action
 * parameter and handing the work to an AuthenticationHelper together with the
 * AuthenticationManager. Both collaborators and the default SSPI package are injected through
 * setters, and the helper must be set before the first request. Login actions are refused when the
 * helper reports the request as already logged in, while the ticket and session actions return a
 * plain-text ticket in the body. Caught failures become HTTP errors by looking up the exception's
 * exact class in ERROR_MAP, and some failures first clear the stored user session.
 */
package com.vmware.vim.vcauthenticate.servlets;

import com.vmware.vim.vcauthenticate.AuthenticationManager;
import com.vmware.vim.vcauthenticate.exception.AlreadyAuthenticatedException;
import com.vmware.vim.vcauthenticate.exception.BadRequestException;
import com.vmware.vim.vcauthenticate.exception.InvalidCertificateException;
import com.vmware.vim.vcauthenticate.exception.InvalidLoginException;
import com.vmware.vim.vcauthenticate.exception.InvalidTicketException;
import com.vmware.vim.vcauthenticate.exception.NoPrivilegesException;
import com.vmware.vim.vcauthenticate.exception.NotAuthenticatedException;
import com.vmware.vim.vcauthenticate.exception.ServiceUninitializedException;
import com.vmware.vim.vcauthenticate.exception.SessionCreationException;
import com.vmware.vim.vcauthenticate.exception.SsoUnreachableException;
import com.vmware.vim.vcauthenticate.exception.TicketNotAllowedException;
import com.vmware.vim.vcauthenticate.exception.TooManyTicketsException;
import com.vmware.vim.vcauthenticate.exception.VimAuthenticateException;
import com.vmware.vim.vcauthenticate.impl.UserSessionUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles all the authentication related requests.
 */
public class AuthenticationServlet extends HttpServlet
{
   private static final Log _log = LogFactory
         .getLog(AuthenticationServlet.class);

   /**
    * Passed unchanged to every helper call; it is set only through setAuthenticationManager.
    */
   private AuthenticationManager _authenticationManager;

   /**
    * Does the actual login, ticket and logout work and answers isLoggedIn; it is used without a
    * null check, so setAuthenticationHelper must run before any request arrives.
    */
   private AuthenticationHelper _authHelper;

   /**
    * Package name handed to the SSPI login; init turns a null into an empty string.
    */
   private String _sspiPackage;

   @Override
   public void init() throws ServletException
   {
      super.init();
      // If no default package was injected by init time, an empty string is used so loginBySSPI
      // never hands null to the helper.
      if (_sspiPackage == null) {
         _sspiPackage = "";
      }
   }

   @Override
   protected void doPost(HttpServletRequest request,
         HttpServletResponse response) throws ServletException, IOException
   {
      // GET and POST share one handler, so the action may come from the query string or the form
      // body.
      processRequest(request, response);
   }

   @Override
   protected void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException
   {
      processRequest(request, response);
   }

   protected void processRequest(HttpServletRequest request,
         HttpServletResponse response)
   {
      String action = request.getParameter("action");
      // A missing action is answered with 400 Bad request through the same path as thrown
      // exceptions.
      if (action == null) {
         if (_log.isDebugEnabled()) {
            _log.debug("Client sent a request without action: "
                  + request.getRemoteAddr());
         }
         sendSecurityException(response, new BadRequestException(
               "action not specified"));
         return;
      }
      try {
         // The three login actions reject an already logged-in request with
         // AlreadyAuthenticatedException, which maps to 400; session creation, ticket acquisition
         // and logout make no such check.
         if (action.equals("loginBySSPI")) {
            if (!_authHelper.isLoggedIn(request)) {
               _log.info("Received login by SSPI request from "
                     + request.getRemoteAddr());
               loginBySSPI(request, response);
            } else {
               throw new AlreadyAuthenticatedException();
            }
            return;
         } else if (action.equals("loginByTicket")) {
            if (!_authHelper.isLoggedIn(request)) {
               _log.info("Received login by ticket request from "
                     + request.getRemoteAddr());
               loginByTicket(request, response);
            } else {
               throw new AlreadyAuthenticatedException();
            }
            return;
         } else if (action.equals("loginByCertificate")) {
            _log.info("Received login by certificate request from "
                  + request.getRemoteAddr());
            if (!_authHelper.isLoggedIn(request)) {
               loginByCertificate(request, response);
            } else {
               throw new AlreadyAuthenticatedException();
            }
            return;
         } else if (action.equals("createSessionByUserName")) {
            _log.info("Received create session by username request from "
                  + request.getRemoteAddr());
            createSessionByUserName(request, response);
            return;
         } else if (action.equals("acquireTicket")) {
            _log.info("Received new acquire ticket request from "
                  + request.getRemoteAddr());
            acquireTicket(request, response);
            return;
         } else if (action.equals("logout")) {
            if (_log.isTraceEnabled()) {
               _log.trace("Received new logout request from "
                     + request.getRemoteAddr());
            }
            logout(request, response);
            return;
         } else {
            if (_log.isDebugEnabled()) {
               _log.debug("Client sent unrecognized action: "
                     + request.getRemoteAddr());
            }
            // The action text goes only into the exception message, which is logged; the client
            // sees just the fixed description from ERROR_MAP.
            sendSecurityException(response, new BadRequestException(
                  "Unrecognized action " + action));
            return;
         }
      } catch (SessionCreationException ex) {
         sendSecurityException(response, ex);
         return;
      } catch (BadRequestException ex) {
         sendSecurityException(response, ex);
         return;
      } catch (NoPrivilegesException ex) {
         // For privilege, authentication, initialization and SSO failures the stored user session
         // is removed before sendError, because sendError commits the response and later changes
         // would not reach the client.
         removeUserCredentials(request, response);
         sendSecurityException(response, ex);
         return;
      } catch (NotAuthenticatedException ex) {
         removeUserCredentials(request, response);
         sendSecurityException(response, ex);
         return;
      } catch (ServiceUninitializedException ex) {
         removeUserCredentials(request, response);
         sendSecurityException(response, ex);
         return;
      } catch (SsoUnreachableException ex) {
         removeUserCredentials(request, response);
         sendSecurityException(response, ex);
         return;
      } catch (VimAuthenticateException ex) {
         sendSecurityException(response, ex);
         return;
      }
   }

   private void loginBySSPI(HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException
   {
      // The SSPI package is always the injected default, never a value taken from the request.
      _authHelper.loginBySSPI(_authenticationManager, request, response,
            _sspiPackage);
   }

   private void loginByCertificate(HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException
   {
      _authHelper.loginByCertificate(_authenticationManager, request, response);
   }

   private void loginByTicket(HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException
   {
      _authHelper.loginByTicket(_authenticationManager, request, response);
   }

   private void acquireTicket(HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException
   {
      // The helper either returns a ticket or throws; the ticket goes out as plain text with
      // status 200, and a failed write is only logged since the status is already set.
      String ticket = _authHelper.acquireTicket(_authenticationManager, request);
      response.setStatus(HttpServletResponse.SC_OK);
      response.setContentType("text/plain");
      try {
         response.getWriter().write(ticket);
      } catch (IOException ex) {
         _log.info("Error writing to client:" + ex.getMessage());
      }
   }

   private void createSessionByUserName(HttpServletRequest request,
         HttpServletResponse response) throws VimAuthenticateException
   {
      try {
         String ticket = _authHelper.createTicketForSessionByUserName(
               _authenticationManager, request, response);
         // A null ticket becomes a plain VimAuthenticateException, whose exact class maps to 500
         // Security error.
         if (ticket == null) {
            throw new VimAuthenticateException(
                  "Error creating user session ticket");
         }
         // No status is set here, so a successful write goes out with the container's default 200.
         response.setContentType("text/plain");
         try {
            response.getWriter().write(ticket);
         } catch (IOException ex) {
            _log.info("Client write failed: " + ex.getMessage());
         }
      } catch (UnsupportedEncodingException ex) {
         _log.error("Failed to encode user: " + ex.getMessage());
      }
   }

   private void logout(HttpServletRequest request, HttpServletResponse response)
         throws VimAuthenticateException
   {
      // A successful logout answers 200 with an empty body.
      _authHelper.logout(request);
      response.setStatus(HttpServletResponse.SC_OK);
   }

   private void sendSecurityException(HttpServletResponse response, Exception e)
   {
      // The lookup uses the exact runtime class, so a subclass of a mapped exception without its
      // own entry gets 500 Unknown error and a full stack trace in the log.
      StatusCode code = ERROR_MAP.get(e.getClass());
      try {
         if (code == null) {
            _log.error("Unknown exception:", e);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                  "Unknown error");
            return;
         }
         // Only entries with status 500 are logged at error level; client and availability errors
         // are logged at info. The client never sees the exception message.
         if (code._status == HttpServletResponse.SC_INTERNAL_SERVER_ERROR) {
            _log.error("Internal error reported due to: "
                  + e.getClass().getName() + " Msg: " + e.getMessage());
         } else {
            _log.info("Sending security error because of: "
                  + e.getClass().getName() + " Msg: " + e.getMessage());
         }
         response.sendError(code._status, code._description);
      } catch (IOException e1) {
         _log.info("Got exception sending response to client:"
               + e1.getClass().getName());
      }
   }

   private void removeUserCredentials(HttpServletRequest request,
         HttpServletResponse response)
   {
      try {
         // Any failure here, such as having no session to remove, is swallowed so that the error
         // response is still sent.
         UserSessionUtil.removeUserSession(request, response);
      } catch (Exception ex) {
         if (_log.isDebugEnabled()) {
            _log.debug("User not found: " + ex.getClass().getName());
         }
      }
   }

   /**
    * Pairs an HTTP status with the fixed text passed to sendError.
    */
   private static class StatusCode
   {
      StatusCode(int status, String description)
      {
         _status = status;
         _description = description;
      }

      int    _status;
      String _description;
   }

   /**
    * Filled once in the static initializer and only read afterwards, so request threads share it
    * without locking.
    */
   private static final Map<Class<?>, StatusCode> ERROR_MAP = new HashMap<Class<?>, StatusCode>();
   static {
      // Session creation failure maps to 503, though its description reads Invalid credentials.
      ERROR_MAP.put(SessionCreationException.class, new StatusCode(
            HttpServletResponse.SC_SERVICE_UNAVAILABLE, "Invalid credentials"));
      ERROR_MAP.put(InvalidLoginException.class, new StatusCode(
            HttpServletResponse.SC_UNAUTHORIZED, "Invalid credentials"));
      ERROR_MAP.put(InvalidCertificateException.class, new StatusCode(
            HttpServletResponse.SC_UNAUTHORIZED, "Invalid certificate"));
      ERROR_MAP.put(NotAuthenticatedException.class, new StatusCode(
            HttpServletResponse.SC_UNAUTHORIZED, "Not authenticated"));
      ERROR_MAP.put(AlreadyAuthenticatedException.class, new StatusCode(
            HttpServletResponse.SC_BAD_REQUEST, "Session already authenticated"));
      ERROR_MAP.put(TooManyTicketsException.class, new StatusCode(
            HttpServletResponse.SC_BAD_REQUEST, "Too many outstanding requests"));
      ERROR_MAP.put(TicketNotAllowedException.class, new StatusCode(
            HttpServletResponse.SC_BAD_REQUEST, "Ticket not allowed on session"));
      ERROR_MAP.put(TicketNotAllowedException.class, new StatusCode(
            HttpServletResponse.SC_BAD_REQUEST, "Ticket not allowed on session"));
      ERROR_MAP.put(InvalidTicketException.class, new StatusCode(
            HttpServletResponse.SC_BAD_REQUEST, "Ticket invalid"));
      ERROR_MAP.put(BadRequestException.class, new StatusCode(
            HttpServletResponse.SC_BAD_REQUEST, "Bad request"));
      ERROR_MAP.put(NoPrivilegesException.class, new StatusCode(
            HttpServletResponse.SC_FORBIDDEN, "No privileges for user"));
      ERROR_MAP.put(ServiceUninitializedException.class, new StatusCode(
            HttpServletResponse.SC_SERVICE_UNAVAILABLE, "Service uninitialized"));
      ERROR_MAP.put(SsoUnreachableException.class, new StatusCode(
            HttpServletResponse.SC_SERVICE_UNAVAILABLE, "SSO is unreachable"));
      // The base class maps to 500; subclasses do not inherit this entry, because lookup is by
      // exact class.
      ERROR_MAP.put(VimAuthenticateException.class, new StatusCode(
            HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Security error"));
   }

   public void setAuthenticationManager(
         AuthenticationManager authenticationManager)
   {
      this._authenticationManager = authenticationManager;
   }

   public void setAuthenticationHelper(AuthenticationHelper authHelper)
   {
      this._authHelper = authHelper;
   }

   /**
    * A null given before init becomes an empty string; a null given after init is passed to the
    * SSPI login as is.
    */
   public void setDefaultSspiPackage(String defaultSspiPackage)
   {
      this._sspiPackage = defaultSspiPackage;
   }
}
