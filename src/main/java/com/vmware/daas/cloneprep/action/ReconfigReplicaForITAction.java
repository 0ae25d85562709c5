/*
 * Points every replica matching an internal template VM at that template's instance UUID. execute
 * looks up the template by moid, asks the subsystem for replicas matching it under the current
 * ClonePrep context, and reconfigures each one. It reports Success through vcCallback on every
 * path that finishes normally. That includes a missing template, a failed or empty lookup, and
 * individual replica failures, which are only logged.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.Set;

public class ReconfigReplicaForITAction extends VcAction {

   /**
    * Holds the template moid without a null check; execute reads the field directly.
    */
   public static class ExecuteParam implements ActionInParam {
      private String itMoid;

      public ExecuteParam(String itMoid) {
         this.itMoid = itMoid;
      }
   }

   private final static Logger logger = Logger.getLogger(ReconfigReplicaForITAction.class);

   private String itMoid;
   private String rpMoid;

   public ReconfigReplicaForITAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);
      this.rpMoid = rpMoid;
      this.mSharesNum = 50;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      // The parameter is cast without a type or null check, so a wrong type fails with
      // ClassCastException before any callback.
      ExecuteParam inParam = (ExecuteParam) actionParams;
      itMoid = inParam.itMoid;

      CPVirtualMachine itVm = mVcSubsystem.getVirtualMachineByMoid(itMoid);
      if (itVm == null) {
         vcCallback.invoke(VcTaskStatus.Success, null);
         return;
      }

      // Left null when the lookup throws, which the check below treats the same as finding no
      // matches.
      Set<String> matchingReplicaVMs = null;
      try {
         matchingReplicaVMs =
            mVcSubsystem.findMatchingReplicasForIT(ClonePrepContext.get().getClonePrepUuid(),
               itMoid);
      } catch (CPException e) {
         // Not raising the exception here; the action still reports success.
         logger.warn("Failed to find matching replica for IT: " + itMoid, e);
      }

      if ((matchingReplicaVMs == null) || matchingReplicaVMs.isEmpty()) {
         vcCallback.invoke(VcTaskStatus.Success, null);
         return;
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Reconfigure replica vms: " + Arrays.toString(matchingReplicaVMs.toArray())
               + " with new " + VcConstants.ExtraConfigKey.CP_INTERNAL_TEMPLATE_UUID + " as: "
               + itVm.getInstanceUuid());
      }

      // Each replica is handled independently; a CPException for one is logged and the loop moves
      // on to the next.
      for (String replicaVmMoid : matchingReplicaVMs) {
         try {
            mVcSubsystem.reconfigReplicaForIT(replicaVmMoid, itVm.getInstanceUuid());
         } catch (CPException e) {
            logger.warn("Failed to reconfigure replica: " + replicaVmMoid + "for IT: " + itMoid, e);
         }
      }
      vcCallback.invoke(VcTaskStatus.Success, null);
   }
}
