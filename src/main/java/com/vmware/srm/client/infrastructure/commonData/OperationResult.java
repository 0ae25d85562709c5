package com.vmware.srm.client.infrastructure.commonData;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;

/**
 * The outcome of an operation on one entity: the task it started, or the fault it met.
 */
public class OperationResult implements DrData {
   private static final long serialVersionUID = 1L;
   private MoRefData _entity;
   private MoRefData _task;
   private DrFault _error;

   public MoRefData getEntity() {
      return _entity;
   }

   public void setEntity(MoRefData entity) {
      _entity = entity;
   }

   public MoRefData getTask() {
      return _task;
   }

   public void setTask(MoRefData task) {
      _task = task;
   }

   public DrFault getError() {
      return _error;
   }

   public void setError(DrFault error) {
      _error = error;
   }
}
