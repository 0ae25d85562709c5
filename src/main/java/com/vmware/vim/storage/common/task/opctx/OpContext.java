package com.vmware.vim.storage.common.task.opctx;

/**
 * Basic data structure to pass around the operation context for a task
 * execution.
 * 
 */
public class OpContext {
	/**
	 * Fixed at construction and may be null, as when a strategy receives no pre-context.
	 */
	private final String operationId;

	public OpContext(String operationId) {
		this.operationId = operationId;
	}

	public String getOperationId() {
		return operationId;
	}
}
