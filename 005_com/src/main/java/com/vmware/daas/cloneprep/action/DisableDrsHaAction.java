/*
 * Reconfigures a vCenter cluster's DRS/DAS settings for one parent VM, as a step that never fails
 * its workflow. execute checks an ExecuteParam holding the parent VM and cluster ids and rejects
 * an action already marked canceled. It then builds a cluster config spec from a one-element set
 * containing that VM. Only when the spec shows a change is needed does it start the asynchronous
 * cluster reconfigure; otherwise it calls the callback itself at once. Either way the callback
 * reports Success to the parent, and it first logs any CPException result.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.ClusterConfigSpecEx;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * DisableDRS or HA feature on VM.
 *
 */
public class DisableDrsHaAction extends VcAction {

   private static final CPLogger logger = new CPLogger(DisableDrsHaAction.class);
   
   private String parentVmMoId;
   private String clusterMoId;

   public static class ExecuteParam implements ActionInParam {

      private String parentVmMoId;
      private String clusterMoId;

      public ExecuteParam(String parentVmMoId, String clusterMoId) {

         // StringUtils.isEmpty rejects null and "" alike, so both fields hold non-empty strings
         // once the object is built.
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
   }

   public DisableDrsHaAction(Task parentTask, IVcConnection vcConnection, String resourcePoolMoId) {
      super(parentTask, vcConnection, resourcePoolMoId);
      this.vcCallback = new DisableDrsHaCallback(this);
   }

   public class DisableDrsHaCallback extends VcAction.VcCompletionCallback {

      public DisableDrsHaCallback(VcAction action) {
         super(action);
      }

      public void invoke(VcTaskStatus status, Object result) {
         if (result instanceof CPException) {
            logger.warn("Failed to set the drs/das cluster properties with error "
                     + ((CPException) result).getMessage()
                     + " Consider this as success as this will be handled by ParentVmRecoverer.");
         } 
         
         // Failures are reported as success; they are corrected by parent recovery.
         super.invoke(VcTaskStatus.Success, null);
      }
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
               + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) (actionParams);
      Assert.notNull(param.getParentVmMoId(), "Parent Vm MoId is null");
      parentVmMoId = param.getParentVmMoId();

      Assert.notNull(param.getClusterMoId(), "Cluster Vm MoId is null");
      clusterMoId = param.getClusterMoId();

      // The cancellation check comes after the fields are set and before any vCenter call, so a
      // canceled action starts no cluster task.
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

      if (logger.isDebugEnabled()) {
         logger.debug("Execute DisableDrsHaAction on Cluster: " + clusterMoId + " parentVm:"
                  + parentVmMoId);
      }

      // The spec builder takes a set of parent VMs; here the set holds just this one VM.
      Set<String> parentVmsPerCluster = new HashSet<String>();
      parentVmsPerCluster.add(parentVmMoId);
      ClusterConfigSpecEx spec = VcUtil.buildClusterConfigSpec(clusterMoId,
               vcConnection,
               parentVmsPerCluster,
               false);

      if (VcUtil.reconfigRequired(spec)) {
         vcConnection.reconfigureClusterTask(clusterMoId, spec, this.vcCallback);
      } else {
         logger.debug("Reconfig cluster not required for vm {}", parentVmMoId);
         // No vCenter task is started on this path, so the callback runs on the calling thread
         // before execute returns.
         vcCallback.invoke(VcTaskStatus.Success, null);
      }
   }

}
