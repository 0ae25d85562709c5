package com.vmware.eam.issue;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.task.issue.MoveVmBackTask;
import com.vmware.eam.vc.VcComputeResource;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.vim.binding.impl.eam.issue.VmWrongResourcePoolImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Reacts to DRS configuration changes of a cluster compute resource in VC
 * by moving agent virtual machines back to the ESX agent resource pool.
 */
public class VcClusterComputeResourceIssueHandler {
   private final VcComputeResource _vcComputeResource;

   public VcClusterComputeResourceIssueHandler(VcComputeResource vcComputeResource) {
      _vcComputeResource = vcComputeResource;
   }

   /**
    * Only enabling DRS triggers work. Disabling leaves agents in place.
    */
   public void handleDrsEnabledChanged(boolean isDRSEnabled) {
      if (!isDRSEnabled) {
         return;
      }

      // Cleared before the lookup below, so every agent receives the reference read after the
      // clear.
      _vcComputeResource.clearEsxAgentResourcePoolRef();
      ManagedObjectReference esxAgentResourcePoolRef = _vcComputeResource.getEsxAgentResourcePool();

      //plan: change all agents esxAgentResourcePool Ref  and schedule move vm back task
      for (VcHostSystem vcHost : _vcComputeResource.getHosts()) {
         for (AgentImpl agent : vcHost.getAgents()) {
            agent.getRuntime().setEsxAgentResourcePool(esxAgentResourcePoolRef);

            // One move-back task per agent, scheduled with shared access to its host.
            MoveVmBackTask mvbTask =
               new MoveVmBackTask(agent, new VmWrongResourcePoolImpl());
            vcHost.schedule(mvbTask, VcHostSystem.HostAccess.SHARED, null);
         }
      }
   }
}
