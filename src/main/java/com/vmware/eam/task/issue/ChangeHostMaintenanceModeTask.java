/*
 * Moves one host into or out of maintenance mode through vCenter, with the direction fixed by the
 * constructor flag. run dispatches to the enter or exit path. Each path returns early when the
 * host is already in the wanted mode; otherwise it starts the vCenter task and blocks on
 * VcListener until that task ends. Entering first refuses when powered-on VMs would block the
 * move, and a failed entry raises a VibCannotPutHostInMaintenanceMode issue on each agent of the
 * host that needs maintenance mode. Any throwable ends in setError, otherwise setCompleted.
 */
package com.vmware.eam.task.issue;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.Task;
import com.vmware.eam.util.Format;
import com.vmware.eam.vc.VcClusterComputeResource;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.issue.VibCannotPutHostInMaintenanceModeImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.apache.log4j.Logger;

public class ChangeHostMaintenanceModeTask extends Task {
   private static final Logger log = Logger.getLogger(ChangeHostMaintenanceModeTask.class.getName());

   private final VcHostSystem _vcHost;
   private final boolean _moveToMaintenanceMode;

   public ChangeHostMaintenanceModeTask(VcHostSystem vcHost,
         boolean moveToMaintenanceMode) {
      super();
      _vcHost = vcHost;
      _moveToMaintenanceMode = moveToMaintenanceMode;
   }

   /**
    * An early return for a host already in the wanted mode still counts as completed.
    * RebootHostTask runs this synchronously and reads the state afterwards, so failures end in
    * setError instead of propagating.
    */
   public void run() {
      try {
         if (_moveToMaintenanceMode) {
            enterMaintenanceMode();
         } else {
            exitMaintenanceMode();
         }
         setCompleted();
      } catch (Throwable e) {
         log.error("Failed to enter/exit maintenance mode:\n" + Format.format(e));
         setError();
      }
   }

   private void enterMaintenanceMode() throws Exception {
      log.info("Moving host into maintenance mode: " + _vcHost.getName() + " ("
            + _vcHost.getRef().getValue() + ")");
      if (_vcHost.isInMaintenanceMode()) {
         log.info("Host already in maintenance mode - stopping task: " + toString());
         return;
      }

      // Powered-on VMs only need to be checked unless the host is in a cluster
      // with drs enabled and fullyAutomated
      if (_vcHost.getParent() instanceof VcClusterComputeResource) {
         VcClusterComputeResource vcCluster = (VcClusterComputeResource) _vcHost.getParent();
         // Example: a DRS-enabled cluster set to partiallyAutomated still runs the check; only DRS
         // enabled together with fullyAutomated skips it.
         if (!vcCluster.isDrsEnabled()
               || vcCluster.getDrsBehavior() != DrsConfigInfo.DrsBehavior.fullyAutomated) {
            checkStandaloneHost();
         }
      } else {
         checkStandaloneHost();
      }

      // Set before the request and cleared only on failure, so after a successful entry it stays
      // true.
      _vcHost.setEamInitiatedMaintenanceMode(true);
      // This sets a 3600-second timeout, and false means powered-off VMs are not evacuated; no
      // maintenance spec is passed.
      ManagedObjectReference taskRef = _vcHost.getHost().enterMaintenanceMode(60 * 60,
            false, null);
      TaskInfo taskInfo = VcListener.getInstance().waitForTask(taskRef);

      if (taskInfo.getState() != TaskInfo.State.success) {
         for (AgentImpl agent : _vcHost.getAgents()) {
            if (agent.needsMaintenanceMode()) {
               Issue issue = IssueUtils.createAgentIssue(
                     VibCannotPutHostInMaintenanceModeImpl.class, agent);
               agent.getIssueHandler().addUniqueIssue(issue);
            }
         }
         _vcHost.setEamInitiatedMaintenanceMode(false);
         // The fault vCenter reported is preferred, and a generic exception covers a failed task
         // that reported none.
         if (taskInfo.getError() == null) {
            throw new Exception("Failed to move host into maintenance mode");
         } else {
            throw taskInfo.getError();
         }
      }
   }

   private void checkStandaloneHost() throws Exception {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      boolean canPutHostInMaintenanceMode = true;
      // A null VM array counts as no VMs, so the check passes.
      ManagedObjectReference[] vmRefs = _vcHost.getHost().getVm();
      if (vmRefs != null) {
         for (ManagedObjectReference vmRef : vmRefs) {
            VirtualMachine vm = (VirtualMachine) vcc.cast(vmRef);
            ConfigInfo config = vm.getConfig();
            // VMs whose config names the extension key com.vmware.vim.eam as manager are skipped
            // whatever their power state; a VM with a null config goes on to the power-state test.
            if (config != null && config.getManagedBy() != null
                  && config.getManagedBy().getExtensionKey()
                        .equals("com.vmware.vim.eam")) {
               continue;
            } else {
               RuntimeInfo runtime = vm.getRuntime();
               if (runtime.getPowerState().equals(VirtualMachine.PowerState.poweredOn)) {
                  canPutHostInMaintenanceMode = false;
                  // One powered-on VM is enough to refuse, so the scan stops there.
                  break;
               }
            }
         }
      }

      if (canPutHostInMaintenanceMode) {
         return;
      }
      for (AgentImpl agent : _vcHost.getAgents()) {
         if (agent.needsMaintenanceMode()) {
            Issue issue = IssueUtils
                  .createAgentIssue(VibCannotPutHostInMaintenanceModeImpl.class, agent);
            agent.getIssueHandler().addUniqueIssue(issue);
         }
      }
      // The issues are raised before throwing, so they remain even though enterMaintenanceMode
      // never sends its request to vCenter.
      throw new Exception("Cannot put host into maintenance mode: " + _vcHost.toString());
   }

   private void exitMaintenanceMode() throws Exception {
      log.info("Moving host out of maintenance mode: " + _vcHost.getName() + " ("
            + _vcHost.getRef().getValue() + ")");
      if (!_vcHost.isInMaintenanceMode()) {
         log.info("Host already out of maintenance mode - stopping task");
         return;
      }

      // Timeout of 1 * 60 * 60 = 3600 seconds. Unlike entry, a failed exit raises no agent issues.
      ManagedObjectReference taskRef = _vcHost.getHost().exitMaintenanceMode(1 * 60 * 60);
      TaskInfo taskInfo = VcListener.getInstance().waitForTask(taskRef);

      if (taskInfo.getState() != TaskInfo.State.success) {
         if (taskInfo.getError() == null) {
            throw new Exception("Failed to move host out of maintenance mode");
         } else {
            throw taskInfo.getError();
         }
      }
   }

   public VcHostSystem getHost() {
      return _vcHost;
   }

   public boolean changeToMaintenanceMode() {
      return _moveToMaintenanceMode;
   }

   @Override
   public String toString() {
      // Example: reference value host-12 with an enter request gives
      // ChangeHostMaintenanceModeTask(host-12 -> enter).
      return getClass().getSimpleName() + "(" + _vcHost.getRef().getValue() + " -> "
            + (_moveToMaintenanceMode ? "enter" : "exit") + ")";
   }
}
