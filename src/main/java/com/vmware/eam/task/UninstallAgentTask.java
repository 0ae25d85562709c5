package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.VcUtils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcPatchManager;
import com.vmware.eam.vc.Vib;
import com.vmware.eam.web.VibFileServer;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentVib;
import com.vmware.vim.binding.impl.eam.issue.CannotAccessAgentVibImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Uninstall workflow for one agent. It cleans up a leftover upgrade VM, recovers a VM whose
 * runtime info was lost, powers off and deletes the agent VM, then uninstalls the agent VIB.
 */
public class UninstallAgentTask extends AgentWorkflowTask {
   private static final Logger _log = Logger
      .getLogger(UninstallAgentTask.class.getName());

   public UninstallAgentTask(AgentImpl agent) {
      super(agent, "eam.agent.uninstall");
   }

   @Override
   public void runWorkflow() throws TaskCancelledException, TaskFailedException {
      final AgentImpl agent = getAgent();
      VcHostSystem host = agent.getVcHostSystem();

      // Power off and destroy old upgrade agents if necessary
      String upgradeVmName = "upgrade:"
         + agent.getRuntime().getVmName();
      VirtualMachine oldUpgradeVm = VcUtils.getVm(host.getHost(),
         upgradeVmName);
      // The upgrade VM is deleted only if it was deployed from the configured OVF URL. The upgrade
      // is marked finished either way.
      if (agent.wasUpgrading() && oldUpgradeVm != null) {
         // Delete the leftover upgrade VM if it was deployed from the OVF URL in the
         // config.
         if (VcUtils.matchesOvfUrl(oldUpgradeVm, agent.getConfig().getOvfPackageUrl())) {
            _log.info("Deleting existing upgrade VM: " + upgradeVmName + " from host "
               + host.getName());
            execute(new PowerOffVmTask(agent, oldUpgradeVm._getRef(),
               agent.getRuntime().getVmName()), VcHostSystem.HostAccess.SHARED, 2);
            execute(new DeleteVmTask(agent, oldUpgradeVm._getRef()), VcHostSystem.HostAccess.SHARED, 5);
         }

         agent.upgradeFinished();
      }

      if (agent.getRuntime().getVm() == null) {
         VirtualMachine vm = checkIfAlreadyProvisioned();
         if (vm != null) {
            _log.info("Agent runtime info is missing but agent VM " + vm._getRef().getValue()
               + "exists on the host.");
            agent.setVmPowerState(vm.getRuntime().getPowerState());
            // A VM recovered this way has no known IP, so only its reference is stored.
            agent.setVmIpAndMoRef(null, vm._getRef());
            agent.getRuntime().setVmName(vm.getName());
         }
      }

      VirtualMachine.PowerState vmPowerState = agent.getRuntime().getVmPowerState();
      // In maintenance mode both power-off and deletion are skipped, and the VM is left on the
      // host.
      if ((!host.isInMaintenanceMode()) &&
          vmPowerState == VirtualMachine.PowerState.poweredOn) {
         updateVcTaskDescription("com.vmware.vim.eam.task.poweroff");
         execute(new PowerOffVmTask(agent, agent.getRuntime().getVm(),
            agent.getRuntime().getVmName()), VcHostSystem.HostAccess.SHARED, 30);
      }

      // Deletion runs whenever a VM reference is known, not only after a power-off in this run.
      if ((!host.isInMaintenanceMode()) &&
          agent.getRuntime().getVm() != null) {
         updateVcTaskDescription("com.vmware.vim.eam.task.destroy");
         execute(new DeleteVmTask(agent, agent.getRuntime().getVm()), VcHostSystem.HostAccess.SHARED, 80);
      }

      // Uninstall agent VIB 
      String vibUrl = agent.getConfig().getVibUrl();
      if (vibUrl != null) {

         // For agent VIBs, which are post ALB, installed Bulletins info is not stored
         // in _installedBullentins. Before agent VIB is uninstalled, check if the
         // _installedBulletins has the Bulletin. If not, compute the installed Bulletins
         // first and update _installedBullentins.
         if (agent.getInstalledBulletins().isEmpty()) {
            setInstalledBulletinsOnAgents();
         }

         // The list can still be empty after the scan, for example when the VIB is not installed
         // or the scan failed. The task then ends without uninstalling and without error.
         if (!agent.getInstalledBulletins().isEmpty()) {
            updateVcTaskDescription("com.vmware.vim.eam.task.uninstallvib");
            // Make sure that the dv filter is not referenced by the agent VM
            // before uninstall the agent VIB
            host.tearDownDvFilter(agent);
            agent.waitForVibOperation(null, true);
            // Any issue on the agent fails the task, not only those raised by this uninstall.
            if (agent.getIssueHandler().hasIssues()) {
               _log
                     .error("Could not complete uninstall of agent because of " +
                            Format.format(agent.getIssueHandler().getIssues()));
               throw new TaskFailedException(this);
            }
            updateVcTaskProgress(100);
         }
      }
   }

   /*
    * Set _installedBulletins in agents which were added after ALB. This call scans the
    * ESX for all installed VIBs and then matches the installed offline bundles with
    * Bulletins. The set of matching Bulletins is the set of installed Bulletins.
    */
   private void setInstalledBulletinsOnAgents() {
      final AgentImpl agent = getAgent();
      VcHostSystem host = agent.getVcHostSystem();
      String vibUrl = getAgent().getConfig().getVibUrl();
      // The assert only runs when assertions are enabled. The caller already checks vibUrl for
      // null.
      assert (vibUrl != null);

      VibFileServer vibFileServer = VibFileServer.getInstance();
      try {
         // Every path below calls releaseReference for this URL, including the failure paths.
         vibFileServer.cacheOfflineBundle(vibUrl, host.is4XCompatible());
      } catch (IOException e) {
         _log.error("Issue raised because agent VIB is not accessbile at "+ vibUrl, e);
         CannotAccessAgentVib issue = (CannotAccessAgentVib) IssueUtils
               .createAgentIssue(CannotAccessAgentVibImpl.class, agent);
         issue.setDownloadUrl(vibUrl);
         agent.getIssueHandler().addUniqueIssue(issue);

         /*
          * We failed to uninstall. The Dv filter that the agent was using could have been
          * removed. So, when another cloned agent uses the EAM vWitch,
          * updateBulletinsCache() needs to know that this agent is not providing any
          * dv-filters.
          */
         agent.failedVibUninstallOperation();
         vibFileServer.releaseReference(vibUrl);
         // The bulletins stay empty, so runWorkflow skips the VIB uninstall.
         return;
      }

      String[] metaFileUrls = vibFileServer.getMetaFileUrls(vibUrl);
      List<Vib> offLineVibs = vibFileServer.getOfflineVibs(vibUrl);
      try {
         VcPatchManager.ScanResult scanResult = host.getVcPatchManager().scan(
               vibUrl, metaFileUrls, offLineVibs, agent.getConfig().getVibMatchingRules());

         agent.setPatchManagerScanResult(scanResult);

         // Bulletins are recorded only when the scan reports the VIB as installed.
         if (scanResult.isInstalled()) {
            Collection<String> installedBulletins = scanResult.getBulletins();
            agent.addInstalledBulletins(installedBulletins);           
         }
         vibFileServer.releaseReference(vibUrl);
      } catch (Throwable e) {
         _log.error("Failed Vib uninstallation.", e);
         // We failed to uninstall. The Dv filter that the agent was using could have been
         // removed. So, when another cloned agent uses the EAM vWitch,
         // updateBulletinsCache() needs to know that this agent is not providing any
         // dv-filters.
         agent.failedVibUninstallOperation();
         vibFileServer.releaseReference(vibUrl);
      }
   }

   /**
    * This is called when agent runtime info is lost. We attempt to find the agent VM
    * on the host by matching the agency moRef stored in the VM's extra config.
    */
   private VirtualMachine checkIfAlreadyProvisioned() {
      ManagedObjectReference[] hostVmRefs = getAgent().getVcHostSystem().getHost().getVm();
      // A host that reports no VMs has no agent VM to recover.
      if (hostVmRefs == null) {
         return null;
      }

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      ConfigInfo config = null;
      for (ManagedObjectReference hostVmRef : hostVmRefs) {
         VirtualMachine hostVm = (VirtualMachine) vcc.cast(hostVmRef);
         config = hostVm.getConfig();

         // VMs without a config cannot be matched and are skipped.
         if (config == null) {
            _log.warn("config null on host VM: " + Format.format(hostVmRef));
            continue;
         }

         final OptionValue[] extraConfigs = config.getExtraConfig();
         if (extraConfigs != null) {
            _log.debug("Verify extra config key :" + "eam.agent.agencyMoId"
             + " for VM :" + hostVm._getRef().getValue());
            for (OptionValue extraConfig : extraConfigs) {
               _log.debug("Extra Config Key:" + extraConfig.getKey() + " Value:" + extraConfig.getValue());
               // The constant is put first so a null key does not throw. The first VM whose agency
               // moRef matches is returned, and any later ones are ignored.
               if ("eam.agent.agencyMoId".equals(extraConfig.getKey()) &&
                  getAgent().getAgency()._getRef().getValue().equals(extraConfig.getValue())) {
                  return hostVm;
               }
            }
         }
      }
      return null;
   }
}
