/*
 * Keeps the issue list for one agent and drives its remediation. Callers report VM and host
 * events, and each handler adds or removes unique issues to match the observed state, usually
 * followed by a checkGoal call on the agent. resolve sorts the issue keys a user asks to resolve:
 * some issues are dropped, some are re-posted with fresh data, and remediable ones go into a
 * concurrent pending queue. getNextPendingIssueTask turns one queued issue per call into a Task
 * and records the issue/task pair as current. taskFinished clears that pair when the same task
 * object completes, and handleVmPowerStateChanged reads it to suppress VmPoweredOn while its own
 * power-on task runs.
 */
package com.vmware.eam.issue;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.task.DeleteVmTask;
import com.vmware.eam.task.DeployVmTask;
import com.vmware.eam.task.EnableDisableAgentTask;
import com.vmware.eam.task.PowerOnVmTask;
import com.vmware.eam.task.Task;
import com.vmware.eam.task.issue.ExitMaintenanceMode;
import com.vmware.eam.task.issue.ExitStandbyMode;
import com.vmware.eam.task.issue.MoveVmBackTask;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Pair;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcDatastoreManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcHostSystem.HostAccess;
import com.vmware.eam.vc.VcListener;
import com.vmware.eam.vc.VcPatchManager;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent.RuntimeInfo;
import com.vmware.vim.binding.eam.EamObject.RuntimeInfo.GoalState;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.HostInMaintenanceMode;
import com.vmware.vim.binding.eam.issue.HostInStandbyMode;
import com.vmware.vim.binding.eam.issue.HostPoweredOff;
import com.vmware.vim.binding.eam.issue.IncompatibleHostVersion;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.NoAgentVmDatastore;
import com.vmware.vim.binding.eam.issue.NoAgentVmNetwork;
import com.vmware.vim.binding.eam.issue.VibCannotPutHostInMaintenanceMode;
import com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode;
import com.vmware.vim.binding.eam.issue.VibRequiresHostReboot;
import com.vmware.vim.binding.eam.issue.VibRequiresManualInstallation;
import com.vmware.vim.binding.eam.issue.VibRequiresManualUninstallation;
import com.vmware.vim.binding.eam.issue.VmCorrupted;
import com.vmware.vim.binding.eam.issue.VmMarkedAsTemplate;
import com.vmware.vim.binding.eam.issue.VmNotDeployed;
import com.vmware.vim.binding.eam.issue.VmPoweredOff;
import com.vmware.vim.binding.eam.issue.VmPoweredOn;
import com.vmware.vim.binding.eam.issue.VmSuspended;
import com.vmware.vim.binding.eam.issue.VmWrongFolder;
import com.vmware.vim.binding.eam.issue.VmWrongResourcePool;
import com.vmware.vim.binding.impl.eam.issue.HostInMaintenanceModeImpl;
import com.vmware.vim.binding.impl.eam.issue.HostInStandbyModeImpl;
import com.vmware.vim.binding.impl.eam.issue.HostPoweredOffImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresManualInstallationImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresManualUninstallationImpl;
import com.vmware.vim.binding.impl.eam.issue.VmMarkedAsTemplateImpl;
import com.vmware.vim.binding.impl.eam.issue.VmNotDeployedImpl;
import com.vmware.vim.binding.impl.eam.issue.VmPoweredOffImpl;
import com.vmware.vim.binding.impl.eam.issue.VmPoweredOnImpl;
import com.vmware.vim.binding.impl.eam.issue.VmSuspendedImpl;
import com.vmware.vim.binding.impl.eam.issue.VmWrongFolderImpl;
import com.vmware.vim.binding.impl.eam.issue.VmWrongResourcePoolImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Issue handler bound to a single AgentImpl; every decision reads that agent's runtime info,
 * config, agency config and host state at call time.
 */
public class AgentIssueHandler extends IssueHandler {

   /**
    * Owning agent; the source of goal state, VM reference, host and bulletin bookkeeping for every
    * handler below.
    */
   private final AgentImpl _agent;
   /**
    * Remediable issues waiting for a task, filled by resolve and handleDatacenterChange and
    * drained one per getNextPendingIssueTask call.
    */
   private final Queue<AgentIssue> _pendingIssues;

   /**
    * The issue whose remediation task is running; set together with _currentIssueTask and cleared
    * together in taskFinished.
    */
   private AgentIssue _currentIssue;
   /**
    * Compared by identity in taskFinished and by type in handleVmPowerStateChanged to tell our own
    * power-on apart from a manual one.
    */
   private Task _currentIssueTask;


   public AgentIssueHandler(AgentImpl agent) {
      _agent = agent;
      _pendingIssues = new ConcurrentLinkedQueue<>();
      _currentIssue = null;
      _currentIssueTask = null;
   }


   /**
    * Both collections are ignored; any change simply re-runs the agent's goal check so VM
    * remediation can react.
    */
   @Override
   public void issuesChanged(IssueHandler issueHandler,
                             Collection<Issue> newIssues, Collection<Issue> removedIssues) {
      // An issue was added or removed - check if EAM should make any changes to the EAM VM
      _agent.checkGoal();
   }


   /**
    * Clears all VM-related runtime state after the agent VM is deleted and decides whether the
    * deletion is an issue to report.
    */
   public void handleAgentVmDeleted(ManagedObjectReference moRef) {
      // The early return on a null VM makes repeated delete notifications harmless, because the
      // first call nulls the VM reference below.
      RuntimeInfo runtime = _agent.getRuntime();

      if (runtime.getVm() == null) {
         // Deletion already processed
         return;
      }

      // The caller must pass the agent's own VM reference; only that VM is cleaned up here.
      assert moRef.equals(runtime.getVm());

      _agent.setVmIpAndMoRef(null, null);
      _agent.setEsxAgentResourcePoolAndFolder(null, null);
      _agent.setVmPowerState(VirtualMachine.PowerState.poweredOff);

      // Only agents that are not manually provisioned and have an OVF package URL can be
      // redeployed, so only they get VmNotDeployed; the rest just drop stale power issues.
      if (!getAgencyConfig().getManuallyProvisioned() &&
            _agent.getConfig().getOvfPackageUrl() != null) {
         GoalState goalState = GoalState.valueOf(runtime.getGoalState());

         // VmNotDeployed is later turned into a DeployVmTask by getNextPendingIssueTask, so it is
         // raised only while the agent should exist (enabled or disabled).
         if (goalState == GoalState.enabled || goalState == GoalState.disabled) {
            addUniqueIssue(
                  IssueUtils.<VmNotDeployed, AgentImpl>createAgentIssue(VmNotDeployedImpl.class, _agent));
            removeUniqueIssue(VmPoweredOff.class);
            removeUniqueIssue(VmSuspended.class);
         } else {
            // Do nothing. If the agent is uninstalled the deletion of the agent VM is expected and
            // is not reported to the user
            assert goalState == GoalState.uninstalled;
         }
      } else {
         removeUniqueIssue(VmPoweredOff.class);
         removeUniqueIssue(VmSuspended.class);
      }

      // A corrupted VM that no longer exists cannot stay corrupted, so this issue goes in every
      // branch.
      removeUniqueIssue(VmCorrupted.class);

      // Stops VM change notifications for the deleted reference so no further events arrive for
      // it.
      VcListener.getInstance().unregisterObserver(_agent, moRef);

      VcDatastoreManager.getInstance().removeVm(moRef);

      // With the VM reference now null, these re-checks keep NoAgentVmDatastore and
      // NoAgentVmNetwork only if the goal is not uninstalled and no datastore or network can be
      // found.
      handleAgentVmDatastoreChange();
      handleAgentVmNetworkChange();
   }


   /**
    * Maps a power-state transition to VmPoweredOff, VmPoweredOn or VmSuspended issues; the first
    * block returns early for expected states, so only unexpected transitions reach the host
    * checks.
    */
   public void handleVmPowerStateChanged(VirtualMachine.PowerState currentPowerState,
                                         VirtualMachine.PowerState newPowerState) {
      // Manually monitored agencies get no power-state issues at all.
      if (getAgencyConfig().getManuallyMonitored()) {
         return;
      }

      RuntimeInfo runtime = _agent.getRuntime();

      GoalState goalState = GoalState.valueOf(runtime.getGoalState());

      // Powered on while the goal is enabled is the converged state, so it never yields
      // VmPoweredOn.
      if (newPowerState == VirtualMachine.PowerState.poweredOn && goalState == GoalState.enabled) {
         // VM was powered on; remove VmPoweredOxx and VmCorrupted issues (i.e. we have converged if VM should be powered on)
         removeUniqueIssue(VmPoweredOff.class);
         removeUniqueIssue(VmPoweredOn.class);
         removeUniqueIssue(VmCorrupted.class);
         return;
      } else if (newPowerState == VirtualMachine.PowerState.poweredOff && goalState != GoalState.enabled) {
         // The VM is not expected to run, so being powered off is not an issue
         removeUniqueIssue(VmPoweredOff.class);
         removeUniqueIssue(VmPoweredOn.class);
         return;
      } else if (newPowerState == VirtualMachine.PowerState.poweredOff) {
         // A power off that does not follow a powered on state is not reported
         if (currentPowerState != VirtualMachine.PowerState.poweredOn) {
            removeUniqueIssue(VmPoweredOff.class);
            removeUniqueIssue(VmPoweredOn.class);
            return;
         }
      } else if (newPowerState == VirtualMachine.PowerState.poweredOn) {
         if (currentPowerState != VirtualMachine.PowerState.poweredOff) {
            removeUniqueIssue(VmPoweredOff.class);
            removeUniqueIssue(VmPoweredOn.class);
            return;
         }
      }

      // Three cases get this far: poweredOn to poweredOff with goal enabled, poweredOff to
      // poweredOn with goal not enabled, and suspended with any goal and any prior state.
      VcHostSystem host = _agent.getVcHostSystem();

      // When the host itself is unavailable, existing issues are left unchanged and no new power
      // issue is raised; handleHostStateChanged reports the host problem instead.
      if (host.isInMaintenanceMode() || !host.isOutOfStandbyMode() || !host.isConnected()
            || !host.isPoweredOn()) {

         _log.warn(_agent
               + " is powered off. Ignoring this since the host is either in "
               + "maintenance mode, in standby mode, disconnected or powered off");

         return;
      }

      // A power-off seen less than 60000 ms (one minute) after the host's boot time last changed
      // is treated as part of the reboot; for example, 30000 ms after a reboot nothing is
      // reported.
      if (newPowerState == VirtualMachine.PowerState.poweredOff &&
            (Utils.getDiffInMillis(host.getLastBootTimeChanged(), Calendar.getInstance()) < 60000)) {

         // Workaround when a host is booted: just returns without reporting a powerOff issue
         _log.warn(_agent + " is powered off. Ignoring this since the host has just rebooted");

      } else {

         if (newPowerState == VirtualMachine.PowerState.poweredOff) {

            // Power-offs during a maintenance mode that EAM entered itself are expected and raise
            // no issue.
            if (!_agent.getVcHostSystem().getEamInitiatedMaintenanceMode()) {
               VmPoweredOff newIssue = IssueUtils.
                     <VmPoweredOff, AgentImpl>createVmIssue(VmPoweredOffImpl.class, _agent);

               addUniqueIssue(newIssue);
               removeUniqueIssue(VmPoweredOn.class);
               removeUniqueIssue(VmSuspended.class);
            }
         } else if (newPowerState == VirtualMachine.PowerState.suspended) {
            // Suspension is never an expected state, so it always becomes an issue and replaces
            // the other power issues.
            VmSuspended newIssue = IssueUtils.
                  <VmSuspended, AgentImpl>createVmIssue(VmSuspendedImpl.class, _agent);

            addUniqueIssue(newIssue);
            removeUniqueIssue(VmPoweredOn.class);
            removeUniqueIssue(VmPoweredOff.class);

         } else { //newPowerState == VirtualMachine.PowerState.poweredOn

            assert newPowerState == VirtualMachine.PowerState.poweredOn;

            // Report the manual power on unless our own power on task is running
            if (!(_currentIssueTask instanceof PowerOnVmTask)) {
               VmPoweredOn newIssue = IssueUtils.
                     <VmPoweredOn, AgentImpl>createVmIssue(VmPoweredOnImpl.class, _agent);

               addUniqueIssue(newIssue);
            }

            removeUniqueIssue(VmPoweredOff.class);
            removeUniqueIssue(VmSuspended.class);
            // User was notified that VM has been manually powered on - we are done with VmCorrupted issue
            removeUniqueIssue(VmCorrupted.class);
         }
      }
   }


   /**
    * Compares the required ESX agent resource pool with the VM's actual pool; esxResPoolRef must
    * not be null since equals is called on it.
    */
   public void handleVmResourcePoolChanged(ManagedObjectReference esxResPoolRef, ManagedObjectReference vmResPoolRef) {
      if (getAgencyConfig().getManuallyProvisioned()) {
         return;
      }

      // A VM marked as template is covered by VmMarkedAsTemplate, so its pool mismatch clears any
      // wrong-pool issue rather than raising one.
      if (!esxResPoolRef.equals(vmResPoolRef) && !_agent.isAgentVmMarkedAsTemplated()) {
         _log.info("Wrong resource pool: " + _agent);
         // The issue records both pools so a later MoveVmBackTask has the target.
         VmWrongResourcePool issue = (VmWrongResourcePool)
               IssueUtils.createVmIssue(VmWrongResourcePoolImpl.class, _agent);
         issue.setCurrentResourcePool(vmResPoolRef);
         issue.setRequiredResourcePool(esxResPoolRef);
         addUniqueIssue(issue);
      } else {
         removeUniqueIssue(VmWrongResourcePool.class);
      }
   }


   /**
    * After the host moves to a new parent, points the agent's resource pool at the new parent's
    * ESX agent pool and moves the VM there.
    */
   public void handleHostParentChanged(PropertyCollector.Change change) {
      RuntimeInfo runtime = _agent.getRuntime();
      VcHostSystem vcHost = _agent.getVcHostSystem();

      VcConnection vcc;
      VirtualMachine vm;
      if (runtime.getVm() != null) {
         vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

         vm = (VirtualMachine) vcc.cast(runtime.getVm());

         /******** Update resource pool *********/

         ManagedObjectReference esxResPoolRef = runtime.getEsxAgentResourcePool();
         ManagedObjectReference currentEsxResPoolRef = vcHost.getParent().getEsxAgentResourcePool();

         // The runtime is updated before the move, so a failed move only logs and the runtime
         // still holds the new pool.
         runtime.setEsxAgentResourcePool(currentEsxResPoolRef);

         // currentEsxResPoolRef must be non-null here; the VM moves only when the pool actually
         // changed.
         if (!currentEsxResPoolRef.equals(esxResPoolRef)) {
            ResourcePool esxResPool = (ResourcePool) vcc.cast(currentEsxResPoolRef);
            try {
               esxResPool.moveInto(new ManagedObjectReference[]{vm._getRef()});
            } catch (Throwable e) {
               _log.error("Failed to move VM into ESX agent resource pool", e);
            }
         }
      }
      // The property change reaches the agency in all cases, including when the agent has no VM.
      _agent.getAgency().processChange(vcHost.getRef(), change);
   }


   /**
    * Returns the VmWrongFolder issue it raised, or null when the agency is manually provisioned,
    * the folder is correct, or the VM has no parent folder.
    */
   public VmWrongFolder handleVmFolderChanged() {
      if (getAgencyConfig().getManuallyProvisioned()) {
         return null;
      }

      RuntimeInfo runtime = _agent.getRuntime();

      // The caller must only invoke this while the agent has a VM.
      assert runtime.getVm() != null;

      VirtualMachine vm = _agent.getVm();

      /******** Check VM's folder *********/

      ManagedObjectReference esxAgentFolderRef = runtime.getEsxAgentFolder();
      ManagedObjectReference vmFolderRef = vm.getParent();

      // When the expected and actual folder references match per Utils.nullEquals, any stale
      // wrong-folder issue is cleared.
      if (Utils.nullEquals(esxAgentFolderRef, vmFolderRef)) {
         removeUniqueIssue(VmWrongFolder.class);
         return null;
      }

      // A VM without a parent folder is taken to sit in a vApp; no issue is raised and any
      // existing VmWrongFolder is left as is.
      if (vmFolderRef == null) {
         _log.error("Folder is not set for VM -- we are in a vApp");
         return null;
      }

      _log.info("Wrong VM folder: " + this);
      VmWrongFolder issue = (VmWrongFolder) IssueUtils.createVmIssue(VmWrongFolderImpl.class, _agent);

      issue.setCurrentFolder(vmFolderRef);
      issue.setRequiredFolder(runtime.getEsxAgentFolder());

      addUniqueIssue(issue);

      return issue;
   }


   public void handleHostBootTimeChanged() {
      // The host rebooted: remove the VIB reboot required issue and clear
      // the installed bulletins unless the agency is being uninstalled.
      removeUniqueIssue(VibRequiresHostReboot.class);
      boolean clearInstalledBulletins =
            GoalState.valueOf(
                  getAgent().getAgency().getRuntime().getGoalState()
                  ) != GoalState.uninstalled;
      // Keep the installed bulletins while a reserved extensible issue is present
      for (Issue issue : getIssues()) {
         if(issue instanceof ExtensibleIssue
               && IssueUtils.isReservedExtensibleIssue(issue)) {
            clearInstalledBulletins = false;
            break;
         }
      }
      if (clearInstalledBulletins) {
         _agent.clearInstalledBulletins();
      }
      // The reboot can also change host state, so the shared host handler runs last and ends with
      // checkGoal.
      handleHostStateChanged();
   }


   /**
    * Entering maintenance mode means the earlier failure to enter it no longer applies; leaving
    * maintenance mode keeps that issue.
    */
   public void handleHostMaintenanceModeChanged() {
      if (_agent.getVcHostSystem().isInMaintenanceMode()) {
         removeUniqueIssue(VibCannotPutHostInMaintenanceMode.class);
      }
      handleHostStateChanged();
   }


   /**
    * This method only removes NoAgentVmDatastore: the issue goes when the agent is uninstalling,
    * already has a VM, or a datastore is resolved from the agency setting and host preference.
    */
   public void handleAgentVmDatastoreChange() {
      if (GoalState.valueOf(_agent.getRuntime().getGoalState()) == GoalState.uninstalled ||
            _agent.getRuntime().getVm() != null || 
            _agent.getVcHostSystem().getAgentVmDatastoreRef(
                  getAgencyConfig().getAgentVmDatastore(),
                  getAgencyConfig().getPreferHostConfiguration()) != null) {
         // The agent VM datastore ref is not needed anymore or was found
         removeUniqueIssue(NoAgentVmDatastore.class);
      }
      // Otherwise the issue remains.
   }


   /**
    * Same rule as the datastore check, applied to NoAgentVmNetwork and the agency's agent VM
    * network setting.
    */
   public void handleAgentVmNetworkChange() {
      if (GoalState.valueOf(_agent.getRuntime().getGoalState()) == GoalState.uninstalled
            || _agent.getRuntime().getVm() != null
            || _agent.getVcHostSystem().getAgentVmNetworkRef(
                  getAgencyConfig().getAgentVmNetwork(),
                  getAgencyConfig().getPreferHostConfiguration()) != null) {
         // The agent VM network ref is not needed anymore or was found
         removeUniqueIssue(NoAgentVmNetwork.class);
      }
      // Otherwise the issue remains.
   }


   /**
    * Manually provisioned agencies never get template issues because EAM does not redeploy their
    * VMs.
    */
   public void handleVmTemplateStatusChanged(boolean isTemplate) {
      if (getAgencyConfig().getManuallyProvisioned()) {
         return;
      }

      if (isTemplate) {
         // The issue carries the VM reference; getNextPendingIssueTask resolves it with a
         // DeployVmTask.
         VmMarkedAsTemplate issue = IssueUtils.<VmMarkedAsTemplate, AgentImpl> createAgentIssue(
               VmMarkedAsTemplateImpl.class, _agent);
         issue.setVm(_agent.getRuntime().getVm());
         addUniqueIssue(issue);
         
         // When the VM is marked as a template, it is not possible to power it on.
         removeUniqueIssue(VmPoweredOff.class);
      } else {
         removeUniqueIssue(VmMarkedAsTemplate.class);
         // Now check whether the VM should be redeployed.
         _agent.checkGoal();
      }
   }


   /**
    * Applies host availability to the agent's issues, then clears host-state issues whose
    * condition has ended; a disconnected host clears VM power issues but adds no host issue.
    */
   public void handleHostStateChanged() {
      VcHostSystem vcHostSystem = _agent.getVcHostSystem();

      // Any of maintenance mode, standby, host powered off or disconnected makes the host unusable
      // for the agent VM.
      if (vcHostSystem.isInMaintenanceMode() || !vcHostSystem.isOutOfStandbyMode()
            || vcHostSystem.getPowerState() == HostSystem.PowerState.poweredOff
            || vcHostSystem.getConnectionState() != HostSystem.ConnectionState.connected) {
         removeUniqueIssue(VibRequiresHostInMaintenanceMode.class);
         // Remove the VmPoweredOff/Suspended issue so that a separate host state issue
         // can be shown to the user instead.
         removeUniqueIssue(VmPoweredOff.class);
         removeUniqueIssue(VmSuspended.class);

         // Host issues are raised only while an uninstall is blocked by a remaining VM, and at
         // most one per call, in the order maintenance mode, standby, powered off.
         if (GoalState.valueOf(_agent.getRuntime().getGoalState()) == GoalState.uninstalled
               && _agent.getRuntime().getVm() != null) {

            // The agent is being uninstalled but its VM is still there; notify the user
            // about the host state.
            if (vcHostSystem.isInMaintenanceMode()
                  && !hasIssue(HostInMaintenanceMode.class)) {
               Issue issue = IssueUtils.createVmIssue(HostInMaintenanceModeImpl.class, _agent);
               addUniqueIssue(issue);
            } else if (!vcHostSystem.isOutOfStandbyMode()
                  && !hasIssue(HostInStandbyMode.class)) {
               Issue issue = IssueUtils.createVmIssue(HostInStandbyModeImpl.class, _agent); 
               addUniqueIssue(issue);
            } else if (vcHostSystem.getPowerState() == HostSystem.PowerState.poweredOff
                  && !hasIssue(HostPoweredOff.class)) {
               Issue issue = IssueUtils.createVmIssue(HostPoweredOffImpl.class, _agent); 
               addUniqueIssue(issue);
            }
         }
      }

      // These removals run whether or not the host was unusable above, so a host-state issue
      // disappears as soon as its own condition ends.
      if (!vcHostSystem.isInMaintenanceMode()) {
         removeUniqueIssue(HostInMaintenanceMode.class);
      }

      if (vcHostSystem.isOutOfStandbyMode()) {
         removeUniqueIssue(HostInStandbyMode.class);
      }

      if (vcHostSystem.getPowerState() == HostSystem.PowerState.poweredOn) {
         removeUniqueIssue(HostPoweredOff.class);
      }

      // A host issue was added or removed
      // Check if EAM should make any changes to the EAM VM
      _agent.checkGoal();
   }


   @Override
   public String toString() {
      return "AgentIssueHandler:" + _agent;
   }


   /**
    * Resolves the issues with the given keys and returns the keys that match no known issue; a
    * null input returns null.
    */
   @Override
   public int[] resolve(int[] issueKeys) {
      if (issueKeys == null) {
         return null;
      }

      // Splits the keys into issues this handler holds and keys it does not recognise.
      Pair<Issue[], int[]> issueArrays = getIssueArrays(issueKeys);

      Issue[] knownIssues = issueArrays.getFirst();
      int[] unknownIssueKeys = issueArrays.getSecond();

      _log.info("Resolving " + _agent + " issues: issues=" + Arrays.toString(issueKeys) + ", unknown="
            + Arrays.toString(unknownIssueKeys));

      // With no known issues nothing changes and checkGoal is not called.
      if (knownIssues == null || knownIssues.length == 0) {
         return unknownIssueKeys;
      }

      for (Issue issue : knownIssues) {
         assert issue instanceof AgentIssue || issue instanceof ExtensibleIssue;
         // Reserved extensible issues are simply removed.
         if(issue instanceof ExtensibleIssue
               && IssueUtils.isReservedExtensibleIssue(issue)) {
            removeIssue(issue);
            continue;
         }
         // Remediable issues leave the visible list at once; VIB maintenance mode and reboot
         // issues are handled by scheduling host work, and every other remediable issue must be an
         // AgentIssue since it is cast before queueing.
         if (Utils.isRemediable(issue)) {
            if (issue instanceof VibRequiresHostInMaintenanceMode) {
               _agent.scheduleMaintenanceModeOnHost();
               removeIssue(issue);
            } else if (issue instanceof VibRequiresHostReboot) {
               // The reboot flag is set before the reboot is scheduled.
               _agent.setNeedsReboot();
               removeIssue(issue);
               _agent.scheduleRebootOnHost();
            } else {
               _pendingIssues.add((AgentIssue) issue);
               removeIssue(issue);
            }
            continue;
         }
         // IncompatibleHostVersion stays even when resolution is requested.
         if(issue instanceof IncompatibleHostVersion) {
            // Left in place
            continue;
         }
         // Example: the scan lists bulletins A, B, C and the host reports A and B installed; A and
         // B are recorded on the agent and a new issue lists only C. When all are installed, the
         // issue falls through to removal.
         if (issue instanceof VibRequiresManualInstallation) {

            // For this type of issue, re-calculate the list of VIBs still to be installed
            // set it as a new issue with fresh set of VIBs and remove the old issue
            Collection<String> installedBulletins = getInstalledBulletinsOnAgentHost();
            VcPatchManager.ScanResult pmScanResult = _agent.getPatchManagerScanResult();

            assert pmScanResult != null;

            for (String bulletin : installedBulletins) {
               if (pmScanResult.getBulletins().contains(bulletin)) {
                  _agent.addBulletin(bulletin);
               }
            }

            // If we haven't installed all VIBs, leave the issue around.
            if (!_agent.getInstalledBulletins().containsAll(pmScanResult.getBulletins())) {
               Collection<String> missingVibs =
                     new HashSet<String>(pmScanResult.getBulletins());
               missingVibs.removeAll(_agent.getInstalledBulletins());
               VibRequiresManualInstallation newIssue =
                     IssueUtils.<VibRequiresManualInstallation, AgentImpl>createAgentIssue(
                           VibRequiresManualInstallationImpl.class, _agent);
               newIssue.setBulletin(missingVibs.toArray(new String[0]));
               addUniqueIssue(newIssue);
               // We don't want to remove the issue. Continue rather than removeIssue.
               continue;
            }
         } else if (issue instanceof VibRequiresManualUninstallation) {
            // For this type of issue, re-calculate the list of VIBs still to be uninstalled,
            // set it as a new issue with fresh set of VIBs, and remove the old issue.
            assert !_agent.getInstalledBulletins().isEmpty();
            // Example: the agent records A and B and the host now reports only B; A is dropped and
            // a new issue lists B. When none remain, the issue is removed.
            Collection<String> installedBulletins = getInstalledBulletinsOnAgentHost();
            for (String bulletin : _agent.getInstalledBulletins()) {
               if (!installedBulletins.contains(bulletin)) {
                  _agent.removeBulletin(bulletin);
               }
            }

            // If we haven't uninstalled all VIBs, leave the issue around.
            if (!_agent.getInstalledBulletins().isEmpty()) {
               VibRequiresManualUninstallation newIssue = IssueUtils.<
                  VibRequiresManualUninstallation, AgentImpl>createAgentIssue(
                        VibRequiresManualUninstallationImpl.class, _agent);
               newIssue.setBulletin(_agent.getInstalledBulletins().toArray(new String[0]));
               addUniqueIssue(newIssue);
               // We don't want to remove the issue. Continue rather than removeIssue.
               continue;
            }
         } else if (issue instanceof HostPoweredOff) {
            // In case of this issue we check whether the problem is still there and
            // re-post the issue. Otherwise we fall back to removing the issue.
            if (_agent.getVcHostSystem().getPowerState() == HostSystem.PowerState.poweredOff) {
               Issue newIssue = IssueUtils.createVmIssue(HostPoweredOffImpl.class, _agent); 
               addUniqueIssue(newIssue);
               continue;
            }
         } else if (issue instanceof NoAgentVmDatastore) {
            // Re-post here in case the issue changed state.
            handleAgentVmDatastoreChange();
            continue;
         } else if (issue instanceof NoAgentVmNetwork) {
            // Re-post here in case the issue changed state.
            handleAgentVmNetworkChange();
            continue;
         }

         // Default path for every other known issue, and for the cases above whose condition has
         // cleared.
         removeIssue(issue);
      }

      // One goal check after the loop lets the agent pick up newly queued pending issues and
      // scheduled host work.
      _agent.checkGoal();

      // Unknown issues are not resolved but are returned so that
      // the caller can do something with them.

      return unknownIssueKeys;
   }


   private Collection<String> getInstalledBulletinsOnAgentHost() {
      return _agent.getVcHostSystem().getVcPatchManager().getInstalledBulletinsOnHost();
   }


   /**
    * Takes one pending issue and returns the task that remediates it, or null when the queue is
    * empty or no task applies; the issue leaves the queue either way.
    */
   public Task getNextPendingIssueTask() {

      if (_pendingIssues.isEmpty()) {
         return null;
      }

      AgentIssue issue = _pendingIssues.remove();

      _log.info("Resolving pending issue " + _agent + ":\n" + Format.format(issue));

      Task task = null;

      // Wrong pool and wrong folder both go through MoveVmBackTask, which receives the issue
      // itself.
      if (Utils.isSubType(VmWrongResourcePool.class, issue) || Utils.isSubType(VmWrongFolder.class, issue)) {
         task = new MoveVmBackTask(_agent, issue);
      } else if (Utils.isSubType(VmPoweredOff.class, issue) || Utils.isSubType(VmSuspended.class, issue)) {
         // With an OVF package the agent's own enable/disable flow restores the VM, and only for
         // goal enabled or disabled; otherwise no task is made and the issue is dropped.
         if (_agent.getConfig().getOvfPackageUrl() != null) {
            GoalState goalState = GoalState.valueOf(_agent.getRuntime().getGoalState());

            if (goalState == GoalState.enabled || goalState == GoalState.disabled) {
               task = new EnableDisableAgentTask(_agent);
            }
         } else {
            task = new PowerOnVmTask(_agent, _agent.getRuntime().getVm(), _agent.getRuntime().getVmName());
         }
      } else if (Utils.isSubType(VmNotDeployed.class, issue) || Utils.isSubType(VmMarkedAsTemplate.class, issue)) {
         task = new DeployVmTask(_agent, _agent.getRuntime().getVmName());
      } else if (Utils.isSubType(HostInMaintenanceMode.class, issue)) {
         task = new ExitMaintenanceMode(_agent);
      } else if (Utils.isSubType(HostInStandbyMode.class, issue)) {
         task = new ExitStandbyMode(_agent);
      } else if (Utils.isSubType(VmCorrupted.class, issue)) {
         task = new DeleteVmTask(_agent, _agent.getRuntime().getVm());
      } else {
         // Issues without a matching task are logged and dropped.
         _log.error("Cannot resolve unknown issue: " + issue);
      }

      // Only a created task becomes current, overwriting any earlier current pair.
      if (task != null) {
         _currentIssue = issue;
         _currentIssueTask = task;
         task.setTaskOwner(issue.toString());
      }

      return task;
   }


   /**
    * Only the task most recently returned by getNextPendingIssueTask counts; any other finished
    * task is ignored.
    */
   public void taskFinished(Task task) {
      if (task == _currentIssueTask) {
         removeIssue(_currentIssue);
         _currentIssue = null;
         _currentIssueTask = null;
         // Check if a new task should run
         _agent.checkGoal();
      }
   }


   /**
    * Counts only queued issues, not the one whose task is running.
    */
   public boolean hasPendingIssueTask() {
      return !_pendingIssues.isEmpty();
   }


   public AgentImpl getAgent() {
      return _agent;
   }


   /**
    * After a datacenter change, stores the new datacenter's ESX agent folder and queues a
    * wrong-folder issue so a MoveVmBackTask moves the VM there.
    */
   public void handleDatacenterChange() {
      ManagedObjectReference esxAgentFolder = _agent.getVcHostSystem().getParent().getDatacenter()
            .getEsxAgentFolder();
      _agent.setEsxAgentFolder(esxAgentFolder);
      // The queue insert runs while synchronized on the monitor returned by EamLock.lock for this
      // handler and _lock.
      synchronized (EamLock.lock(this, _lock)) {
         // An empty VmWrongFolderImpl is enough because getNextPendingIssueTask chooses the task
         // by issue type.
         _pendingIssues.add(new VmWrongFolderImpl());
      }
      // Check if a new task should run
      _agent.checkGoal();
   }


   /**
    * Reverts a rename of the agent VM done outside EAM, except for manually provisioned agencies,
    * whose new name is adopted.
    */
   public void handleAgentVmNameChange(final String newName) {
      // A name equal to the recorded one means there is nothing to undo.
      if (newName != null && newName.equals(_agent.getRuntime().getVmName())) {
         return; /* already handled or we initiated this change */
      }

      if (getAgencyConfig().getManuallyProvisioned()) {
         _agent.setAgentVmName(newName);
         return;
      }

      final VirtualMachine vm = _agent.getVm();

      if (vm == null) {
         // No agent VM to rename
         return;
      }

      // The revert runs as a host task so it is scheduled with other work on the agent's host.
      Task renameTask = new Task() {

         @Override
         public void run() {
            // Restore the agent VM name, trying up to 12 times
            for (int i = 0; i < 12; ++i) {
               AgentIssueHandler.this._log.info("Renaming " + AgentIssueHandler.this._agent + " to " + newName);

               try {
                  // The VM is renamed back to the name held in the agent runtime.
                  VcListener.getInstance()
                        .waitForTask(vm.rename(AgentIssueHandler.this._agent.getRuntime().getVmName()));
                  break;
               } catch (Throwable e) {
                  AgentIssueHandler.this._log.warn("Failed to rename " + AgentIssueHandler.this._agent + " to "
                        + newName + " -- retrying after 5 seconds");

                  // The twelfth failure (index 11) logs and stops without sleeping.
                  if (i == 11) {
                     AgentIssueHandler.this._log.error("Failed to rename " + AgentIssueHandler.this._agent + " to "
                           + newName + " -- giving up!");
                     break;
                  }

                  try {
                     // An interrupted sleep is swallowed and the next attempt starts at once.
                     Thread.sleep(5 * 1000);
                  } catch (InterruptedException e1) {
                  }
               }
            }
            // The task is marked completed whether or not the rename succeeded.
            setCompleted();
         }
      };

      // Scheduled with shared host access and a null third argument.
      _agent.getVcHostSystem().schedule(renameTask, HostAccess.SHARED, null);
   }


   /**
    * Reads the agency config through the agent on each call, so handlers see the current setting.
    */
   private Agency.ConfigInfo getAgencyConfig() {
      return _agent.getAgency().getConfig();
   }
}
