/*
 * Wraps a VMOMI client aimed at the key-value server's SDK path and hands out stubs for the
 * key-value manager and the session manager. Construction builds the underlying client once.
 * Login, SAML login and logout each create a session-manager stub and block on a future until the
 * server replies. When an authentication strategy is set, requests that fail with
 * NotAuthenticatedFault trigger the strategy's login and are retried, up to its attempt limit.
 * Client managers handed out are tracked in a list, so close() can close them, log out and shut
 * the VMOMI client down.
 */
package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.AuthenticationStrategy;
import com.vmware.cis.kv.client.ClientManager;
import com.vmware.cis.kv.client.KVClient;
import com.vmware.cis.kv.client.KVClientFactory;
import com.vmware.cis.kv.client.exception.KVException;
import com.vmware.vim.binding.cis.kv.Manager;
import com.vmware.vim.binding.cis.kv.authentication.SessionManager;
import com.vmware.vim.binding.cis.kv.fault.NotAuthenticatedFault;
import com.vmware.vim.binding.cis.kv.version.internal.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class KVClientImpl implements KVClient {

   private static final Log _log = LogFactory.getLog(KVClientImpl.class);

   private URI _serverUri;
   /**
    * Path appended to the server URI after its trailing slashes are stripped.
    */
   private String _vmomiContext = "/vmomi/sdk/";

   private static final KVClientFactory.Configuration DEFAULT_CONFIGURATION =
         new KVClientFactory.DefaultConfiguration();

   /**
    * Created by createVmomiClient during construction and shut down by close(); every stub comes
    * from it.
    */
   private Client _vmomiDsClient;
   /**
    * The synchronizedList wrapper keeps single adds and removals consistent across threads.
    * close() still locks the list explicitly, because iteration is not covered by the wrapper.
    */
   private List<ClientManager> _clientManagerList;
   private boolean _closed = false;
   private AuthenticationStrategy _authStrategy;

   static {
      // Registers the binding package with the type context before any client is built; this runs
      // once per class load.
      try {
         EvdatixContext.initContext(new String[] {
               "com.vmware.vim.binding.cis.kv"
         });
      } catch (IllegalArgumentException e) {
         if (_log.isWarnEnabled()) {
            _log.warn("InitContext threw IllegalArgumentException:" + e.getMessage());
            _log.warn("This will happen if the context com.vmware.vim.binding.cis.kv"
                  + "is already initialized");
         }
      }
   }

   /**
    * Deprecated path: the HTTP configuration and version may be null, in which case
    * createVmomiClient supplies a fresh configuration and version1.
    */
   @Deprecated
   public KVClientImpl(final URI uri, final HttpConfiguration config,
         final AuthenticationStrategy as, final Class<?> version) {
      this._serverUri = uri;
      this._authStrategy = as;
      this._clientManagerList = Collections.synchronizedList(new ArrayList<ClientManager>());
      createVmomiClient(config, version);
   }

   public KVClientImpl(final URI uri, KVClientFactory.Configuration config) {
      this._serverUri = uri;
      // A null configuration falls back to the shared default, so the authentication strategy,
      // client config and version all come from it.
      if (config == null) {
         config = DEFAULT_CONFIGURATION;
      }
      this._authStrategy = config.getAuthenticationStrategy();
      HttpClientConfiguration clientConfig = config.getClientConfig();
      Class<?> version = config.getVersion();
      this._clientManagerList = Collections.synchronizedList(new ArrayList<ClientManager>());
      createVmomiClient(clientConfig, version);
   }

   @Override
   public Manager getKeyValueManager() {
      // Creates a new stub on each call, always for the same fixed manager reference.
      final ManagedObjectReference reference =
            new ManagedObjectReference("KVManager", "ds-kv-mgr");
      return _vmomiDsClient.createStub(Manager.class, reference);
   }

   @Override
   public ClientManager getKeyValueClientManager() {
      // Registered so that close() can close it together with this client.
      ClientManagerImpl clientManager = new ClientManagerImpl(this);
      clientManager.setServerManager(getKeyValueManager());
      this._clientManagerList.add(clientManager);
      return clientManager;
   }

   @Override
   public void loginBySamlToken(final SamlToken samlToken, final PrivateKey privateKey)
         throws KVException {
      final ManagedObjectReference reference =
            new ManagedObjectReference("KVSessionManager", "kvSessionManager");
      final SessionManager authManager =
            _vmomiDsClient.createStub(SessionManager.class, reference);
      final Future<Void> f = new BlockingFuture<Void>();
      final RequestContextImpl requestContext = new RequestContextImpl();
      // The signing info is attached only to this stub's request context, so the SAML token and
      // key sign this login call.
      requestContext.setSignInfo(new SignInfoImpl(privateKey, samlToken));
      ((Stub) authManager)._setRequestContext(requestContext);
      _log.info("Calling AuthManager.loginBySamlToken method");
      authManager.loginBySamlToken(f);
      try {
         // Blocks until the server answers. Any failure, including interruption, is wrapped in
         // KVException.
         f.get();
         _log.info("KV Client login by SamlToken successful");
      } catch (final Exception e) {
         _log.error("Caught exception while logging by SamlToken - " + e.getLocalizedMessage());
         throw new KVException(e);
      }
   }

   @Override
   public void login(final String username, final String password) throws KVException {
      final ManagedObjectReference reference =
            new ManagedObjectReference("KVSessionManager", "kvSessionManager");
      final SessionManager authManager =
            _vmomiDsClient.createStub(SessionManager.class, reference);
      final Future<Void> f = new BlockingFuture<Void>();
      _log.info("Calling AuthManager.login method");
      authManager.login(username, password, f);
      try {
         f.get();
         _log.info("KV Client login by credentials successful");
      } catch (final Exception e) {
         _log.error("Caught exception while logging in by credentials - " + e.getLocalizedMessage());
         throw new KVException(e);
      }
   }

   @Override
   public boolean logout() {
      final ManagedObjectReference reference =
            new ManagedObjectReference("KVSessionManager", "kvSessionManager");
      final SessionManager authManager =
            _vmomiDsClient.createStub(SessionManager.class, reference);
      final Future<Boolean> f = new BlockingFuture<Boolean>();
      authManager.logout(f);
      try {
         // Returns the server's answer. A failure is rethrown unchecked, because logout declares
         // no checked exceptions.
         return f.get();
      } catch (final Exception e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public void close() {
      // The flag is set first because it turns reportClientMgrClosed into a no-op for the managers
      // closed below.
      this._closed = true;
      // call close for all the client managers
      // as this may call reportClientMgrClosed() which would try to modify
      // _clientManagerList
      // therefore let _clientManagerList to get cleared after iteration is
      // complete.
      synchronized (_clientManagerList) {
         for (ClientManager clientMgr : _clientManagerList) {
            clientMgr.close();
         }
         _clientManagerList.clear();
      }
      // Shutdown sits in finally, so the VMOMI client is released even when logout throws.
      try {
         if (!logout()) {
            _log.debug("not logging out");
         }
      } finally {
         _vmomiDsClient.shutdown();
      }
   }

   protected void reportClientMgrClosed(ClientManager clientMgr) {
      // Implementation is called by the clientmanager when closed..
      if (!_closed) {
         _clientManagerList.remove(clientMgr);
      }
   }

   private void createVmomiClient(final HttpClientConfiguration httpClientConfig,
         final Class<?> version) {
      if (httpClientConfig == null) {
         createVmomiClient((HttpConfiguration) null, version);
         return;
      }
      createVmomiClient(httpClientConfig, httpClientConfig.getHttpConfiguration(), version);
   }


   private void createVmomiClient(final HttpConfiguration httpConfig, final Class<?> version) {
      HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      createVmomiClient(httpClientConfig, httpConfig, version);

   }

   private void createVmomiClient(HttpClientConfiguration httpClientConfig,
         HttpConfiguration httpConfig, final Class<?> version) {
      URI vmomiUri;
      try {
         String uri = _serverUri.toString();
         // Strips every trailing slash, so exactly one slash separates the base from the context
         // path. A URI ending in two slashes loses both before the path is added.
         while (uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
         }
         vmomiUri = new URI(uri + _vmomiContext);
      } catch (final URISyntaxException e) {
         throw new IllegalStateException(e);
      }
      if (httpConfig == null) {
         httpConfig = HttpConfiguration.Factory.newInstance();
      }
      // This changes the HttpClientConfiguration object that was passed in, including one supplied
      // by the caller.
      httpClientConfig.setHttpConfiguration(httpConfig);

      // Captured because inside the anonymous callback "this" refers to the callback, while the
      // strategy's login needs the client.
      final KVClient thisClient = this;
      if (this._authStrategy != null) {
         httpClientConfig.setRequestRetryCallback(new RequestRetryCallback() {
            public boolean retry(final Exception exception, final InvocationContext context,
                  final int retrycount) {
               // Only authentication faults are retried; any other exception is reported as not
               // retryable.
               if (!(exception instanceof NotAuthenticatedFault )) {
                  if (_log.isWarnEnabled()) {
                     _log.warn("Cannot handle server exception: " + exception);
                  }
                  return false;
               }
               // Strictly greater than: with a limit of 3, a retry count of 3 still logs in again,
               // and a count of 4 gives up.
               if (retrycount > _authStrategy.getMaxLoginAttempts()) {
                  if (_log.isWarnEnabled()) {
                     _log.warn("Unable to login to server after retries:" + retrycount);
                  }
                  return false;
               }
               if (_log.isDebugEnabled()) {
                  _log.debug("Calling caller-defined login method");
               }
               // Runs the login synchronously, so the retried request is sent only after the
               // strategy's login returns.
               _authStrategy.login(thisClient);
               if (_log.isDebugEnabled()) {
                  _log.debug("Done calling caller-defined login method");
               }
               return true;
            }
         });
      }

      Class<?> currVersion = version;
      // With no version given, the client uses version1.
      if (currVersion == null) {
         currVersion = version1.class;
      }
      _vmomiDsClient = Client.Factory.createClient(vmomiUri, currVersion, httpClientConfig);
   }

   @Override
   public URI getServerUri() {
      // Builds a new URI from the stored one's string form instead of returning the field itself.
      return URI.create(_serverUri.toString());
   }
}
