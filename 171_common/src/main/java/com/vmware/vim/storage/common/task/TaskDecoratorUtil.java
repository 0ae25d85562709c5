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

public class TaskDecoratorUtil {
	/**
    * Wraps the passed Runnable instance in a RunnableOpCtxDecorator
    *
    * @param task
    * @param type
    *            The type of asynchronous execution for the given task
    * @param operationName
    *           The name of the current operation, provided as initial
    *           information in the {@link OpContext}.
    *           If operationName is null then only the information provided
    *           by the {@link TaskSubmitType} will be used.
    * @return
    */
	public static Runnable wrapOpContext(Runnable task, TaskSubmitType type, String operationName) {
      // The OpContext is fetched when the task is wrapped, not when it runs, and the decorator
      // carries it to the later execution.
      OpContextManager<OpContext> opCtxManager = type.<OpContext>getOpCtxManager();
      Map<String, Object> preContext = null;
      if (operationName != null) {
         // A null operationName passes a null pre-context, so only the TaskSubmitType supplies
         // context information.
         preContext = Collections.singletonMap("OperationName", (Object)operationName);
      }
      OpContext opContext = type.fetchOpContext(preContext);
      return new RunnableOpCtxDecorator<>(task, opContext, opCtxManager);
    }

	public static <T> Callable<T> wrapOpContext(Callable<T> callable, TaskSubmitType type) {
	   OpContextManager<OpContext> opCtxManager = type.<OpContext>getOpCtxManager();
      // This variant always passes no pre-context.
      OpContext opContext = type.fetchOpContext(null);
      return new CallableOpCtxDecorator<T>(callable, opContext, opCtxManager);
	}

	public static <T> Callable<T> wrapRetrier(Callable<T> callable, int maxAttempts, Delay delay) {
	   // The given Delay object goes to the decorator as it is. A Delay built with an incrementer
	   // grows its duration in place on each includeDelay call.
	   RetryHandler retryHandler = new SimpleRetryHandler(maxAttempts);
      return new CallableRetryDecorator<T>(callable, retryHandler, delay);
	}
}
