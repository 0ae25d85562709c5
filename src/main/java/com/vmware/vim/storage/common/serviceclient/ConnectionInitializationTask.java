package com.vmware.vim.storage.common.serviceclient;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;

import java.net.URI;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Performs initialization of connections using the {@code ClientLifeCycle} interface class.
 */
public class ConnectionInitializationTask<T> extends FutureTask<T> {

   private static final Logger logger = LoggerFactory.getLogger(ConnectionInitializationTask.class);

   public static final String INIT_INCOMPLETE_MSG = "Client initialization is not complete!";
   public static final String CLIENT_INIT_FAILED_MSG = "Client initialization failed.";
   public static final String CLIENT_FETCH_ERROR_MSG = "Could not fetch client.";   

   /**
    * Create a {@link ConnectionInitializationTask} that doesn't retry on failure.
    * @see #ConnectionInitializationTask(ClientLifeCycle, RetryConfiguration)
    */
   public ConnectionInitializationTask(ClientLifeCycle<T> clientLifeCycle) {
      this(clientLifeCycle, RetryConfiguration.NO_RETRY);
   }

   /**
    * Create a {@link ConnectionInitializationTask} to be executed on a thread pool.
    *
    * @param clientLifeCycle the actual work of discovering the URI and creating and initializing the client
    *                        with SSO (login) will be delegated to this obj
    * @param connRetryConfig Specify how initialization failures should be retried. 
    */
   public ConnectionInitializationTask(ClientLifeCycle<T> clientLifeCycle, RetryConfiguration connRetryConfig) {
      // The retry decorator wraps the whole CallableTemplate, so a retry reruns URI lookup and
      // client creation, not just the failed step. A client from a failed login or after-login step
      // is shut down before the attempt ends.
      super(new CallableRetryDecorator<>(new CallableTemplate<T>(clientLifeCycle), connRetryConfig));
   }

   /**
    * Fetch the client upon the completion of the <code>ConnectionInitializationTask.</code>
    *
    * @return the client, null if the wait was interrupted by {@link InterruptedException}.
    * @throws ExecutionException if {@code call()} threw (wrapping the original exception)
    */
   @Override
   public T get() throws ExecutionException {
      // Unlike FutureTask.get, this never waits. Calling it before the task has finished throws
      // IllegalStateException.
      Preconditions.checkState(isDone(), INIT_INCOMPLETE_MSG);
      try {
         return super.get();
      } catch (InterruptedException ie) {
         // ignore the interruption, only log it.
         logger.warn("Interrupted: ", ie);
         // Callers must treat null as "no client", in addition to handling ExecutionException.
         return null;
      }
   }

   /**
    * Delegate work to the <code>ClientLifeCycle</code>
    */
   private static final class CallableTemplate<T> implements Callable<T> {

      private final ClientLifeCycle<T> clientLifeCycle;

      private CallableTemplate(ClientLifeCycle<T> clientLifeCycle) {
         this.clientLifeCycle = Preconditions.checkNotNull(clientLifeCycle, "clientLifeCycle");
      }

      @Override
      public T call() throws CommonException {
         URI serviceUrl = clientLifeCycle.findServiceUri();
         T client = clientLifeCycle.createClient(serviceUrl);
         boolean initialized = false;
         try {
            clientLifeCycle.login(client);
            clientLifeCycle.afterLogin(client);
            initialized = true;
         } finally {
            if (!initialized) {
               try {
                  clientLifeCycle.shutDown(client);
               } catch (Exception e) {
                  logger.warn("Failed to shut down client after failed initialization: ", e);
               }
            }
         }
         logger.trace("Initialization sequence complete");
         return client;
      }
   }
}
