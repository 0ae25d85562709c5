package com.vmware.vim.storage.common.task;

import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.task.opctx.CallableOpCtxDecorator;
import com.vmware.vim.storage.common.task.opctx.OpContext;
import com.vmware.vim.storage.common.task.opctx.OpContextManager;
import com.vmware.vim.storage.common.task.opctx.RunnableOpCtxDecorator;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryHandler;
import com.vmware.vim.storage.common.task.retry.SimpleRetryHandler;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Static helpers that stack decorators on tasks: operation-context propagation and retry.
 */
public class TaskDecoratorUtil {

   /**
    * Decorate a runnable with operation context, so that anyone using the operation context APIs from within the
    * runnable keep getting access to the caller's context. NOTE: This introspects the {@link OpContext} from the
    * thread's context.
    *
    * @param r
    *           The runnable to be wrapped
    * @param type
    *           The submit type used to submit the task
    * @param operationName
    *           The name of the operation to be added in the operation context
    * @return A wrapped instance of the {@link Runnable} interface
    */

   public static Runnable wrapOpContext(
            Runnable r,
            TaskSubmitType type,
            String operationName) {
      final OpContextManager<OpContext> opCtxManager = type.getOpCtxManager();
      Map<String, Object> preContext = null;

      // A null operationName leaves preContext null, so fetchOpContext gets no pre-seeded entries.
      if (operationName != null) {
         preContext = Collections.singletonMap("OperationName", (Object) operationName);
      }

      // The context is fetched now on the submitting thread, not when the task runs. That is how
      // the task sees the caller's context.
      final OpContext opContext = type.fetchOpContext(preContext);
      return new RunnableOpCtxDecorator<OpContext>(r, opContext, opCtxManager);
   }

   /**
    * Decorate a callable with operation context, so that anyone using the operation context APIs from within the
    * callable keep getting access to the caller's context. NOTE: This introspects the {@link OpContext} from the
    * thread's context.
    *
    * @param c
    *           The callable to be wrapped
    * @param type
    *           The submit type used to submit the task
    * @return A wrapped instance of the {@link Callable} interface
    */

   public static <T> Callable<T> wrapOpContext(
            Callable<T> c,
            TaskSubmitType type) {
      final OpContextManager<OpContext> opCtxManager = type.getOpCtxManager();
      // Callables get no OperationName entry; the context is still captured on the submitting
      // thread.
      final OpContext opContext = type.fetchOpContext(null);
      return new CallableOpCtxDecorator<T, OpContext>(c, opContext, opCtxManager);
   }

   /**
    * Decorate a callable tasks to add retry capability.
    *
    * @param c
    *           The callable to be wrapped
    * @param maxAttempts
    *           Maximum attempts for retrying the call
    * @param delay
    *           Delay window for sleeping between retries
    * @return A wrapped instance of the {@link Callable} interface
    */

   public static <T> Callable<T> wrapRetrier(
            Callable<T> c,
            int maxAttempts,
            Delay delay) {
      // Every exception goes to SimpleRetryHandler, so only the attempt count limits retries.
      RetryHandler retryHandler = new SimpleRetryHandler(maxAttempts);
      return new CallableRetryDecorator<T>(c, retryHandler, delay);
   }

   /**
    * Decorate a callable tasks to add retry capability.
    *
    * @param c
    *           The callable to be wrapped
    * @param retryExClass
    *           Class of the exception on which to retry
    * @param maxAttempts
    *           Maximum attempts for retrying the call
    * @param delay
    *           Delay window for sleeping between retries
    * @return A wrapped instance of the {@link Callable} interface
    */

   public static <T> Callable<T> wrapRetrier(
            Callable<T> c,
            final Class<? extends Exception> retryExClass,
            int maxAttempts,
            Delay delay) {
      RetryHandler retryExHandler = new SimpleRetryHandler(maxAttempts) {
         @Override
         public boolean canRetry(Exception ex) {
            // isAssignableFrom also accepts subclasses of retryExClass. Only matching exceptions
            // are then subject to the attempt limit.
            if (retryExClass.isAssignableFrom(ex.getClass())) {
               return super.canRetry(ex);
            }

            // Non retry-able exception, bail out
            return false;
         }
      };
      return new CallableRetryDecorator<T>(c, retryExHandler, delay);
   }
}
