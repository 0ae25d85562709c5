/*
 * Reconfigures the cluster of one parent VM through the VC subsystem, using a spec that VcUtil
 * builds with its flag set to false. execute stores the parent VM and cluster MoIds and builds the
 * spec for a set holding only that VM. It then either starts a reconfigure task or calls the
 * callback at once. In both paths DisableDrsHaCallback hands Success to the base class, so a
 * failed reconfiguration never fails the action.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ClusterConfigSpecEx;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Class that executes disable drs/ha on a cluster operation asynchronously
 * against VC and waits for its completion.
 * <p>
 */
public class DisableDrsHaAction extends VcAction {

   private static final Logger logger = Logger.getLogger(DisableDrsHaAction.class);

   /**
    * Both MoIds are rejected here if null or empty, before the action's execute is ever reached.
    */
   public static class ExecuteParam implements ActionInParam {
      private String parentVmMoId;
      private String clusterMoId;

      public ExecuteParam(final String parentVmMoId, final String clusterMoId) {
         Assert.that(!StringUtils.isEmpty(parentVmMoId), "Invalid parent VM MoId");
         Assert.that(!StringUtils.isEmpty(clusterMoId), "Invalid cluster MoId");

         this.parentVmMoId = parentVmMoId;
         this.clusterMoId = clusterMoId;
      }

      public String getParentVmMoId() {
         return parentVmMoId;
      }

      public String getClusterMoId() {
         return clusterMoId;
      }
   };

   /**
    * Set from the ExecuteParam on each execute call and used for logging and the spec build; null
    * until execute runs.
    */
   private String parentVmMoId;

   private String clusterMoId;

   public class DisableDrsHaCallback extends VcCompletionCallback {

      public DisableDrsHaCallback(VcAction action) {
         super(action);
      }

      /**
       * Custom invoke method that always completes the action as success.
       * A failure to set the cluster properties is only logged, since it is
       * handled by ParentVmRecoverer.
       */
      @Override
      public void invoke(VcTaskStatus vcStatus, Object vcResult) {
         // Only CPException results are logged; any other result object is dropped without a log
         // line.
         if (vcResult instanceof CPException) {
            CPException e = (CPException) vcResult;
            logger.warn("Failed to set the drs/das cluster properties with error " + e.getMessage()
                  + " Consider this as success as this will be handled by ParentVmRecoverer.");
         }
         // The original status and result are discarded, so nothing downstream can read the VC
         // error from this action.
         super.invoke(VcTaskStatus.Success, null);
      }
   }

   public DisableDrsHaAction(Task parentTask, IVcSubsystem vcSubsystem, String resourcePoolMoId) {
      super(parentTask, vcSubsystem, resourcePoolMoId);
      // Replaces the callback set by the superclass constructor, so both the reconfigure task and
      // the no-change path in execute report through DisableDrsHaCallback.
      vcCallback = new DisableDrsHaCallback(this);
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
              "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;

      // Get the parameters.
      Assert.notNull(param.getParentVmMoId(), "Parent Vm MoId is null");
      this.parentVmMoId = param.getParentVmMoId();

      Assert.notNull(param.getClusterMoId(), "Cluster Vm MoId is null");
      this.clusterMoId = param.getClusterMoId();

      // Checked after the MoIds are stored, so a canceled action has already recorded them when
      // the assertion fails.
      Assert.that(this.getResult() != TaskStateDo.CompletionResult.Canceled,
              "Executing a canceled action.");

      if (logger.isDebugEnabled()) {
         logger.debug("Execute DisableDrsHaAction on Cluster: " + this.clusterMoId
                 + " parentVm:" + this.parentVmMoId);
      }

      // buildClusterConfigSpec takes a set of parent VMs; a one-element set limits the spec to
      // this action's parent VM.
      Set<String> parentVmsPerCluster = new HashSet<>();
      parentVmsPerCluster.add(parentVmMoId);

      ClusterConfigSpecEx spec = VcUtil.buildClusterConfigSpec(clusterMoId, mVcSubsystem, parentVmsPerCluster,
              false);
      // When no reconfiguration is needed, no VC task is started and vcCallback is invoked
      // directly from this method.
      if (VcUtil.reconfigRequired(spec)) {
         mVcSubsystem.reconfigureClusterTask(clusterMoId, spec, this.vcCallback);
      } else {
         this.vcCallback.invoke(VcTaskStatus.Success, null);
      }
   }
}
