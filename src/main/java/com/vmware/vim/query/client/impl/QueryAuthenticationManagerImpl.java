/*
 * Logs the query client in and out and keeps the resulting session as authentication data. Ticket
 * login and logout are plain HTTP GETs against the client's base URI plus the login path, checked
 * by ValidationHelper. User/password and SAML login go through a vmomi SessionManager stub and
 * block until the call completes. The session travels as a vmware_soap_session cookie in the
 * AuthenticationDataImpl cookie store, built from the vmomi binding's session id;
 * setAuthenticationData can also feed such a cookie back into the binding. loginByTicket writes
 * into the current authentication data, so setAuthenticationData must run before it.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.vim.binding.dataservice.authentication.SessionManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.query.client.AuthenticationData;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.util.HashGenerator;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.util.EntityUtils;

/**
 * The default implementation of {@link QueryAuthenticationManager}.
 */
public class QueryAuthenticationManagerImpl implements
                                           QueryAuthenticationManager {

   private final static Log _log =
                 LogFactory
                    .getLog(QueryAuthenticationManagerImpl.class);


   /**
    * The ticket fills the %1$s slot as it is, appended after the login path as a query string.
    */
   private static final String TICKET_FORMAT = "?action=loginByTicket&ticket=%1$s";
   private static final String LOGOUT_FORMAT = "?action=logout";

   ///////////////////////////////////////////////////////////////////////////
   // Members
   private ClientImpl _client;
   /**
    * Path joined directly after the base URI for both login and logout requests.
    */
   private String _loginContext = "/login/";
   private AuthenticationToken _token;
   private AuthenticationDataImpl _authData;

   ///////////////////////////////////////////////////////////////////////////
   // Internal classes
   private class AuthenticationDataImpl implements AuthenticationData {
      /**
       * A null store means no session was captured, which is what isInitialized reports.
       */
      private CookieStore _cookieStore = null;

      /**
       * Built fresh from the client's base URI on each call. A malformed base URI surfaces as
       * IllegalStateException instead of a checked exception.
       */
      @Override
      public URI getServerURI() {
         try {
            return new URI(_client.getBaseUri());
         } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
         }
      }

      @Override
      public boolean isInitialized() {
         return _cookieStore != null;
      }

      void setCookieStore(CookieStore store) {
         _cookieStore = store;
      }

      CookieStore getCookieStore() {
         return _cookieStore;
      }
   }

   /**
    * Creates an instance of {@link QueryAuthenticationManagerImpl}. Package
    * private.
    *
    * @param client Reference to Query client.
    */
   QueryAuthenticationManagerImpl(ClientImpl client) {
      _client = client;
   }

   /**
    * A non-null argument must be an AuthenticationDataImpl, because of the cast. Its first
    * vmware_soap_session cookie becomes the binding's session, which authenticates the vmomi
    * client. A null argument goes the other way: it builds new data holding a session cookie taken
    * from the binding's current session, or an empty store if the binding has none.
    */
   void setAuthenticationData(AuthenticationData data) {
      final String SESSION_COOKIE = "vmware_soap_session";
      if (data != null) {
         _authData = (AuthenticationDataImpl) data;

         // There might be other cookies but we are here to set vSphere-related stuff
         final CookieStore cookieStore = _authData.getCookieStore();
         // The given data is adopted even when it has no cookie store, and then there is no
         // session to transfer.
         if (cookieStore == null) {
            return;
         }

         for (Cookie c : cookieStore.getCookies()) {
            if (SESSION_COOKIE.equals(c.getName())) {
               ProtocolBinding binding;
               binding = _client.getVmomiClient().getBinding();
               Session session = binding.createSession(c.getValue());
               binding.setSession(session);
               // Now vmomi client is authenticated.
               break;
            }
         }
      } else {
         // set empty authData
         // create cookie store
         // extract, if present, session id from vmomi client
         // create session cookie, if session id found
         // set session cookie

         ProtocolBinding binding = _client.getVmomiClient().getBinding();
         CookieStore cookieStore = new BasicCookieStore();
         Session session = binding.getSession();
         if (session != null) {
            BasicClientCookie sessionCookie;
            sessionCookie = new BasicClientCookie(SESSION_COOKIE,
                                                  binding.getSession().getId());

            // Cookie domain is the host part of the binding's endpoint URI with path /, the same
            // values getCookieStoreIfValid uses.
            sessionCookie.setDomain(binding.getEndpointUri().getHost());
            sessionCookie.setPath("/");

            cookieStore.addCookie(sessionCookie);
         }

         _authData = new AuthenticationDataImpl();
         _authData.setCookieStore(cookieStore);
      }
   }


   /**
    * Set a Token to login into the service
    */
   public void setToken(AuthenticationToken token) {
      _token = token;
   }

   /**
    * Login into the service by token
    *
    * @throws ClientException
    */
   public void loginByToken() throws ClientException {
      // Only TICKET tokens trigger a login. Any other type returns without doing anything.
      // setToken must be called first.
      switch (_token.getType()) {
         case TICKET:
            loginByTicket(_token.getData());
            break;
      }
   }

   /**
    * Login using a ticket.
    *
    * @param ticket The login ticket
    * @throws ClientException
    */
   private void loginByTicket(String ticket) throws ClientException {

      try {
         // Clearing first means a failed login leaves no old session cookies behind.
         clearCookieStore();

         String formattedTicket =
                                  String.format(TICKET_FORMAT, ticket);

         String loginUrl = _client.getBaseUri() + _loginContext;
         String url = loginUrl + formattedTicket;
         // Only the URL without the ticket is logged, so the ticket value stays out of the log.
         if (_log.isInfoEnabled()) {
            _log.info("Login request: " + loginUrl);
         }
         HttpGet method = new HttpGet(url);
         HttpResponse resp = null;

         try {

            resp = _client.getClient().execute(method);

            if (_log.isInfoEnabled()) {
               _log.info("Got response code: "
                         + resp.getStatusLine().getStatusCode()
                         + " with reason phrase: "
                         + resp.getStatusLine().getReasonPhrase());
            }

            // A non-200 status throws here, before the cookie store is replaced, so the
            // authentication data keeps its cleared store.
            ValidationHelper.validateResponseCode(resp);
            // The new store comes from the vmomi binding's session, not from cookies in this HTTP
            // response. It is null when the binding has no session, and isInitialized then reports
            // false.
            _authData.setCookieStore(getCookieStoreIfValid());
            printCookieStore();
         } finally {
            // Consuming the entity releases the underlying HTTP connection, on both success and
            // failure paths.
            if (resp != null && resp.getEntity() != null) {
               EntityUtils.consumeQuietly(resp.getEntity());
            }
         }
      } catch (IOException e) {
         throw new ClientException(e);
      }
   }

   @Override
   public void loginBySamlToken(SamlToken samlToken,
                                PrivateKey privateKey) throws ClientException  {
      // The same session manager reference and stub setup as login, but this call is signed
      // instead of carrying a password.
      ManagedObjectReference reference =
            new ManagedObjectReference(
               "InventoryServiceSessionManager",
               "sessionManager");

      SessionManager authManager =
         VmomiClientUtil.createStub(_client.getVmomiClient(),
               SessionManager.class,
               reference,
               "Authz");

      Future<Void> f = new BlockingFuture<Void>();
      RequestContextImpl requestContext =
         new RequestContextImpl();
      // The request context carries the private key and SAML token, so the login request is signed
      // with them.
      requestContext.setSignInfo(new SignInfoImpl(
            privateKey, samlToken));

      ((Stub) authManager)._setRequestContext(requestContext);
      authManager.loginBySamlToken(f);

      try {
         // Blocks until the server answers. Any failure, including server faults, is rethrown as
         // ClientException.
         f.get();
      } catch (Exception e) {
         throw new ClientException(e);
      }
   }

   @Override
   public void logout() throws ClientException {

      try {
         // With no arguments the format call returns the logout query string unchanged.
         String logoutContext = String.format(LOGOUT_FORMAT);

         String loginUrl = _client.getBaseUri() + _loginContext;
         String url = loginUrl + logoutContext;
         if (_log.isInfoEnabled()) {
            _log.info("Logout request: " + url);
         }
         HttpGet method = new HttpGet(url);
         HttpResponse resp = null;

         try {

            resp = _client.getClient().execute(method);

            if (_log.isInfoEnabled()) {
               _log.info("Got response code: "
                         + resp.getStatusLine().getStatusCode()
                         + " with reason phrase: "
                         + resp.getStatusLine().getReasonPhrase());
            }

            ValidationHelper.validateResponseCode(resp);
            // The cookie store is cleared only after the server confirmed the logout with a 200.
            // On any other status the cookies stay in place.
            clearCookieStore();
         } finally {
            if (resp != null && resp.getEntity() != null) {
               EntityUtils.consumeQuietly(resp.getEntity());
            }
         }
      } catch (IOException e) {
         throw new ClientException(e);
      }
   }

   private void clearCookieStore() {
      if (_authData != null && _authData.getCookieStore() != null) {
         _authData.getCookieStore().clear();
      }
   }

   /**
    * Returns a store holding one vmware_soap_session cookie built from the binding's current
    * session id, or null when the binding has no session. The instanceof check throws
    * IllegalStateException if the client's HTTP client is not an HttpClient.
    */
   private CookieStore getCookieStoreIfValid() {
      if (!(_client.getClient() instanceof HttpClient)) {
         throw new IllegalStateException("Expected instance of type HttpClient");
      }

      final String SESSION_COOKIE = "vmware_soap_session";
      ProtocolBinding binding = _client.getVmomiClient().getBinding();

      // if there is no session (unlogged client), return null cookieStore
      CookieStore cookieStore = null;
      Session session = binding.getSession();
      if (session != null) {
         cookieStore = new BasicCookieStore();

         BasicClientCookie sessionCookie =
               new BasicClientCookie(SESSION_COOKIE,
                                     binding.getSession().getId());

         sessionCookie.setDomain(binding.getEndpointUri().getHost());
         sessionCookie.setPath("/");
         cookieStore.addCookie(sessionCookie);
      }

      return cookieStore;
   }

   /**
    * Runs only with debug logging on. Values are logged as truncated hashes, so raw session ids do
    * not reach the log.
    */
   void printCookieStore() {
      if (!_log.isDebugEnabled() || (_authData == null)) {
         return;
      }

      CookieStore store = _authData.getCookieStore();
      if (store == null) {
         return;
      }
      for (Cookie c : store.getCookies()) {
         _log.debug("Cookie name:" + c.getName()
                  + " value:" + HashGenerator.generateTruncated(c.getValue()));
      }
   }

   /**
    * Get authentication credentials
    *
    * @return The AuthenticationData object
    */
   public AuthenticationData getAuthenticationData() {
      // May be null until setAuthenticationData has been called.
      return _authData;
   }

   public void login(String username, String password) throws ClientException {
      ManagedObjectReference reference =
         new ManagedObjectReference(
            "InventoryServiceSessionManager",
            "sessionManager");

      SessionManager authManager =
         VmomiClientUtil.createStub(_client.getVmomiClient(),
               SessionManager.class,
               reference,
               "Authz");

      Future<Void> f = new BlockingFuture<Void>();

      // The result arrives through the blocking future, and the get below waits for it.
      authManager.login(username, password, f);

      try {
         f.get();
      } catch (Exception e) {
        throw new ClientException(e);
      }
   }

}
