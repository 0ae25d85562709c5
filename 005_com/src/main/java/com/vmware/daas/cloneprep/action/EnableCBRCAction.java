/*
 * Enables CBRC on a VM through an asynchronous vCenter call and decides which CBRC warnings still
 * count as success. execute reads the VM id and recompute flag, marks the execution start time and
 * hands the callback to the connection. The callback rewrites a CPCbrcWarningException result. A
 * tolerated warning becomes Success and sets a flag exposed through isReplicaMONF; any other
 * warning becomes an Error carrying that warning. The constructor flag failReplicaOnCbrcMonf
 * decides whether a not-found warning is tolerated.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPCbrcWarningException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * EnableCBRC on VM.
 *
 */
public class EnableCBRCAction extends LargeSharesVcAction {
   private static final CPLogger logger = new CPLogger(EnableCBRCAction.class);
   /**
    * Set by the callback when a warning is turned into success. No shown code resets it, so once
    * set it stays true for this instance.
    */
   private boolean replicaMONF = false;
   private boolean failReplicaOnCbrcMonf = false;
   private static final int typicalWaitTime = 600;

   public static class ExecuteParam implements ActionInParam {
      private final String vmMoId;
      private final boolean recompute;

      public ExecuteParam(String vmMoId, boolean recompute) {
         Assert.notNull(vmMoId, "NULL vm passed.");
         this.vmMoId = vmMoId;
         this.recompute = recompute;
      }

      public String getVmMoId() {
         return vmMoId;
      }

      public boolean getRecompute() {
         return recompute;
      }

   }

   public EnableCBRCAction(Task parentTask, IVcConnection vcConnection, String rpMoid, boolean failReplicaOnCbrcMonf) {
      super(parentTask, vcConnection, rpMoid);
      Assert.notNull(vcConnection, "vcConnection is null.");
      vcCallback = new EnableCBRCCallback(this);
      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new EnableCBRCAction for Task " + parentTask);
      }
      this.failReplicaOnCbrcMonf = failReplicaOnCbrcMonf;
      
      // Set mShares related stuff
      mSharesNum = 500;
   }

   public class EnableCBRCCallback extends VcAction.VcCompletionCallback {

      protected EnableCBRCCallback(VcAction vcAction) {
         super(vcAction);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {

         try {
            // Results that are not a CPCbrcWarningException pass through unchanged. Example: with
            // failReplicaOnCbrcMonf false, a not-found warning becomes Success with a null result
            // and replicaMONF becomes true. With it true, the same warning becomes Error, unless
            // the warning also reports an invalid state, which is always tolerated.
            if (result instanceof CPCbrcWarningException) {
               CPCbrcWarningException cbrcException = (CPCbrcWarningException) result;

               if ((cbrcException.isMoNotFound() && (!failReplicaOnCbrcMonf))
                     || cbrcException.isInvalidState()) {
                  replicaMONF = true;
                  status = VcTaskStatus.Success;
                  result = null;
               } else {
                  status = VcTaskStatus.Error;
                  result = cbrcException;
               }
            }
         } catch (Exception e) {
            logger.warn("Exception encountered during callback handling", e);

         } finally {
            // Forwarding in finally notifies the parent even if inspecting the warning throws,
            // using whatever status and result were set by then.
            super.invoke(status, result);
         }
      }
   }

   /**
    * Enable CBRC for the given VM
    * 
    * @param actionParams
    *           contains key value : vmMoId and recompute flag
    * @throws CPException
    */
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
            + actionParams.getClass().getName());

      ExecuteParam inParam = (ExecuteParam) actionParams;
      String vmMoId = inParam.getVmMoId();
      boolean recompute = inParam.getRecompute();

      Assert.notNull(vmMoId, "vmMoId is null");

      // Set action execution start time
      //
      this.markExecutionStartTime();
      vcConnection.enableCbrcOnVm(vmMoId, recompute, this.vcCallback);
   }

   public boolean isReplicaMONF() {
      return replicaMONF;
   }

}
