/*
 * Holds one completed operation's type and result, plus an optional client task info set after
 * construction.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;

/**
 * <p>
 * Describes the data associated with each operation.
 * </p>
 */
public class OperationResultEx {
	public OperationResultEx(OperationType operationType,
			OperationResult operationResult) {
		this.operationType = operationType;
		this.operationResult = operationResult;
	}
	public OperationType operationType;
	public OperationResult operationResult;
	/**
	 * Left null by the constructor; when set, UpdatesUtil reads the outcome from the task instead
	 * of from the operation result.
	 */
	public ClientTaskInfo taskInfo;
}
