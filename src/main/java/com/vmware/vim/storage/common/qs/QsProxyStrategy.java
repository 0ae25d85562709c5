package com.vmware.vim.storage.common.qs;

import com.vmware.vim.binding.dataservice.fault.NotAuthenticatedFault;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.query.client.exception.UnauthenticatedException;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.storage.common.fault.QsConnectionException;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.util.ProxyStrategy;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.vmomi.client.Client;

import java.net.SocketException;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * QS Proxy Strategy. This class provides delegates and client for QS specific
 * interfaces like TagManager, QueryDispatcher etc.
 *
 */
public class QsProxyStrategy implements ProxyStrategy {

   /** Logger for the QS Proxy Strategy class.*/
   private static final Log log = LogFactory.getLog(QsProxyStrategy.class);

   /** Tag manager. */
   public static final String TAG_MANAGER = "TagManager";

   /** Singleton object for QS Proxy Strategy.*/
   private static volatile ProxyStrategy instance = null;

   /** Client's State. */
   private volatile ProviderClient _client = null;

   /** Maximum number of retry attempts for QS Client creation for session refresh attempt. */
   private static final int MAX_ATTEMPTS_NO_RETRY = 1;

   /** Maximum number of retry attempts for QS Client connection. */
   private static final int MAX_ATTEMPTS_INFINITE_RETRY = -1;

   /** Flag to know whether the client is updating itself. */
   private volatile boolean _isClientUpdating = false;

   /**
    * Private Constructor.
    */
   private QsProxyStrategy() {
      // The first getInstance() call blocks here until a client is logged in or creation fails
      // with QsConnectionException.
      createClient(MAX_ATTEMPTS_INFINITE_RETRY);
   }

   /**
    * Returns the singleton object of QsProxyStrategy.
    * @return ProxyStrategy
    */
   public static ProxyStrategy getInstance() {
      // Creation happens once under the class lock; later calls return the existing instance
      // without locking.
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
    * Creates connection to the QS server.
    */
   private void createClient(int maxAttempts) {
      try {
         // While this is true, getDelegateObject hands out the current _client and does not start
         // another refresh.
         _isClientUpdating = true;
         // Login via VC solution user
         // Retry if QS could not be resolved at this time
         Callable<ProviderClient> task = new Callable<ProviderClient>() {

            @Override
            public ProviderClient call() throws Exception {
               final ProviderClientFactory providerFactory = new ProviderClientFactoryImpl();
               final QsInfoProvider.QsInfo qsInfo = QsInfoProvider.getQsInfo();
               final ProviderClient client =
                  providerFactory.createClient(qsInfo.getUri(), new QsClientConfiguration());
               log.info("QS client created successfully.");
               // If the SAML login fails, the new client is closed before rethrowing, so a failed
               // attempt leaves no open connection.
               try {
                  // Log in with the solution user's saml token
                  final ServiceSolutionUser solutionUser = ServiceSolutionUser.getInstance();
                  client.getAuthenticationManager().loginBySamlToken(solutionUser.getLoggedInToken(),
                        solutionUser.getPrivateKey());
                  log.info("Successfully logged in to QS using saml token.");
               } catch (final Exception ex) {
                  log.error("Exception in createClient:", ex);
                  client.close();
                  throw ex;
               }
               return client;
            }
         };

         // Retry if VC could not be resolved at this time
         _client = TaskDecoratorUtil.wrapRetrier(task, maxAttempts,
               VpxdSSOConnection.adminConnRetryDelay).call();
         log.info("Initialized QS connection successfully!");
      } catch (Exception e) {
         log.error("Initialize QS connection failed" + e.getMessage(), e);
         throw new QsConnectionException(e);
      } finally {
         // Reset in finally so a failed creation never leaves callers stuck on the updating path.
         _isClientUpdating = false;
      }
   }

   /**
    * Refresh QS connection.
    * @return
    */
   private synchronized ProviderClient refreshClient() {
      // Keep the current client if it still answers a permissions request
      try {
         // Cheap probe of the session. When several threads hit an authentication error together,
         // the first one rebuilds the client and the others find it answering here and reuse it.
         if ((_client != null) && (_client.getAuthorizationService().getAllPermissions() != null)) {
            return _client;
         }
      } catch (Exception ex) {
         // Log the exception at trace level
         log.trace("Ignoring client exception", ex);
      }
      log.debug("Refreshing query service client");

      // Re-create the QS connection first, so a failed creation leaves the old client in place
      ProviderClient oldClient = _client;
      createClient(MAX_ATTEMPTS_NO_RETRY);

      // Logout and close are tried separately, so a logout failure still lets the old connection
      // close.
      if (oldClient != null) {
         try {
            oldClient.getAuthenticationManager().logout();
         } catch (Exception e) {
            log.warn("Error logging out from QS", e);
         }
         try {
            oldClient.close();
         } catch (Exception e) {
            log.warn("Error closing QS client", e);
         }
      }

      return _client;
   }

   /**
    * Get the new client in case the client is being created or it is refreshing itself.
    * @return
    */
   private synchronized ProviderClient getNewClient() {
      // Synchronized so the read waits for any refresh holding the lock; callers already in
      // synchronized(this) re-enter without blocking.
      return _client;
   }

   /**
    * Checks whether the exception requires a refresh
    *
    * @param t -
    *           Throwable
    * @return - true (if refresh is required), false (if refresh is not required)
    */
   private boolean isValidExceptionForRefresh(Throwable t) {
      // Only the exception itself is checked; causes are not unwrapped.
      if (t instanceof SecurityError || t instanceof UnauthenticatedException
                        || t instanceof NotAuthenticatedFault) {
         return true;
      }
      return false;
   }

   /**
    * Checks whether the exception requires a retry
    *
    * @param t -
    *           Throwable
    * @return - true (if retry is required), false (if retry is not required)
    */
   private boolean isValidExceptionForRetry(Throwable t) {
      // A SocketException is retried on the same client without a refresh.
      if (t instanceof SocketException) {
         return true;
      }
      return false;
   }

   /**
    * Get delegate for a QS specific interface. This interface specifies if a
    * refresh has to be done for the client.
    *
    * @param serviceName
    * @param isRefresh
    * @return
    */
   private Object getDelegateObject(String serviceName, boolean isRefresh) {
      // We need the new client if the client is being updated or
      // if the refresh is to be done. Both of the will create a client
      // or will be updating the client. So get & return the "new" client.
      // Get new client if the client is not being updated.
      ProviderClient newClient = null;
      // Choosing the client happens under the lock; the service lookup below does not need it.
      synchronized (this) {
         if (_isClientUpdating) {
            newClient = getNewClient();
         } else if (isRefresh) {
            newClient = refreshClient();
         } else {
            newClient = _client;
         }
      }
      if ("QueryDispatcher".equals(serviceName)) {
         return newClient.getQueryDispatcher();
      }
      if ("QueryAuthenticationManager".equals(serviceName)) {
         return newClient.getAuthenticationManager();
      }
      if ("AtomFeedPoster".equals(serviceName)) {
         return newClient.getAtomFeedPoster();
      }
      if ("ProviderManager".equals(serviceName)) {
         return newClient.getProviderManager();
      }
      if ("TagManager".equals(serviceName)) {
         return newClient.getTagManager();
      }
      // Only the five names above are supported; any other name fails here.
      throw new QsConnectionException("Interface " + serviceName +
                        " object cannot be gotten from com.vmware.vim.query.client.provider.ProviderClient");
   }

   /**
    * Get delegate for a QS specific interface. This interface does not specify
    * if a refresh has to be done for the client.
    *
    * @param serviceName
    *           - Name of the delegate object
    */
   @Override
   public Object getDelegateObject(String serviceName) {
      return getDelegateObject(serviceName, false);
   }

   /**
    * Get delegate for a QS specific interface.
    *
    * @param - throwable
    *           Exception Object
    * @param serviceName
    *           - Name of the delegate object
    */
   @Override
   public Object refreshDelegateObject(Throwable throwable, String serviceName) {
      // The retry check runs first, so a SocketException never triggers a client rebuild.
      if (isValidExceptionForRetry(throwable)) {
         return getDelegateObject(serviceName, false);
      }
      // Gets the delegate with a refresh path.
      // This updates or creates the client if not done yet is required.
      if (isValidExceptionForRefresh(throwable)) {
         return getDelegateObject(serviceName, true);
      }
      // no refresh of the state required
      return null;
   }

   /**
    * Wrap exception in a QsConnectionException exception.
    *
    * @param throwable
    *           - Exception
    *
    */
   @Override
   public Throwable wrapException(Throwable throwable) {
      // These two types are wrapped in QsConnectionException; every other throwable is returned
      // unchanged.
      if (throwable instanceof IllegalArgumentException) {
         return new QsConnectionException("Invoke Query Service Exception: ", throwable);
      }

      if (throwable instanceof IllegalAccessException) {
         return new QsConnectionException("Invoke Query Service Exception: ", throwable);
      }
      return throwable;
   }

   /**
    * Get tag manager.
    */
   @Override
   public TagManager getTagManager() {
      // Reads _client directly with no lock or refresh.
      return _client.getTagManager();
   }

   /**
    * Get Vmomi Client.
    */
   @Override
   public Client getVmomiClient() {
      return _client.getVmomiClient();
   }

   /**
    * Closes client
    */
   @Override
   public void closeClient() {
      // _client is not cleared here, so later calls still reach the closed client.
      if (_client != null) {
         try {
            _client.getAuthenticationManager().logout();
         } catch (Exception e) {
            log.warn("Error logging out from QS", e);
         }
         try {
            _client.close();
         } catch (Exception e) {
            log.warn("Error closing QS client", e);
         }
      }
   }
}
