/*
 * Keeps one process-wide ProviderClient logged in to Query Service and hands out its service
 * objects by name. createClient builds the client through RetryTaskExecutor and logs in with a
 * ticket from QsAuthenticationProvider. If that fails, the constructor throws
 * QsConnectionException and getInstance leaves instance null, so the next call tries again.
 * refreshDelegateObject uses the throwable's type to choose between reusing the current client and
 * building a new one in refreshClient, which then logs out and closes the old client. Client
 * replacement and client selection share this object's monitor.
 */
package com.vmware.vim.storage.common.qs;

import com.vmware.vim.clientutil.InventoryClientUtil;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.UnauthenticatedException;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.storage.common.fault.QsConnectionException;
import com.vmware.vim.storage.common.util.ProxyStrategy;
import com.vmware.vim.storage.common.util.RetryTask;
import com.vmware.vim.storage.common.util.RetryTaskExecutor;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.SocketException;
import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Singleton implementation of proxy strategy implementation for
 * QueryService
 */
public class QsProxyStrategy implements ProxyStrategy {

   private static final Log log = LogFactory.getLog(QsProxyStrategy.class);

   /**
    * Volatile so the double-checked locking in getInstance publishes a fully constructed instance.
    */
   private static volatile ProxyStrategy instance = null;

   private volatile ProviderClient _client = null;
   /**
    * Static and rebuilt by loadHttpConfiguration on each creation attempt, just before
    * createClient passes it to the factory.
    */
   private static HttpConfiguration _httpConfig = null;
   /**
    * Attempt count and sleep interval handed to RetryTaskExecutor.execute when a client is
    * created.
    */
   private int _maxAttempts = 1;
   private int _sleepInterval = 5000;
   /**
    * True only while createClient runs; getDelegateObject checks it so it returns the current
    * client instead of starting another refresh.
    */
   private volatile boolean _isClientUpdating = false;

   private QsProxyStrategy() {
      createClient();
   }

   /**
    * Factory for this singleton implementation
    * @return {@link ProxyStrategy}
    */
   public static ProxyStrategy getInstance() {
      if (instance == null) {
         synchronized (QsProxyStrategy.class) {
            if (instance == null) {
               instance = new QsProxyStrategy();
            }
         }
      }
      return instance;
   }

   /**
    * Creates the client to interface with QS
    */
   private void createClient() {
      try {
         // Set before the first attempt and cleared in finally, whether creation succeeds or
         // throws.
         _isClientUpdating = true;
         RetryTask<ProviderClient> task = new RetryTask<ProviderClient>() {
            @Override
            public ProviderClient execute() throws Throwable {
               ProviderClientFactoryImpl impl = new ProviderClientFactoryImpl();

               InventoryClientUtil.ServiceData serviceData = QsAuthenticationProvider.getAuthDataForQueryService();

               String url = serviceData.getUrl();
               String ticket = serviceData.getTicket();
               if (log.isDebugEnabled()) {
                  log.debug("Initialize QS connection with url: " + url);
               }

               loadHttpConfiguration();

               ProviderClient client = ((ProviderClientFactory) impl).createClient(
                     new URI(url), _httpConfig, null);
               // If token login fails, the new client is closed before the error is rethrown, so a
               // failed attempt leaves no open client behind.
               try {
                  client.getAuthenticationManager().setToken(new QsToken(ticket));
                  client.getAuthenticationManager().loginByToken();
               } catch (Throwable t) {
                  try {
                     client.close();
                  } catch (Exception e) {
                     log.warn("Error closing QS client", e);
                  }
                  throw t;
               }

               return client;
            }
         };

         // _client changes only on success; on failure it keeps its previous value and the caller
         // gets a QsConnectionException wrapping whatever the executor threw.
         _client = RetryTaskExecutor.execute(_maxAttempts, _sleepInterval, task);
         log.info("Initialized QS connection successfully!");
      } catch (Throwable throwable) {
         log.error("Initialize QS connection failed", throwable);
         throw new QsConnectionException(throwable);
      } finally {
         _isClientUpdating = false;
      }
   }

   /**
    * Sets the HTTP Connection manager configuration for the QS client
    */
   private static void loadHttpConfiguration() {
      _httpConfig = new HttpConfigurationImpl();
      // Allows up to 20 pooled connections in total and 20 to a single route, so with one QS URL
      // all 20 can go to that host.
      _httpConfig.setMaxConnections(20);
      _httpConfig.setDefaultMaxConnectionsPerRoute(20);
   }

   /**
    * Creates a new client, then logs out and closes the previous one
    */
   private synchronized ProviderClient refreshClient() {
      ProviderClient oldClient = _client;
      // The new client is created before the old one is touched: if createClient throws, _client
      // still holds the old client and nothing is logged out or closed.
      createClient();
      if (oldClient != null) {
         try {
            oldClient.getAuthenticationManager().logout();
         } catch (Exception e) {
            // Ignore
            log.warn("Error logging out from QS", e);
         }
         try {
            oldClient.close();
         } catch (Exception e) {
            // Ignore
            log.warn("Error closing QS client", e);
         }
      }
      return _client;
   }

   /**
    * Returns the current client for the QS interface
    */
   private synchronized ProviderClient getNewClient() {
      return _client;
   }

   /**
    * Checks if the thrown exception is valid for refresh use case
    */
   private boolean isValidExceptionForRefresh(Throwable t) {
      // The only throwables rejected are ClientExceptions that are not UnauthenticatedException;
      // every other throwable, including runtime errors, leads to a refresh.
      if (t instanceof ClientException && !(t instanceof UnauthenticatedException)) {
         return false;
      }
      return true;
   }

   /**
    * Checks if the thrown exception is valid for retry use case
    */
   private boolean isValidExceptionForRetry(Throwable t) {
      return t instanceof SocketException;
   }

   /**
    * Gets the delegate for the QS interface
    */
   private Object getDelegateObject(String serviceName, boolean isRefresh) {
      ProviderClient client;
      // Selection runs under the same monitor as refreshClient, so two threads reporting failures
      // at once refresh one after the other; the service lookup below runs outside the lock.
      synchronized (this) {
         if (_isClientUpdating) {
            client = getNewClient();
         } else if (isRefresh) {
            client = refreshClient();
         } else {
            client = _client;
         }
      }

      if ("QueryDispatcher".equals(serviceName)) {
         return client.getQueryDispatcher();
      } else if ("QueryAuthenticationManager".equals(serviceName)) {
         return client.getAuthenticationManager();
      } else if ("AtomFeedPoster".equals(serviceName)) {
         return client.getAtomFeedPoster();
      } else if ("ProviderManager".equals(serviceName)) {
         return client.getProviderManager();
      } else {
         // An unknown service name throws QsConnectionException instead of returning null.
         throw new QsConnectionException("Interface " + serviceName
               + " object cannot be gotten from com.vmware.vim.query.client.provider.ProviderClient");
      }
   }

   @Override
   public Object getDelegateObject(String serviceName) {
      return getDelegateObject(serviceName, false);
   }

   @Override
   public Object refreshDelegateObject(Throwable throwable, String serviceName) {
      // Example: a SocketException returns the object from the current client, an
      // UnauthenticatedException builds a new client first, and a plain ClientException yields
      // null.
      if (isValidExceptionForRetry(throwable)) {
         return getDelegateObject(serviceName, false);
      }
      if (isValidExceptionForRefresh(throwable)) {
         return getDelegateObject(serviceName, true);
      }
      return null;
   }

   @Override
   public Throwable wrapException(Throwable throwable) {
      // IllegalArgumentException and IllegalAccessException become QsConnectionException with a
      // fixed message; any other throwable is returned unchanged.
      if (throwable instanceof IllegalArgumentException) {
         return new QsConnectionException("Invoke Query Service Exception: ", throwable);
      }
      if (throwable instanceof IllegalAccessException) {
         return new QsConnectionException("Invoke Query Service Exception: ", throwable);
      }
      return throwable;
   }

}
