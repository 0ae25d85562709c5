package com.vmware.vim.storage.common.task.opctx;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.util.concurrent.Callable;

import org.slf4j.Logger;

/**
*
* A Callable decorator that associates a {@link OpContext} with
* the operations performed by the task this wraps.
*
* @param <T> - the return type of the underlying task.
*
* @param <OpCtx> - the type of the operation context
*/
public class CallableOpCtxDecorator<T, OpCtx extends OpContext> implements Callable<T> {

   private static final Logger log = SPSLoggerFactory
         .getLogger(CallableOpCtxDecorator.class);

   private final OpCtx                opContext;
   private final Callable<T>          task;
   private final OpContextManager<OpCtx> opCtxManager;

   public CallableOpCtxDecorator(Callable<T> callable, OpCtx opContext, OpContextManager<OpCtx> opCtxManager) {
      this.opCtxManager = opCtxManager;
      this.opContext = opContext;
      this.task = callable;
   }

   /**
    * The context is bound to whichever thread runs call(), for the length of the task only.
    */
   @Override
   public T call() throws Exception {
      try {
         // If setOpContext throws, the finally block still resets, and the task never runs.
         opCtxManager.setOpContext(opContext);
         log.trace("OperationID is set for the task");
         return task.call();
      } finally {
         // Reset sits in finally so a pooled thread does not carry this context into its next
         // task, even when the task throws.
         opCtxManager.resetOpContext(opContext);
      }
   }
}
