/*
 * Builds query clients for a vCenter's inventory service endpoint and later tears them down.
 * createClient picks the VC's inventory service endpoint, derives a search URL that swaps an
 * unresolvable host for the VC service's host, then creates a client over an HTTP configuration
 * taken from the shared pool and logs in with the session's SAML token and holder-of-key private
 * key. If certificate validation fails, it refetches the endpoint, updates the pool's thumbprint
 * and tries once more. closeClient logs out, closes the client and releases the pool
 * configuration, gathering every failure into one CompositeException. A pool configuration taken
 * for a client is released inside createClientForEndpoint when login fails, and otherwise by
 * closeClient.
 */
package com.vmware.vsphere.client.tagging;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.impl.ClientFactoryImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vsphere.client.tagging.exception.AuthenticationException;
import com.vmware.vsphere.client.tagging.exception.HostConnectException;
import com.vmware.vsphere.client.tagging.impl.TagServiceImpl;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.http.conn.HttpHostConnectException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates and closes the inventory service query clients.
 */
public class QueryClientManager {
   
   private static final Logger _logger = LoggerFactory
         .getLogger(QueryClientManager.class);

   /**
    * Shared pool holding per-endpoint HTTP configurations: read in createClientForEndpoint,
    * released by closeClient or after a failed login, and given a new thumbprint by the
    * certificate retry.
    */
   private final VcAwareSharedHttpConfigPool _httpConfigPool;

   /**
    * A single factory instance creates every client this manager hands out.
    */
   private final ClientFactory _clientFactory = new ClientFactoryImpl();
   
   /**
    * Supplies the holder-of-key private key, both for the first login and for each re-login done
    * by TaggingServiceAutenticationStrategy.
    */
   private final SsoService _ssoService;
   
   public QueryClientManager(SsoService ssoService,
         VcAwareSharedHttpConfigPool sharedHttpConfigPool) {
      this._ssoService = ssoService;
      this._httpConfigPool = sharedHttpConfigPool;
   }
   
   /**
    * The SSO token is read from AuthSessionUtil at call time; a null token makes
    * createClientForEndpoint throw AuthenticationException before any HTTP configuration is taken
    * from the pool.
    */
   public Client createClient(VcService vcService)
         throws HostConnectException, AuthenticationException {

      ServiceEndpointEx serviceEndPointEx = getInventoryServiceEndpoint(vcService);

      return createClientWithRetry(serviceEndPointEx,
            getSearchUrl(serviceEndPointEx, vcService), AuthSessionUtil
                  .getSsoToken(), _ssoService.getHokPrivateKey());
   }
  
   /**
    * Logs out and closes the query client and releases the http configuration
    * of its inventory service endpoint.
    * 
    * @param client
    *           the client that needs to be closed.
    * @param vcService
    *           the vc service of the client.
    * @throws CompositeException
    */
   public void closeClient(Client client, VcService vcService)
         throws IllegalArgumentException, CompositeException {
      if (client == null || vcService == null) {
         throw new IllegalArgumentException(
               "The passed client or vcService is null");
      }
      
      // Failures are collected rather than thrown at once, so a failed logout still lets close and
      // release run.
      List<Exception> exceptions = new ArrayList<Exception>();
      ServiceDirectory.ServiceEndpoint inventoryServiceEndpoint = getInventoryServiceEndpoint(
            vcService);
            
      try {
         // Logout is attempted only when the client exposes an authentication manager.
         if (client.getAuthenticationManager() != null) {
            client.getAuthenticationManager().logout();
         }
      } catch (Exception e) {
         _logger.error("Error logging out of " + (inventoryServiceEndpoint == null
             ? "???" : inventoryServiceEndpoint.getUrl()), e);
         exceptions.add(e);
      }
      
      // Runs even when logout failed, because each cleanup step has its own try block.
      try {
         client.close();
      } catch (Exception e) {
         _logger.error("Error while trying to close client: ", e);
         exceptions.add(e);
      }
            
      try {
         // Release comes after close, so the configuration goes back to the pool only once the
         // client has stopped using it.
         _httpConfigPool.releaseHttpConfig(inventoryServiceEndpoint, false);
      } catch (Exception e) {
         _logger.error("Error releasing the client http configuration ", e);
         exceptions.add(e);
      }
      
      // Reached only after all three steps have been tried; for example, a failed logout alone
      // yields a CompositeException holding one exception.
      if (exceptions.size() != 0) {
          throw new CompositeException(exceptions);
      }

   }
   
   /**
    * Retrieve the ServiceEndpoint of type inventory that corresponds to the VC that the query client
    * belongs to.
    * @param vcService
    * @return
    */
   private ServiceEndpointEx getInventoryServiceEndpoint(VcService vcService) {
      // The endpoint must be of type IS and also belong to this VC's guid, so IS endpoints listed
      // with a different VC guid are skipped; the first match wins.
      String vcUuid = vcService.getServiceGuid();
      for (ServiceEndpointEx serviceEndPointEx : vcService.getServiceEndPoints()) {
         if (serviceEndPointEx.getServiceEndpointType() == ServiceEndpointType.IS
               && vcUuid.equals(serviceEndPointEx.getVcGuid())) {
            return serviceEndPointEx;
         }
      }
      
      // this should never happen
      throw MixedUtil.getRuntimeFault("inventory-service-endpoint-not-found-error");
   }
   
   /**
    * Retrieves the search url for the vcService client. If the host of the service's endpoint url
    * cannot be resolved, it is replaced with the host from the vcService URL.
    * @param serviceEndpoint
    * @param vcService
    * @return
    */
   private String getSearchUrl(ServiceDirectory.ServiceEndpoint serviceEndpoint, VcService vcService) {
      String rawEndpointUrl = serviceEndpoint.getUrl();

      URI endpointUri = null;
      // An unparsable endpoint URL is returned unchanged, with no host check.
      try {
         endpointUri = new URI(rawEndpointUrl);
      } catch (URISyntaxException e1) {
         // ignored
      }
      
      if (endpointUri == null) {
         return rawEndpointUrl;
      }
      
      // The lookup result is discarded; the call only tests whether the host resolves.
      try {
         InetAddress.getByName(endpointUri.getHost());
      } catch (UnknownHostException e) {
         // The host part of the endpoint URL is not resolvable to an IP address
         // Replace the hostname into the rawEndpointUrl with the one taken from vcService url
         rawEndpointUrl = rawEndpointUrl.replaceFirst(endpointUri.getHost(), 
                             getServiceHostname(vcService, endpointUri));
      } catch (SecurityException e) {
         // can proceed with the url as is
      }
      
      return rawEndpointUrl;
   }
   
   /**
    * Retrieves the host portion of the vcService url
    * @param vcService
    * @param endpointUri
    * @return
    */
   private String getServiceHostname(VcService vcService, URI endpointUri) {
      String vcServiceUrl = null;
      // Starts from the endpoint's own host, so if the VC service URL fails to parse, the URL is
      // rebuilt with that same host.
      String hostname = endpointUri.getHost();
      
      if (vcService != null) {
         vcServiceUrl = vcService.getServiceUrl();
      }
      
      //parse the vc service url to get its host
      URI vcServiceUrlUri;
      try {
         vcServiceUrlUri = new URI(vcServiceUrl);
         hostname = vcServiceUrlUri.getHost();
      } catch (URISyntaxException e) {
         // ignored
      }
      
      return hostname;
   }
   
   private Client createClientWithRetry(ServiceDirectory.ServiceEndpoint endpoint, String searchUrl,
         final SamlToken samlToken, final PrivateKey privateHokKey)
         throws AuthenticationException, HostConnectException {
      // Only CertificateValidationException leads to a retry; AuthenticationException and
      // HostConnectException from the first attempt reach the caller directly.
      try {
         return createClientForEndpoint(endpoint,
                                      searchUrl,
                                      samlToken,
                                      privateHokKey);
      } catch (CertificateValidationException e) {
         final String logSearchUrl = URI.create(searchUrl).toString();
         _logger.error(Util.formatLogMessage(logSearchUrl, 
               "Query service threw a CertificateValidationException, " + 
                     "seems like its thumbprint has changed. New thumbprint: %1$s.",
                     e.getThumbprint()),
               e);         
         
         // Retrieve the new endpoint for that service with the new thumbprint 
         try {
            // The endpoint is fetched again by instance uuid to learn its current thumbprint, and
            // the pool is updated before the second attempt so the new configuration uses it;
            // there is no third attempt.
            ServiceDirectory.ServiceEndpoint newServiceEndpoint = VcServiceUtil.fetchServiceEndpoint(endpoint.instanceUuid);
            _httpConfigPool.updateThumbprint(newServiceEndpoint);
            
            // Create a client one more time
            return createClientForEndpoint(newServiceEndpoint,
                  searchUrl,
                  samlToken,
                  privateHokKey);
         } catch (Exception e1) {
            _logger.error("Retrying to create the query client failed: ", e1);
            // The typed exceptions are rethrown as they are; anything else, including a second
            // certificate failure, is wrapped as an AuthenticationException.
            if (e1 instanceof AuthenticationException) {
               throw (AuthenticationException) e1;
            }
            if (e1 instanceof HostConnectException) {
               throw (HostConnectException) e1;
            }
            throw new AuthenticationException("Unable to create query client: ", e1);
         }
      }
   }
      
   private Client createClientForEndpoint(ServiceDirectory.ServiceEndpoint endpoint, String searchUrl,
         final SamlToken samlToken, final PrivateKey privateHokKey)
         throws AuthenticationException, HostConnectException,
         CertificateValidationException {
      
      // Checked before the class loader switch and before any pool configuration is taken, so
      // nothing needs undoing here.
      if (samlToken == null) {
         String msg = "No SAML token found. Cannot login to Inventory Service "
               + searchUrl;
         _logger.error(msg);
         throw new AuthenticationException("The provided SAML token is null.");
      }
      
      // While the client is created and logged in, the thread context class loader is set to the
      // loader of TagServiceImpl, so context-loader lookups made during those calls resolve there;
      // the finally block restores the previous loader on every exit path.
      Thread t = Thread.currentThread();
      ClassLoader cl = t.getContextClassLoader();
      t.setContextClassLoader(TagServiceImpl.class.getClassLoader());
      
      try {

         URI address = URI.create(searchUrl);
         String logSearchUrl = address.toString(); 
                  
         // The configuration taken from the pool here must be released exactly once: below if
         // login fails, otherwise by closeClient.
         HttpConfiguration endPointHttpConfig = _httpConfigPool.getHttpConfig(endpoint);
         HttpClientConfiguration clientHttpConfig = HttpClientConfiguration.Factory
               .newInstance();
         
         clientHttpConfig.setHttpConfiguration(endPointHttpConfig);
         // The strategy lets the client library log in again with a freshly read SSO token, up to
         // three attempts.
         AuthenticationStrategy autenticationStrategy =
               new TaggingServiceAutenticationStrategy();
         
         ClientFactoryConfiguration clientFactoryConfig =
               new ClientFactoryConfiguration(clientHttpConfig, autenticationStrategy);
         
         String threadContextInfo = SessionUtil.getSessionInfo();
         _logger.info("Creating a Query Client... " + searchUrl + " (" + threadContextInfo + ")");

         final Client client = _clientFactory.createClient(address, clientFactoryConfig);
         
         // On any login failure the new client is closed and its pool configuration released
         // before the exception leaves, so a failed creation leaves nothing open.
         try {
            loginBySamlToken(searchUrl, samlToken, privateHokKey, client);
            _logger.info(Util.formatLogMessage(logSearchUrl, "Login request succeeded."));
         } catch (ClientException e) {
            client.close();
            _httpConfigPool.releaseHttpConfig(endpoint, false);
            // translateClientException throws on every branch, so a ClientException never reaches
            // the success log below.
            translateClientException(e, logSearchUrl, samlToken);
         } catch (RuntimeException e) {
            client.close();
            _httpConfigPool.releaseHttpConfig(endpoint, false);
            // A SystemError becomes an AuthenticationException; any other runtime exception is
            // rethrown unchanged.
            if (e instanceof SystemError) {
               throw new AuthenticationException("Cannot login to " + address.toString(), e);
            }
            throw e;
         }
         
         // The identity hash, in hex, tells this client instance apart in the logs.
         _logger.info("Done creating the Query Client (" + threadContextInfo + ", identity " 
            + Integer.toHexString(System.identityHashCode(client)) + ")");
         return client;
      } finally {
         t.setContextClassLoader(cl);
      }
   }

   
   /**
    * Translates various exceptions thrown from the query client to our typed
    * exceptions.
    * 
    * @param e
    * @throws AuthenticationException
    */
   private void translateClientException(ClientException e,
         String serverUrl, final SamlToken token) throws HostConnectException,
         CertificateValidationException, AuthenticationException {
      // Unwraps the client exception's cause, and one more level when that cause is an
      // ExecutionException with its own cause; a missing cause leaves t null, which ends up in the
      // final authentication branch.
      Throwable t = e.getCause();
      if (t instanceof ExecutionException && t.getCause() != null) {
         ExecutionException ex = (ExecutionException) t;
         t = ex.getCause();
      }
      // Connection-level failures, including an HTTP 503 detected by Util.isServiceUnavailable,
      // become HostConnectException.
      if (t instanceof ConnectionException
            || t instanceof HttpHostConnectException
            || t instanceof SocketException
            || t instanceof TransportProtocolException || Util.isServiceUnavailable(t)) {
         throw new HostConnectException(serverUrl, t);
      } else if (t instanceof SslException
            || t instanceof CertificateValidationException) {

         // if t is an SslException caused by a CertificateValidationException, use its cause
         if (t instanceof SslException
               && t.getCause() instanceof CertificateValidationException) {
            t = t.getCause();
         }

         // Rethrown untouched so the caller's thumbprint refresh can handle it.
         if (t instanceof CertificateValidationException) {
            throw (CertificateValidationException) t;
         }
  
         final String threadContextInfo = "(" + SessionUtil.getSessionInfo() + ")";

         _logger.error(
               Util.formatLogMessage(serverUrl, "Invalid certificate. " + threadContextInfo), t);

         // Other SSL failures are reported as connection failures, not authentication failures.
         throw new HostConnectException(serverUrl, t);

      } else { // Any other exception is treated as authentication problem.
         final String threadContextInfo = "(" + SessionUtil.getSessionInfo() + ")";
         // For a SecurityError, the token's subject, renewable flag and expiration time are logged
         // at info level; other failures are logged as warnings with the full client exception.
         if (t instanceof SecurityError) { 
            _logger.info(
                  "[Server: {}] SecurityError in login request {}. Login token: subject = {} ; renewable = {} ; expiration time = {}", 
                  serverUrl, 
                  threadContextInfo, 
                  token.getSubject(),
                  token.isRenewable(), 
                  token.getExpirationTime());
         } else { 
            _logger.warn(
                  Util.formatLogMessage(serverUrl, "Error in login request. "  + threadContextInfo), 
                  e);
         }
         // Every remaining case becomes an AuthenticationException carrying the unwrapped cause.
         throw new AuthenticationException("Cannot login to " + serverUrl, t);
      }
   }
   
   private void loginBySamlToken(String searchUrl, SamlToken samlToken,
         PrivateKey privateHokKey, Client client) throws ClientException {
       // The URI is built only when info logging is on, since it is used only in this message.
       if (_logger.isInfoEnabled()) {
           URI address = URI.create(searchUrl);
           _logger.info(Util.formatLogMessage(address.toString(),
                 "Logging in using SAML token. Token expiration time: " + 
                 samlToken.getExpirationTime()));
       }
      // A TransportProtocolException triggers exactly one more login; an exception from that
      // second call goes to the caller.
      try {
         client.getAuthenticationManager().loginBySamlToken(samlToken,
               privateHokKey);
      } catch (TransportProtocolException tpe) {
         _logger.warn("Unable to login to: " + searchUrl + ", retrying.");
         client.getAuthenticationManager().loginBySamlToken(samlToken,
               privateHokKey);
      }
   }
   
   /**
    * Adapts an HTTP client configuration and an authentication strategy into the configuration
    * object the client factory reads.
    */
   private static class ClientFactoryConfiguration implements
         ClientFactory.Configuration {

      private final HttpClientConfiguration _httpClientConfig;
      private final AuthenticationStrategy _authStrategy;

      public ClientFactoryConfiguration(HttpClientConfiguration httpClientConf,
            AuthenticationStrategy authStrategy) {
         // Only the HTTP client configuration is validated; the strategy may be null.
         ValidationUtil.paramsNotNull(httpClientConf);
         this._httpClientConfig = httpClientConf;
         _authStrategy = authStrategy;
      }

      @Override
      public HttpClientConfiguration getClientConfig() {
         return this._httpClientConfig;
      }


      @Override
      public Class<?> getVersion() {
         return null;
      }

      public AuthenticationStrategy getAuthenticationStrategy() {
         return _authStrategy;
      }
   
   }
   
   /**
    * This strategy allows for re-login for 3 times before giving up
    */
   private class TaggingServiceAutenticationStrategy implements AuthenticationStrategy {

      // This constant is the amount of the login attempts
      private static final int MAX_LOGIN_ATTEMPTS = 3;
      
      /**
       * Reads the SSO token anew on each call instead of reusing the one from createClient;
       * failures are logged and swallowed, so the client library never sees an exception from this
       * method.
       */
      @Override
      public void login(Client client) {
          // re-login actions
         try {
            client.getAuthenticationManager().loginBySamlToken(
                    AuthSessionUtil.getSsoToken(), _ssoService.getHokPrivateKey());
         } catch (Exception e) {
            _logger.error(
                  "The tagging service query client's attempt to re-login was unsuccessful.", e);
         }
      }
      
      /**
       * The client library reads this limit of three login attempts.
       */
      @Override
      public int getMaxLoginAttempts() {
         return MAX_LOGIN_ATTEMPTS;
      }
      
   }
}
