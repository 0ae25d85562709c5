package com.vmware.vim.storage.common.task.opctx;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runnable counterpart of CallableOpCtxDecorator: the context is installed on the running thread
 * only for the duration of run().
 */
public class RunnableOpCtxDecorator<OpCtx extends OpContext> implements
		Runnable {
	private static final Logger log = LoggerFactory
			.getLogger(RunnableOpCtxDecorator.class);

	private final OpCtx opContext;
	private final OpContextManager<OpCtx> opCtxManager;
	private final Runnable task;

	/**
	 * Creates a task with an {@link OpContext} and an
	 * {@link OpContextManager}. The operation id is not set yet when the
	 * constructor is called. The id is initialized when
	 * {@link OpContextManager#setOpContext(OpContext)} is called.
	 * 
	 * @param runnable
	 * @param opContext
	 * @param opCtxManager
	 */
	public RunnableOpCtxDecorator(Runnable runnable, OpCtx opContext,
			OpContextManager<OpCtx> opCtxManager) {
		this.opCtxManager = opCtxManager;
		this.opContext = opContext;
		this.task = runnable;
	}

	/**
	 * Sets the operation context using
	 * {@link OpContextManager#setOpContext(OpContext)} before running the
	 * task, and resets it afterwards.
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		try {
			// set the operation id in the thread's piggy bank
			opCtxManager.setOpContext(opContext);
			log.trace("OperationID is set for the task");
			task.run();
		} finally {
			// Runs whether run() returns or throws, so the context does not outlive this task on a
			// pooled thread.
			opCtxManager.resetOpContext(opContext);
		}
	}
}
