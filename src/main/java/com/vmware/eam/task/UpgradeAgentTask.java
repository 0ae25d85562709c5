package com.vmware.eam.task;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.issue.ChangeHostMaintenanceModeTask;
import com.vmware.eam.util.Utils;
import com.vmware.eam.util.VcUtils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcListener;
import com.vmware.eam.vc.VcPatchManager;
import com.vmware.eam.vc.Vib;
import com.vmware.eam.web.VibFileServer;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.OvfInvalidProperty;
import com.vmware.vim.binding.eam.issue.VmPoweredOff;
import com.vmware.vim.binding.impl.eam.issue.HostInMaintenanceModeImpl;
import com.vmware.vim.binding.impl.eam.issue.IncompatibleHostVersionImpl;
import com.vmware.vim.binding.impl.eam.issue.OvfInvalidPropertyImpl;
import com.vmware.vim.binding.impl.eam.issue.VibNotInstalledImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresHostInMaintenanceModeImpl;
import com.vmware.vim.binding.impl.vim.EsxAgentConfigManager_Impl;
import com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Upgrades an agent that is already installed.
 */
public class UpgradeAgentTask extends AgentWorkflowTask
{

   private static final Logger _log =
      Logger.getLogger(UpgradeAgentTask.class.getName());

   public UpgradeAgentTask(AgentImpl agent)
   {
      super(agent, "eam.agent.upgrade");
   }

   /**
    * Steps run in a fixed order: prepare the upgrade VM, work out the VIB changes, power off the
    * old VM, maybe power on the new one, apply the VIB changes, leave maintenance mode if EAM
    * entered it, switch identities, then delete the old VM. Progress values passed to execute rise
    * from 8 to 100 along that order.
    */
   @Override
   public void runWorkflow() throws Task.TaskCancelledException, Task.TaskFailedException
   {
      AgentImpl agent = getAgent();
      AgencyImpl agency = agent.getAgency();
      assert agency != null;

      VcHostSystem host = agent.getVcHostSystem();
      assert host != null;

      Agency.ConfigInfo agencyConfig = agent.getAgency().getConfig();
      assert agencyConfig != null;

      Agent.ConfigInfo agentConfig = host.selectAgentConfig(agencyConfig.getAgentConfig());
      // The host-specific agent configuration is used for the OVF package and environment from
      // here on.
      if (agentConfig == null) {
         // The agency configuration has no agent configuration for this host's version.
         agent.getIssueHandler().addUniqueIssue(
               IssueUtils.createAgentIssue(IncompatibleHostVersionImpl.class, agent));
         throw new Task.TaskFailedException(this);
      }

      VcConnection vcc = EsxAgentManagerImpl.getInstance()
            .shareVCenterConnection();
      // A VM named "X" gets the upgrade VM name "upgrade:X". A retry finds the VM left by an
      // earlier attempt under this name.
      String upgradeVmName = "upgrade:" + agent.getRuntime().getVmName();

      updateVcTaskDescription("com.vmware.vim.eam.task.upgradevm");

      // If this is still non-null at the end, the old VM is powered off and deleted. It is cleared
      // when the current VM is kept as the new one.
      ManagedObjectReference oldAgentVmRef = agent.getRuntime().getVm();

      ManagedObjectReference newAgentVmRef = null;

      if (oldAgentVmRef != null)
      {
         VirtualMachine oldAgentVm = (VirtualMachine) vcc.cast(oldAgentVmRef);

         if (agentConfig.getOvfPackageUrl() != null &&
            VcUtils.matchesOvfUrl(oldAgentVm, agentConfig.getOvfPackageUrl()))
         {
            // The old agent VM matches the new OVF package URL. Need not
            // deploy a new VM.
            newAgentVmRef = oldAgentVmRef;
            // Clearing this keeps the later power-off and delete steps away from the VM that is
            // being kept.
            oldAgentVmRef = null;
         }
      }

      // See if VM already exists on the host
      VirtualMachine oldUpgradeVm =
         VcUtils.getVm(host.getHost(), upgradeVmName);

      // An existing upgrade VM is left over from an earlier attempt.
      if (oldUpgradeVm != null)
      {
         if (VcUtils.matchesOvfUrl(
            oldUpgradeVm, agentConfig.getOvfPackageUrl()))
         {
            // The old upgrade VM appears to be suitable for retry.

            // This test will primarily be used when retrying agent upgrades.
            // For this reason, we do not expect oldAgentVmRef to point to the
            // new VM. So assert the same.
            assert newAgentVmRef == null;

            newAgentVmRef = oldUpgradeVm._getRef();

            assert oldAgentVmRef == null || oldAgentVmRef != newAgentVmRef;
         }
         else
         {
            // In maintenance mode the stale upgrade VM is left in place, and the workflow returns
            // without failing.
            if (host.isInMaintenanceMode())
            {
               return;
            }

            // This is *not* the upgraded agent, delete it so we can deploy it
            // again.
            _log.info("Deleting existing upgrade VM: " + upgradeVmName +
               " from host " + host.getName());

            // make sure the VM is powered off first so it can be dropped
            execute(new PowerOffVmTask(agent, oldUpgradeVm._getRef(),
                  agent.getRuntime().getVmName()),
                  VcHostSystem.HostAccess.SHARED, 8);

            // delete the VM
            execute(new DeleteVmTask(agent, oldUpgradeVm._getRef()),
                  VcHostSystem.HostAccess.SHARED, 10);
         }
      }

      // Without an OVF package, all VM steps are skipped and only the VIB steps apply.
      boolean deployVm = agentConfig.getOvfPackageUrl() != null;

      if (deployVm && newAgentVmRef == null)
      {
         // Remember the OVF environment the new VM is deployed with.
         agent.setBaseOvfEnvironment(agentConfig.getOvfEnvironment());


         // The base environment is recorded before this check. A run that stops here still
         // compares against it next time.
         if (host.isInMaintenanceMode())
         {
            return;
         }

         // Deploy the upgrade VM.
         DeployVmTask task = execute(
               new DeployVmTask(agent, upgradeVmName, true),
               VcHostSystem.HostAccess.SHARED, 59);

         newAgentVmRef = task.getVmRef();

         // The freshly deployed VM is registered with the agent config manager as disabled, before
         // its resources are validated.
         EsxAgentConfigManager.AgentVmInfo info = new EsxAgentConfigManager_Impl.AgentVmInfoImpl(newAgentVmRef,
               EsxAgentConfigManager.AgentVmState.disabled.toString());

         vcc.getEsxAgentConfigManager().updateAgentVmInfo(new EsxAgentConfigManager.AgentVmInfo[] { info});

         // If validation raises an issue, that task deletes the VM and fails.
         execute(new ValidateVmResourcesTask(agent, newAgentVmRef),
               VcHostSystem.HostAccess.SHARED, 65);

         // If the agent VM has to be marked available manually after
         // provisioning, post the provisioning event; otherwise mark it
         // available right away.
         if (agencyConfig.getManuallyMarkAgentVmAvailableAfterProvisioning() &&
             !agent.isWaitingAfterProvisioning())
         {
            agent.postProvisioningEvent(upgradeVmName, newAgentVmRef);
         }
         else
         {
            agent.markAgentAsAvailableAfterProvisioning();
         }
      }

      else if (deployVm)
      {
         // An OVF package is configured and a matching VM already exists
         oldUpgradeVm = (VirtualMachine) vcc.cast(newAgentVmRef);
         // The runtime is read before the reconfigure, so the power-state check below sees the
         // state from before the update.
         RuntimeInfo runtime = oldUpgradeVm.getRuntime();

         // The ovfEnv is changed. Update the OVFEnv and power the VM off.
         if (ovfEnvChanged(agent.getBaseOvfEnvironment(), agentConfig.getOvfEnvironment()))
         {
            // reapply ovfEnv config to the UpgradeVm
            if (host.isInMaintenanceMode()) {
               // Unlike the silent returns elsewhere, a changed environment in maintenance mode
               // fails with an issue.
               Issue issue= IssueUtils.createVmIssue(HostInMaintenanceModeImpl.class, agent);
               agent.getIssueHandler().addUniqueIssue(issue);
               throw new Task.TaskFailedException(this);
            }

            updateOvfEnvironment(30, oldUpgradeVm);
            agent.setBaseOvfEnvironment(agentConfig.getOvfEnvironment());

            // A VM powered off here is powered on again further down, when the goal state is
            // enabled.
            if (runtime.getPowerState() == VirtualMachine.PowerState.poweredOn)
            {
               execute(new PowerOffVmTask(agent, newAgentVmRef,
                     agent.getRuntime().getVmName()),
                     VcHostSystem.HostAccess.SHARED, 40);
               // The power-off is deliberate, so any VmPoweredOff issue it causes is dropped.
               agent.getIssueHandler().removeUniqueIssue(VmPoweredOff.class);
            }

            // If the agent VM has to be marked available manually after
            // provisioning, post the provisioning event unless already
            // waiting; otherwise mark it available right away.
            if (agencyConfig.getManuallyMarkAgentVmAvailableAfterProvisioning() &&
                !agent.isWaitingAfterProvisioning())
            {
               agent.postProvisioningEvent();
            }
            else
            {
               agent.markAgentAsAvailableAfterProvisioning();
            }
         }
      }

      // Still waiting for the agent VM to be marked available after
      // provisioning, so fail the workflow.
      if (deployVm && agent.isWaitingAfterProvisioning())
      {
         throw new Task.TaskFailedException(this);
      }

      // Whether a new VIB is installed or an old one uninstalled decides
      // whether maintenance mode is needed.
      boolean uninstallOldVib = false;
      boolean installNewVib = false;

      boolean vibRequiresMaintenanceMode = false;

      if (agent.getConfig().getVibName() != null)
      {
         // If the config has a VIB name, there is no choice, the VIB must be
         // installed on the host, we cannot go online to install it

         if (!host.getVcPatchManager().checkHostContainsVib(agent.getConfig().getVibName()))
         {
            Issue issue =
                  IssueUtils.createAgentIssue(VibNotInstalledImpl.class, agent);
            agent.getIssueHandler().addUniqueIssue(issue);
            throw new Task.TaskFailedException(this);
         }
      }

      // The scan uses the VIB URL from the host-specific agentConfig.
      if (agent.getConfig().getVibUrl() != null) {

         VcPatchManager.ScanResult patchManagerScanResult = retrieveVibScanResult(
                 agentConfig.getVibUrl(),
                 66);

         // If the scan result has any bulletins and they are not installed,
         // the new bulletin must be installed.
         if (!patchManagerScanResult.getBulletins().isEmpty() &&
                 !patchManagerScanResult.isInstalled()) {
            // new bulletin will be installed and old bulletin should be
            // uninstalled, if it exists.
            installNewVib = true;
            // Old bulletins are removed alongside a new install only when some are recorded as
            // installed.
            uninstallOldVib = !agent.getInstalledBulletins().isEmpty();
         }
         vibRequiresMaintenanceMode = patchManagerScanResult.isRequiresMaintenanceMode();
      } else {
         // No new offline bundle; uninstall the old one if it was installed.
         uninstallOldVib = !agent.getInstalledBulletins().isEmpty();
      }
      // When uninstalling, also use the maintenance mode setting from the last install
      if (uninstallOldVib) {
         // The |= keeps the requirement if either the new scan or the last install needs
         // maintenance mode.
         vibRequiresMaintenanceMode |= agent.getPatchManagerScanResult().isRequiresMaintenanceMode();
      }


      // For example, with no VIB URL and no installed bulletins, both flags are false and the VIB
      // steps are skipped. With a URL whose bulletins are already installed, nothing is installed.
      boolean doVibUpgrade = installNewVib || uninstallOldVib;

      // This check runs before any VM is powered off, so this failure leaves the old VM running.
      if (doVibUpgrade && vibRequiresMaintenanceMode && !host.isInMaintenanceMode()) {
         // The VIB operation requires maintenance mode but the host is not
         // in maintenance mode.
         Issue issue =
               IssueUtils.createAgentIssue(VibRequiresHostInMaintenanceModeImpl.class, agent);
         agent.getIssueHandler().addUniqueIssue(issue);
         agent.updateAgentVmStatus();
         throw new Task.TaskFailedException(this);
      }

      // The old VM is powered off before the new one can be powered on below.
      if (oldAgentVmRef != null)
      {
         VirtualMachine oldAgentVm = (VirtualMachine)
            vcc.cast(oldAgentVmRef);

         if (oldAgentVm.getSummary().getRuntime().getPowerState() ==
             VirtualMachine.PowerState.poweredOn)
         {
            updateVcTaskDescription("com.vmware.vim.eam.task.poweroffoldvm");
            execute(new PowerOffVmTask(agent, oldAgentVmRef,
                  agent.getRuntime().getVmName()),
                  VcHostSystem.HostAccess.SHARED, 70);
         }
      }


      // Power on the new agent VM if it should be running
      EamObject.RuntimeInfo.GoalState goalState =
         EamObject.RuntimeInfo.GoalState.valueOf(agent.getRuntime().getGoalState());

      // The new VM is powered on here only if the agency marks it available manually after
      // power-on, or the VIB needs no maintenance mode. Otherwise power-on waits until after the
      // VIB step and leaving maintenance mode.
      if (newAgentVmRef != null &&
            goalState == EamObject.RuntimeInfo.GoalState.enabled &&
            !host.isInMaintenanceMode() &&
            (agencyConfig.getManuallyMarkAgentVmAvailableAfterPowerOn() || !vibRequiresMaintenanceMode))
      {
         VirtualMachine vm = (VirtualMachine) vcc.cast(newAgentVmRef);
         if (vm.getSummary().getRuntime().getPowerState() == VirtualMachine.PowerState.poweredOff) {
            updateVcTaskDescription("com.vmware.vim.eam.task.poweronupgrade");
            execute(new PowerOnVmTask(agent,newAgentVmRef, upgradeVmName),
               VcHostSystem.HostAccess.SHARED, 75);
         }

         // If the agent VM has to be marked available manually after power
         // on, post the power on event.
         if (agencyConfig.getManuallyMarkAgentVmAvailableAfterPowerOn())
         {
            agent.postPowerOnEvent(upgradeVmName, newAgentVmRef);
         }
      }

      // Still waiting for the agent VM to be marked available after power
      // on, so fail the task.
      if (deployVm &&
          agent.isWaitingAfterPowerOn() &&
         !agent.isAvailableAfterPowerOn())
      {
         throw new Task.TaskFailedException(this);
      }

      if (oldAgentVmRef != null)
      {
         VirtualMachine oldAgentVm = (VirtualMachine)
            vcc.cast(oldAgentVmRef);

         if (oldAgentVm.getSummary().getRuntime().getPowerState() ==
             VirtualMachine.PowerState.poweredOn)
         {
            updateVcTaskDescription("com.vmware.vim.eam.task.poweroffoldvm");
            execute(new PowerOffVmTask(agent, oldAgentVmRef,
                  agent.getRuntime().getVmName()),
                  VcHostSystem.HostAccess.SHARED, 80);
         }
      }

      // Install the new vib, uninstall the old one, or both
      if (doVibUpgrade)
      {
         // The second argument is true whenever an old VIB is being removed. The DV filter is set
         // up before an install and torn down after a pure uninstall.
         if (uninstallOldVib && installNewVib)
         {
            if (agent.getConfig().getDvFilterEnabled())
            {
               host.setupDvFilter(agent);
            }
            agent.waitForVibOperation(agent.getConfig().getVibUrl(), true);
         }
         else if (uninstallOldVib) {
            agent.waitForVibOperation(null, true);
            host.tearDownDvFilter(agent);
         }
         else if (installNewVib)
         {
            if (agent.getConfig().getDvFilterEnabled())
            {
               host.setupDvFilter(agent);
            }
            agent.waitForVibOperation(agent.getConfig().getVibUrl(), false);
         }
         // Any issue on the agent fails the task here, before maintenance mode is left.
         if (agent.getIssueHandler().hasIssues()) {
            throw new Task.TaskFailedException(this);
         }
      }

      // A maintenance mode EAM did not enter is never exited. The return skips power-on, the
      // identity switch and the old VM's deletion.
      if (host.isInMaintenanceMode()) {
         if (!host.getEamInitiatedMaintenanceMode()) {
            // If the maintenance mode was entered by a source other than the EAM extension
            // then abort out.
            return;
         }

         // Leaving maintenance mode takes exclusive host access, unlike the VM steps.
         execute(new ChangeHostMaintenanceModeTask(host, false), VcHostSystem.HostAccess.EXCLUSIVE, 81);
      }

      // If the new agent vm is not null and powered off
      // We will power on the vm now
      if (newAgentVmRef != null)
      {
         // Returning here leaves the identity switch and the old VM's deletion for a later run.
         if (host.isInMaintenanceMode()) {
            // The agent vm must not be powered on while the host is in
            // maintenance mode.
            return;
         }
         if (goalState == EamObject.RuntimeInfo.GoalState.enabled) {
            VirtualMachine vm = (VirtualMachine) vcc.cast(newAgentVmRef);
            if (vm.getSummary().getRuntime().getPowerState() == VirtualMachine.PowerState.poweredOff) {
               updateVcTaskDescription("com.vmware.vim.eam.task.poweronupgrade");
               execute(new PowerOnVmTask(agent, newAgentVmRef, upgradeVmName),
                     VcHostSystem.HostAccess.SHARED, 85);
            }
         }
         // The identity switch runs whatever the goal state is.
         setNewVmToAgentVm(oldAgentVmRef, newAgentVmRef, 90);
      }

      // Delete the old agent vm if the old agent vm ref is not null
      if (oldAgentVmRef != null)
      {
         updateVcTaskDescription("com.vmware.vim.eam.task.destroyoldvm");
         // The old VM is deleted last, only after the new VM has taken over its identity.
         execute(new DeleteVmTask(agent, oldAgentVmRef), VcHostSystem.HostAccess.SHARED, 100);
      }

      agent.upgradeFinished();
   }

   /**
    * Returns null only for a null URL. The scan runs as its own task with exclusive host access.
    */
   private VcPatchManager.ScanResult retrieveVibScanResult(final String vibUrl,
                                     final int progress)
           throws Task.TaskCancelledException, Task.TaskFailedException
   {
      if (vibUrl == null) {
         return null;
      }
      // A single element array passes the result out of the Task.
      final VcPatchManager.ScanResult[] scan = new VcPatchManager.ScanResult[1];
      Task task = new Task()
      {
         @Override
         public void run()
         {
            final VibFileServer vibFileServer = VibFileServer.getInstance();
            try
            {
               // Retrieve the configured VIB bundle and scan the host with it.
               vibFileServer.cacheOfflineBundle(vibUrl,
                       UpgradeAgentTask.this.getAgent().getVcHostSystem().is4XCompatible());

               String[] metaFileUrls =
                       vibFileServer.getMetaFileUrls(vibUrl);

               List<Vib> offlineVibs =
                       vibFileServer.getOfflineVibs(vibUrl);
               scan[0] = UpgradeAgentTask.this.getAgent().getVcHostSystem()
                       .getVcPatchManager().scan(
                       vibUrl, metaFileUrls, offlineVibs, UpgradeAgentTask.this.getAgent().getConfig()
                       .getVibMatchingRules()
               );

               setCompleted();
            }
            catch (Throwable e)
            {
               _log.error("Failed to scan host in agent upgrade task: " + e.getMessage() + " (" + UpgradeAgentTask.this.getAgent()
                  ._getRef() + ")");

               setError();
            }
            // The catch takes every Throwable, so the bundle reference is released after both
            // success and failure.
            vibFileServer.releaseReference(vibUrl);
         }
      };

      execute(task, VcHostSystem.HostAccess.EXCLUSIVE, progress);

      return scan[0];
   }

   /**
    * Compare two environment set to see if they are the same
    * @param baseOvfEnvironment cached ovf environment
    * @param currentOvfEnvironment current ovf environment
    * @return true if different, otherwise false
    */
   private boolean ovfEnvChanged(final Agent.OvfEnvironmentInfo baseOvfEnvironment,
      final Agent.OvfEnvironmentInfo currentOvfEnvironment)
   {

      // get the properties
      Agent.OvfEnvironmentInfo.OvfProperty[] baseOvfProperties = baseOvfEnvironment != null
         ? baseOvfEnvironment.getOvfProperty() : null;
      Agent.OvfEnvironmentInfo.OvfProperty[] currentOvfProperties = currentOvfEnvironment != null
         ? currentOvfEnvironment.getOvfProperty() : null;

      // Null and empty property arrays count as equal. For example, base null with current empty
      // gives false, while base null with current {a=1} gives true.
      if (baseOvfProperties == null || baseOvfProperties.length == 0)
      {
         return (currentOvfProperties != null && currentOvfProperties.length > 0);
      }

      if (currentOvfProperties == null
         || currentOvfProperties.length == 0)
         return baseOvfProperties != null && baseOvfProperties.length != 0;

      // With equal lengths, each base property needs a key and value match somewhere in current,
      // and order is ignored. {a=1,b=2} against {b=2,a=1} gives false, and {a=1} against {a=2}
      // gives true. Base {a=1,a=1} against {a=1,b=2} also gives false.
      if (baseOvfProperties.length != currentOvfProperties.length)
         return true;

      // if any property doesn't match return true
      for (Agent.OvfEnvironmentInfo.OvfProperty baseOvfProperty : baseOvfProperties)
      {
         boolean propertyMatch = false;

         for (Agent.OvfEnvironmentInfo.OvfProperty currentOvfProperty : currentOvfProperties)
         {
            if (baseOvfProperty.getKey().equals(currentOvfProperty.getKey())
               && baseOvfProperty.getValue().equals(currentOvfProperty.getValue()))
            {
               propertyMatch = true;
               break;
            }
         }
         if (!propertyMatch)
            return true;
      }

      return false;
   }

   /**
    * Any failure of the reconfigure becomes an OvfInvalidProperty issue on the agent, and the task
    * is marked as errored.
    */
   private void updateOvfEnvironment(int progress, final VirtualMachine upgradeVm)
      throws Task.TaskFailedException, Task.TaskCancelledException
   {
      Task task = new Task()
      {
         @Override
         public void run()
         {
            try
            {
               updateOvfEnvironment();

               setCompleted();
            }
            catch (Throwable e)
            {
               OvfInvalidProperty issue = (OvfInvalidProperty)
                  IssueUtils.createVmIssue(OvfInvalidPropertyImpl.class, UpgradeAgentTask.this.getAgent());

               if ((Object) e instanceof MethodFault)
               {
                  // The fault is attached only when it is a MethodFault.
                  issue.setError(new Exception[] {(Exception) e});
               }

               UpgradeAgentTask.this.getAgent().getIssueHandler().addUniqueIssue(issue);
               setError();
            }
         }

         private void updateOvfEnvironment() throws Exception
         {
            Agent.OvfEnvironmentInfo ovfEnvironment = UpgradeAgentTask.this.getAgent().getConfig().getOvfEnvironment();
            // With no environment configured, nothing is reconfigured and the task completes.
            if (ovfEnvironment == null) {
               return;
            }

            // upgradeVm is preferred; the agent's current VM is used only when upgradeVm is null.
            VirtualMachine vm = upgradeVm;
            if (vm == null) {
               vm = UpgradeAgentTask.this.getAgent().getVm();
            }

            ConfigInfo config = vm.getConfig();

            Map<String, String> propertyInfoIdToValue = new HashMap<String, String>();

            if (ovfEnvironment != null && ovfEnvironment.getOvfProperty() != null)
            {
               for (Agent.OvfEnvironmentInfo.OvfProperty ovfProperty : ovfEnvironment.getOvfProperty())
               {
                  propertyInfoIdToValue.put(ovfProperty.getKey(), ovfProperty.getValue());
               }
            }

            Collection<PropertySpec> propertySpecs = Utils.createPropertySpec(config, null,
               propertyInfoIdToValue, false);
            VmConfigSpec vmConfigSpec = new VmConfigSpecImpl();
            vmConfigSpec.setProperty(propertySpecs.toArray(new PropertySpec[0]));

            ConfigSpec configSpec = new ConfigSpecImpl();
            configSpec.setVAppConfig(vmConfigSpec);

            TaskInfo taskInfo =
               VcListener.getInstance().waitForTask(vm.reconfigure(configSpec));

            // A non-success result throws into the catch above, which records the issue.
            if (taskInfo.getState() != TaskInfo.State.success)
            {
               if (taskInfo.getError() == null)
               {
                  throw new Task.TaskFailedException(null);
               }

               throw taskInfo.getError();
            }
         }
      };

      execute(task, VcHostSystem.HostAccess.SHARED, progress);
   }

   /**
    * Hands the agent identity to the new VM, renames the old one aside, and moves VM observation
    * from the old VM to the new one.
    */
   private void setNewVmToAgentVm(final ManagedObjectReference oldAgentVmRef,
         final ManagedObjectReference newAgentVmRef, final int progress)
      throws Task.TaskCancelledException, Task.TaskFailedException
   {
      Task task = new Task()
      {
         @Override
         public void run()
         {
            try
            {
               switchVmIdentities();

               setCompleted();
            }
            catch (Throwable e)
            {
               _log.error("Failed to switch VM identities: " + e.getMessage());
               setError();
            }
         }

         public void switchVmIdentities()
         {
            _log.info("New agent VM was just powered on.");

            VcConnection vcc =
               EsxAgentManagerImpl.getInstance().shareVCenterConnection();
            AgentImpl agent = UpgradeAgentTask.this.getAgent();
            Agent.RuntimeInfo runtime = agent.getRuntime();
            // The old VM name is read before setAgentName so the rename below uses it.
            String agentName = runtime.getVmName();

            agent.setAgentName();

            _log.info("New agent VM is becoming agent VM -- "
              + "The old one will be deleted");

            if (oldAgentVmRef != null) {
               // Observation of the old VM stops before renaming; the new VM is observed further
               // down.
               VcListener.getInstance().unregisterObserver(agent, oldAgentVmRef);

               VirtualMachine oldVm = (VirtualMachine)vcc.cast(oldAgentVmRef);

               // Up to 10 attempts with suffixes 0 to 9, such as "old:X0" then "old:X1", stopping
               // at the first success. Exceptions are logged and the next suffix is tried. If all
               // attempts fail, the switch still continues.
               for (int i = 0; i < 10; ++i) {
                  try {
                     String name = "old:" + agentName + i;

                     _log.info("Renaming VM \"" + agentName + "\" to \"" + name + "\"");

                     TaskInfo info = VcListener.getInstance().waitForTask(oldVm.rename(name));

                     if (info.getState() == TaskInfo.State.success) {
                        break;
                     }
                  } catch (Throwable e) {
                     _log.error(e, e);
                  }
               }
            }

            VirtualMachine vm = (VirtualMachine) vcc.cast(newAgentVmRef);

            // Goal state, status and installed bulletin carry over from the old runtime, while the
            // VM reference now points at the new VM.
            agent.setRuntime(vm.getResourcePool(), vm.getParent(), runtime.getGoalState(), false,
                  runtime.getStatus(), null, vm._getRef(),
                  VirtualMachine.PowerState.poweredOn, runtime.getInstalledBulletin());

            VcListener.getInstance().registerObserver(agent, newAgentVmRef);

            agent.updateAgentVmStatus();
         }
      };

      execute(task, VcHostSystem.HostAccess.SHARED, progress);
   }
}
