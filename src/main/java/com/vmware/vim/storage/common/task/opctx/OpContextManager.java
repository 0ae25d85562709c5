package com.vmware.vim.storage.common.task.opctx;

import java.util.Map;

public interface OpContextManager<OpCtx extends OpContext>{
	/**
	 * Key under which callers put the operation name into the pre-context map given to
	 * createOpContext.
	 */
	static final String OP_NAME = "OperationName";
	/**
	 * Returns an opContext instance.
	 */
	public OpCtx createOpContext(Map<String, Object> preContext);

	/**
	 * Sets opContext in the calling thread context before the execution is
	 * started.
	 */
	public void setOpContext(OpCtx opContext);

	/**
	 * Resets opContext in the calling thread context after the execution is
	 * completed.
	 */
	public void resetOpContext(OpCtx opContext);
}
