package com.vmware.vim.storage.common.task.opctx;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps a callable so it runs with the given operation context installed on whichever thread
 * executes it.
 */
public class CallableOpCtxDecorator<T, OpCtx extends OpContext> implements Callable<T>{
	private static final Logger log = LoggerFactory
			.getLogger(CallableOpCtxDecorator.class);

	private final OpCtx opContext;
	private final OpContextManager<OpCtx> opCtxManager;
	private final Callable<T> task;

	/**
	 * Creates a task with an {@link OpContext} and an
	 * {@link OpContextManager}. The operation id is not set yet when the
	 * constructor is called. The id is initialized when
	 * {@link OpContextManager#setOpContext(OpContext)} is called.
	 * 
	 * @param callable
	 * @param opContext
	 * @param opCtxManager
	 */
	public CallableOpCtxDecorator(Callable<T> callable, OpCtx opContext,
			OpContextManager<OpCtx> opCtxManager) {
		this.opCtxManager = opCtxManager;
		this.opContext = opContext;
		this.task = callable;
	}

	/**
	 * Sets the operation context using
	 * {@link OpContextManager#setOpContext(OpContext)} before calling the
	 * task, and resets it afterwards.
	 * 
	 * @see java.util.concurrent.Callable#call()
	 */
	@Override
	public T call() throws Exception {
		try {
			// set the operation id in the thread's piggy bank
			opCtxManager.setOpContext(opContext);
			log.trace("OperationID is set for the task");
			return task.call();
		} finally {
			// Runs whether the task or setOpContext throws, so this task's context is cleared
			// before the thread takes other work.
			opCtxManager.resetOpContext(opContext);
		}
	}
}
