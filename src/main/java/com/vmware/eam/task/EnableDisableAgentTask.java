package com.vmware.eam.task;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.issue.MoveVmBackTask;
import com.vmware.eam.vc.VcComputeResource;
import com.vmware.eam.vc.VcDatacenter;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.Agency.ConfigInfo;
import com.vmware.vim.binding.eam.EamObject.RuntimeInfo.GoalState;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.issue.VibNotInstalledImpl;
import com.vmware.vim.binding.impl.eam.issue.VmWrongFolderImpl;
import com.vmware.vim.binding.impl.eam.issue.VmWrongResourcePoolImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.apache.log4j.Logger;

/**
 * Drives one agent toward its goal state in a fixed order: VIB, then VM deploy, then power on or
 * off. Both enable and disable run through this one workflow.
 */
public class EnableDisableAgentTask extends AgentWorkflowTask {

   private final static Logger _log = Logger.getLogger(AgentWorkflowTask.class);

   public EnableDisableAgentTask(AgentImpl agent) {
      super(agent, "eam.agent.enable");
   }

   @Override
   public void runWorkflow()
      throws TaskCancelledException, TaskFailedException {

      final AgentImpl agent = getAgent();
      final AgencyImpl agency = agent.getAgency();
      final ConfigInfo agencyConfig = agency.getConfig();
      final VcHostSystem host = agent.getVcHostSystem();
      // The goal state is read once here, and every later branch uses this snapshot.
      final GoalState goalState = GoalState.valueOf(agent.getRuntime().getGoalState());

      // Disable runs reuse this workflow and report under the disable task id.
      if (goalState == GoalState.disabled) {
         setTaskId("eam.agent.disable");
      }

      // The DV filter is set up for either goal state, before the maintenance mode check can end
      // the run.
      if (agent.getConfig().getDvFilterEnabled()) {
         host.setupDvFilter(agent);
      }

      if (goalState == GoalState.enabled) {
         String vibUrl = agent.getConfig().getVibUrl();
         String vibName = agent.getConfig().getVibName();

         // VIB is assumed to be installed already. Report an issue if it is not.
         if (vibName != null && !host.getVcPatchManager().checkHostContainsVib(vibName)) {
            // addUniqueIssue keeps repeated runs from piling up the same issue before the task
            // fails.
            Issue issue = IssueUtils.createAgentIssue(VibNotInstalledImpl.class, agent);
            agent.getIssueHandler().addUniqueIssue(issue);
            throw new TaskFailedException(this);
         } else if (vibUrl != null) {
            // Install only when no bulletins are recorded, so a rerun after a successful install
            // skips it.
            if (agent.getInstalledBulletins().isEmpty()) {
               updateVcTaskDescription("com.vmware.vim.eam.task.installvib");
               agent.waitForVibOperation(vibUrl, false);
               // Fail the task if the install reported any issues
               if (agent.getIssueHandler().hasIssues()) {
                  throw new TaskFailedException(this);
               }
               updateVcTaskProgress(20);
            }
         }
      }

      // Don't continue if the host is in maintenance mode
      if (host.isInMaintenanceMode()) {
         _log.info(this.toString() + " completed prematurely because " + host +
            " is in maintenance mode.");
         return;
      }

      final boolean deployVm = agent.getConfig().getOvfPackageUrl() != null;

      // Deploy the VM only if:
      // - The agent VM is needed (OVF is specified).
      // - The VM is not already provisioned (Agent VmRuntimeInfo.moRef is null).
      if (deployVm && agent.getRuntime().getVm() == null) {
         updateVcTaskDescription("com.vmware.vim.eam.task.provisionvm");

         // install VM
         DeployVmTask vmTask = new DeployVmTask(agent, agent.getRuntime().getVmName());
         // The finally block records a VM reference even when deployment throws, so a VM created
         // before the failure stays attached to the agent.
         try {
            execute(vmTask, VcHostSystem.HostAccess.SHARED, 50);
         } finally {
            if (vmTask.getVmRef() != null) {
               // Store the reference of the deployed agent VM on the agent
               agent.setVmIpAndMoRef(null, vmTask.getVmRef());
            }
         }

         // Set the ESX agent resource pool and folder
         VcComputeResource parent = host.getParent();
         VcDatacenter datacenter = parent.getDatacenter();
         agent.setEsxAgentResourcePoolAndFolder(parent.getEsxAgentResourcePool(), datacenter.getEsxAgentFolder());

         // Mark the agent as available if needed
         agent.markAgentAsAvailableIfNeeded(vmTask.getVmRef());

         // Update the agent VM status
         agent.updateAgentVmStatus();

         // Update the vCenter ESX agent config on the compute resource
         agent.getVcHostSystem().getParent().updateVCenterEsxAgentConfigManager();

         // Validate the resources of the deployed agent VM
         execute(new ValidateVmResourcesTask(agent, vmTask.getVmRef()), VcHostSystem.HostAccess.SHARED, 55);

         //check to see if the VM ended up in the wrong Resource Pool or Folder
         execute(new MoveVmBackTask(agent, new VmWrongResourcePoolImpl()), VcHostSystem.HostAccess.SHARED, 80);
         execute(new MoveVmBackTask(agent, new VmWrongFolderImpl()), VcHostSystem.HostAccess.SHARED, 85);

         // Start observing VM events
         VcListener.getInstance().registerObserver(agent, vmTask.getVmRef());

         // Handle auto-provisioning
         VirtualMachine.PowerState vmPowerState = getAgentVmPowerState(agent);
         // Wait for a manual mark only for a powered-off VM that is not already waiting. In every
         // other case the agent is marked available at once.
         if (agencyConfig.getManuallyMarkAgentVmAvailableAfterProvisioning()
            && !agent.isWaitingAfterProvisioning()
            && vmPowerState == VirtualMachine.PowerState.poweredOff) {
            agent.postProvisioningEvent();
         } else {
            agent.markAgentAsAvailableAfterProvisioning();
         }
      }

      // Don't proceed while waiting for the agent to be marked available after provisioning.
      if (deployVm && !agent.isAvailableAfterProvisioning()) {
         if (agent.isWaitingAfterProvisioning()) {
            throw new TaskFailedException(this);
         }
         // Not waiting, so mark the agent available when it is being enabled.
         else if (goalState == GoalState.enabled) {
            _log.info("Agent is not available-after-provisioning and not waiting-after-provisioning." +
               " Marking agent " + agent + " as available-after-provisioning");
            agent.markAgentAsAvailableAfterProvisioning();
         }
      }

      // Don't continue if the host is in standby mode
      if(!host.isOutOfStandbyMode()) {
         _log.info(this.toString() + " completed prematurely because " +
            host + " is in standby mode.");
         return;
      }

      // Re-read after deployment, because the state read earlier may predate the VM.
      VirtualMachine.PowerState vmPowerState = getAgentVmPowerState(agent);

      // A suspended VM is also powered on when enabling.
      if (deployVm && goalState == GoalState.enabled && (vmPowerState == VirtualMachine.PowerState.poweredOff ||
         vmPowerState == VirtualMachine.PowerState.suspended)) {

         // Power on the agent VM
         updateVcTaskDescription("com.vmware.vim.eam.task.poweron");
         ManagedObjectReference vmRef = agent.getRuntime().getVm();
         execute(new PowerOnVmTask(agent, vmRef, agent.getRuntime().getVmName()),
            VcHostSystem.HostAccess.SHARED, 100);

         // Handle auto-provisioning after power on
         if (agencyConfig.getManuallyMarkAgentVmAvailableAfterPowerOn()) {
            agent.postPowerOnEvent();
         } else {
            agent.markAgentAsAvailableAfterPowerOn();
         }
      }

      // Don't proceed while waiting for the agent to be marked available after power on.
      if (deployVm && !agent.isAvailableAfterPowerOn() && agent.isWaitingAfterPowerOn()) {
         throw new TaskFailedException(this);
      }

      // Only a powered-on VM is powered off on disable. A suspended VM is left suspended.
      if (deployVm && vmPowerState == VirtualMachine.PowerState.poweredOn &&
         goalState == GoalState.disabled) {

         updateVcTaskDescription("com.vmware.vim.eam.task.poweroff");
         execute(new PowerOffVmTask(agent, agent.getRuntime().getVm(),
            agent.getRuntime().getVmName()), VcHostSystem.HostAccess.SHARED, 100);
      }
   }

   /**
    * Before the VM exists, the agent's recorded power state is the only source.
    */
   private VirtualMachine.PowerState getAgentVmPowerState(AgentImpl agent) {
      // If the agent vm has not been deployed yet use the agent runtime to get an accurate VM state.
      if (agent.getVm() == null) {
         return agent.getRuntime().getVmPowerState();
      }
      VirtualMachine.PowerState vmPowerState = agent.getVm().getRuntime().getPowerState();
      return vmPowerState;
   }
}
