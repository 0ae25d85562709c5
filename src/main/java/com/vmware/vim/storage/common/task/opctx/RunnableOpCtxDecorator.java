/*
 * Wraps a Runnable so that it runs with a given OpContext set in an OpContextManager, and removes
 * that context once the task ends.
 */
package com.vmware.vim.storage.common.task.opctx;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import org.slf4j.Logger;

/**
 * Runnable task decorator that associates an OpContext (opID)
 * with the underlying task.
 */
public class RunnableOpCtxDecorator<OpCtx extends OpContext> implements Runnable {

   private static final Logger log = SPSLoggerFactory
         .getLogger(RunnableOpCtxDecorator.class);

   private final OpCtx                opContext;
   private final Runnable             task;
   private final OpContextManager<OpCtx> opCtxManager;

   public RunnableOpCtxDecorator(Runnable runnable, OpCtx opContext, OpContextManager<OpCtx> opCtxManager) {
      this.opCtxManager = opCtxManager;
      this.opContext = opContext;
      this.task = runnable;
   }

   @Override
   public void run() {
      // The finally block resets the context even when the task throws, so the running thread does
      // not keep this context after run returns or fails.
      try {
         opCtxManager.setOpContext(opContext);
         log.trace("OperationID is set for the task");
         task.run();
      } finally {
         opCtxManager.resetOpContext(opContext);
      }
   }
}
