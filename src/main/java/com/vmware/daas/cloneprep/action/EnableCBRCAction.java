/*
 * Runs enableCbrcOnVm for one VM and reshapes the completion result before the base callback sees
 * it. execute validates the ExecuteParam and passes its VM MoId with EnableCBRCCallback to the VC
 * subsystem. The callback turns a CBRC warning into success or error depending on
 * failReplicaOnCbrcMonf. It records in replicaMONF when a missing managed object was accepted,
 * which callers read through isReplicaMONF after completion.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPCbrcWarningException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

/**
 * Action that handles CBRC enablement on a VM.
 * 
 * <p>
 */
public class EnableCBRCAction extends VcAction {
   public static class ExecuteParam implements ActionInParam {
      private final String vmMoId;

      public ExecuteParam(final String vmMoId) {
         Assert.notNull(vmMoId, "NULL vm passed.");
         this.vmMoId = vmMoId;
      }

      public String getVmMoId() {
         return vmMoId;
      }
   }

   public class EnableCBRCCallback extends VcCompletionCallback {

      protected EnableCBRCCallback(final VcAction vcAction) {
         super(vcAction);
      }

      @Override
      public void invoke(VcTaskStatus vcStatus, Object vcResult) {
         try {
            // Treat CBRC Monf failure as success if
            // failReplicaOnCbrcMonf is set to false
            if (vcResult instanceof CPCbrcWarningException) {
               CPCbrcWarningException cbrcException = (CPCbrcWarningException) vcResult;
               // Example: a MoNotFound warning with failReplicaOnCbrcMonf false becomes Success
               // with a null result and sets replicaMONF; with the flag true it becomes an Error.
               if (cbrcException.isMoNotFound() && !failReplicaOnCbrcMonf) {
                  replicaMONF = true;
                  vcStatus = VcTaskStatus.Success;
                  vcResult = null;
               } else {
                  // Any other warning is forced to Error, even if VC reported Success.
                  vcStatus = VcTaskStatus.Error;
                  vcResult = cbrcException;
               }
            }
         } catch (Exception e) {
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            // In finally, so the base callback is still invoked if the conversion throws, with
            // whatever status and result were reached.
            super.invoke(vcStatus, vcResult);
         }
      }
   }

   private static final Logger logger = Logger.getLogger(EnableCBRCAction.class);

   /**
    * Stays false unless the callback accepted a MoNotFound warning.
    */
   private boolean replicaMONF = false;

   private boolean failReplicaOnCbrcMonf = false;

   public EnableCBRCAction(final Task parentTask, final IVcSubsystem vcSubsystem,
         final String rpMoid, boolean failReplicaOnCbrcMonf) {
      super(parentTask, vcSubsystem, rpMoid);
      Assert.notNull(vcSubsystem, "VC subsystem is null.");

      // Created before failReplicaOnCbrcMonf is assigned; this works because the callback reads
      // the field only when invoked.
      vcCallback = new EnableCBRCCallback(this);

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new EnableCBRCAction for Task " + parentTask);
      }

      this.failReplicaOnCbrcMonf = failReplicaOnCbrcMonf;
      mSharesNum = 500;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      // Verify param and type.
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
            + actionParams.getClass().getName());
      ExecuteParam inParam = (ExecuteParam) actionParams;

      // get the vm moref.
      String vmMoId = inParam.getVmMoId();
      Assert.notNull(vmMoId, "vmMoId is null");

      // call VC subsystem.
      mVcSubsystem.enableCbrcOnVm(vmMoId, vcCallback);
   }

   public boolean isReplicaMONF() {
      return replicaMONF;
   }
}
