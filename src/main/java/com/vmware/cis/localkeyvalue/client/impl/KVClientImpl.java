package com.vmware.cis.localkeyvalue.client.impl;

import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.cis.localkeyvalue.client.exception.KvAuthException;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.authentication.SessionManager;
import com.vmware.vim.binding.cis.kvlocal.fault.NotAuthenticatedFault;
import com.vmware.vim.binding.cis.kvlocal.version.internal.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the KV {@link KVClient} interface
 * Used by callers to obtain access to the calling KV service
 */
public class KVClientImpl implements KVClient {

   private static final Log _log = LogFactory.getLog(KVClientImpl.class);
   
   /**
    * Creating a Client SDK requires a Server binding URI
    */
   private URI _serverUri;
   
   /**
    * Appended to the server URI after all trailing slashes are stripped.
    */
   private String _vmomiContext = "/vmomi/sdk/";
   
   private Manager _localKvManager;
   
   private static final String LOCAL_KV_MGR_TYPE = "LocalKVManager";
   private static final String LOCAL_KV_MGR_VALUE = "local-kv-mgr";
   private static final String LOCAL_KV_SESSION_MGR_TYPE = "LocalKVSessionManager";
   private static final String LOCAL_KV_SESSION_MGR_VALUE = "localKvSessionManager";

   // Set keep alive time for client -- 
   private final int KEEP_ALIVE_TIME_MS = 90000;     //90 seconds
   /**
    * Only a keep-alive period equal to this value is raised to KEEP_ALIVE_TIME_MS; any other value
    * set by the caller is kept.
    */
   private final int DEFAULT_KEEP_ALIVE_TIME_MS = 45000;     //45 seconds
   
 //default configuration, used when the configuration is null
   private static class DefaultConfiguration implements KVClientFactory.Configuration {
      @Override public HttpClientConfiguration getClientConfig() {return null;}
      @Override public Class<?> getVersion() {return null;}
      @Override public AuthenticationStrategy getAuthenticationStrategy() {return null;}
  }
  /**
   * Every getter returns null, so a client built with it gets no retry callback, a fresh HTTP
   * configuration and version1 bindings.
   */
  private static final KVClientFactory.Configuration DEFAULT_CONFIGURATION = new DefaultConfiguration();
  
   // The login (session) manager
   private SessionManager _localKvSessionManager;
   
   // The VMOMI client used by this client
   private Client _vmomiDsClient;
   
   /** Strategy used to log in again when a request is not authenticated */
   private AuthenticationStrategy _authStrategy;
   
   
   static{
      /**
       * To avoid EVDATIX exceptions due to duplicate context, make sure this is called only once from any
       * client of this jar 
       */
      try {
         // Runs once per class loading. An IllegalArgumentException, raised when the context is
         // already initialized, is only logged, so loading this class still succeeds.
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.cis.kvlocal" }); 
      }catch(IllegalArgumentException e) {
         if (_log.isWarnEnabled()) {
            _log.warn("InitContext threw IllegalArgumentException:" + e.getMessage());
            _log.warn("This will happen if the context com.vmware.vim.binding.cis.kvlocal" +
            "is already initialized");
         }
      }
   }

   
   /**
    * Creates the client; a null configuration means default settings
    * @param serverUri
    * @param config
    */
   public KVClientImpl(final URI serverUri, KVClientFactory.Configuration config){
      _serverUri = serverUri;
      if(config == null) {
         config = DEFAULT_CONFIGURATION;
      }
      
      // May be null; then no retry callback is registered below.
      _authStrategy = config.getAuthenticationStrategy();
      
      HttpClientConfiguration httpClientConfig = config.getClientConfig();
      if (httpClientConfig == null) {
         httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      }
      
      Class<?> version = config.getVersion();
      createVmomiClient(httpClientConfig,httpClientConfig.getHttpConfiguration(),version);
   }
   
   /**
    * Create the necessary VMOMI Client objects used for server communication
    * Create the main VMOMI client object
    */
   private void createVmomiClient(HttpClientConfiguration httpClientConfig,
         HttpConfiguration httpConfig, Class<?> version) {
      URI vmomiUri;
      //Validate vmomi uri
      try {
         String uri = _serverUri.toString();
         while(uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
         }
         vmomiUri = new URI(uri + _vmomiContext);
      } catch (URISyntaxException ex) {
         throw new IllegalStateException(ex);
      }
      // Create the http configuration if not provided
      if (httpConfig == null) {
         httpConfig = HttpConfiguration.Factory.newInstance();
      }
   
      //if the keep alive period is the default, increase it
     if(httpConfig.getKeepAlivePeriod()== DEFAULT_KEEP_ALIVE_TIME_MS) {
        // For example, 45000 becomes 90000, while 60000 stays 60000.
        httpConfig.setKeepAlivePeriod(KEEP_ALIVE_TIME_MS);
        if (_log.isDebugEnabled()) {
           _log.debug("Setting the client keep alive period to :" + httpConfig.getKeepAlivePeriod());
        }
      }
      
     //set http client configuration
      httpClientConfig.setHttpConfiguration(httpConfig);
      // Captured for the retry callback, where "this" would refer to the anonymous class.
      final KVClient thisClient = this;
      //if user registers callback, decide whether it can retry
      if(_authStrategy != null) {
         // Registered on the configuration before the VMOMI client is created from it at the end
         // of this method.
         httpClientConfig.setRequestRetryCallback(new RequestRetryCallback() {
            //get an atomic boolean and lock
            private final ReentrantLock _loginLock = new ReentrantLock();
            // One lock and flag per client, shared by every request that fails at once, so the
            // login runs under the lock one thread at a time.
            private final AtomicBoolean _validSession = new AtomicBoolean(false);
            // Number of completed logins, read before waiting for the lock.
            private final AtomicInteger _loginCount = new AtomicInteger(0);
               //calls the user registered login method, up to the max login attempts
               @Override
                  public boolean retry(Exception exception, InvocationContext context, int retrycount) {
                  //only a NotAuthenticatedFault can be handled by logging in again
                  if (!(exception instanceof NotAuthenticatedFault)) {
                     if (_log.isWarnEnabled()) {
                        _log.warn("Cannot handle server exception: " + exception);
                     }                  return false;
                  }
                  //if retry limit exceeds
                  if (retrycount > _authStrategy.getMaxLoginAttempts()) {
                     // Reached only when retrycount exceeds the maximum: with 3 allowed, a count
                     // of 3 still retries and 4 gives up.
                     if (_log.isWarnEnabled()) {
                        _log.warn("Unable to login to server after retries:" + retrycount);
                     }                  return false;
                  }
                  final int loginCount = _loginCount.get();
                  try {
                     //acquire lock
                     _loginLock.lock();
                     // A thread that finds a login completed since it failed, once it holds the
                     // lock, skips its own login and retries the request.
                     if (_loginCount.get() != loginCount) {
                        //if another session is already initiated
                        if (_log.isDebugEnabled()) {
                           _log.debug("Another thread called login on client by the time lock was obtained, retry with new session");
                        }
                       return true;
                     }
                     _validSession.set(false);
                     if (_log.isDebugEnabled()) {
                        _log.debug("Calling caller-defined login method");
                     }
                     // If login throws, the finally block still releases the lock, and the
                     // exception leaves retry without setting the flag.
                     _authStrategy.login(thisClient);
                     if (_log.isDebugEnabled()) {
                        _log.debug("Done calling caller-defined login method");
                     }
                     //set valid session value to true 
                     _validSession.set(true);
                     _loginCount.incrementAndGet();
                  } finally {
                     _loginLock.unlock();
                  }
                  // True asks the VMOMI client to resend the request after the login.
                  return true;
            }
         });
      }
   
      
      if (version == null) {
         // Default binding version when the configuration names none.
         version = version1.class;
      }
     
      _vmomiDsClient = Client.Factory.createClient(vmomiUri, version, httpClientConfig);
   }
   
   /**
    * KV Client interface implementation, to create a Manager instance 
    * only if one does not exists already
    */
   public Manager getKeyValueManager() {
      // Created on first use and reused for every later call.
      if (_localKvManager == null) {
         ManagedObjectReference mor = new ManagedObjectReference(LOCAL_KV_MGR_TYPE, LOCAL_KV_MGR_VALUE);
         _localKvManager = VmomiClientUtil.createStub(_vmomiDsClient, Manager.class, mor, "KV");
      }
      return _localKvManager;
   }
   

   @Override
   public void loginBySamlToken(SamlToken samlToken, PrivateKey privateKey) throws KvAuthException{
      //session manager stub not created yet
      if (_localKvSessionManager == null) {
         // The session manager stub is shared by login, loginBySamlToken and logout; whichever
         // runs first creates it.
         ManagedObjectReference mor = new ManagedObjectReference(LOCAL_KV_SESSION_MGR_TYPE, LOCAL_KV_SESSION_MGR_VALUE);
         _localKvSessionManager = VmomiClientUtil.createStub(_vmomiDsClient,SessionManager.class, mor, "KV");
      }
      RequestContextImpl context = new RequestContextImpl();
      // The request is signed with the private key belonging to the token; the context is set on
      // the session manager stub.
      context.setSignInfo(new SignInfoImpl(privateKey, samlToken));

      ((Stub) _localKvSessionManager)._setRequestContext(context);
      
      _log.info("Calling localKvSessionManager.loginBySamlToken method");
      try {
         _localKvSessionManager.loginBySamlToken();
         _log.info("KV Client login by SamlToken successful");
      }catch(Exception e) {
         _log.error("Caught exception while logging by SamlToken - " + e.getLocalizedMessage());
         // Any failure, including a server fault, reaches the caller as KvAuthException.
         throw new KvAuthException(e);
      }
   }
   

   @Override
   public void login(String username, String password) throws KvAuthException{
      if (_localKvSessionManager == null) {
         ManagedObjectReference mor = new ManagedObjectReference(LOCAL_KV_SESSION_MGR_TYPE, LOCAL_KV_SESSION_MGR_VALUE);
         _localKvSessionManager = VmomiClientUtil.createStub(_vmomiDsClient,SessionManager.class, mor, "KV");
      }
      Future<Void> f = new BlockingFuture<Void>();
      _log.info("Calling localKvSessionManager.login method");
      _localKvSessionManager.login(username, password, f);
      try {
         // Blocks until the server answers; a fault surfaces here and is wrapped in
         // KvAuthException.
         f.get();
         _log.info("KV Client login by credentials successful");
      }catch(Exception e) {
         _log.error("Caught exception while logging in by credentials - " + e.getLocalizedMessage());
         throw new KvAuthException(e);
      }
   }
   
   @Override
   public boolean logout() {
      if(_localKvSessionManager == null) {
         ManagedObjectReference mor = new ManagedObjectReference(LOCAL_KV_SESSION_MGR_TYPE, LOCAL_KV_SESSION_MGR_VALUE);
         _localKvSessionManager = VmomiClientUtil.createStub(_vmomiDsClient,SessionManager.class, mor, "KV");
      }
      Future<Boolean> f = new BlockingFuture<Boolean>();
      _localKvSessionManager.logout(f);
      try {
         // Returns the server's answer; any failure is rethrown unchecked.
         return f.get();
      } catch (Exception e) {
         throw new RuntimeException(e);
      } 
   }
   
   @Override
   public void close() {
      // Logs out before shutting down, since the logout call needs the running client; a false
      // result is only logged.
      try {
         if(!logout()) {
            _log.debug("not logging out");
         }
      } finally {
         _vmomiDsClient.shutdown();
      }
   }
}
