package com.vmware.vise.data.updates.impl;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;

/**
 * An {@link OperationResult} together with its {@link OperationType}
 * and the {@link ClientTaskInfo} of its task, if any.
 */
class OperationResultEx {

   public OperationType operationType;
   public OperationResult operationResult;
   /**
    * Stays null until a poll finds the task. sendObjectChangeUpdates uses that to choose between
    * task data and the direct result.
    */
   public ClientTaskInfo taskInfo;

   public OperationResultEx(OperationType operationType, OperationResult operationResult) {
      this.operationType = operationType;
      this.operationResult = operationResult;
   }
}
