package com.vmware.eam.task;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.VcUtils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.UnknownAgentVm;
import com.vmware.vim.binding.impl.eam.issue.UnknownAgentVmImpl;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Looks through every datacenter's VM folder for VMs that carry the agent package marker but are
 * not tracked as agent VMs. Each such VM gets an UnknownAgentVm issue.
 */
public class ScanForUnknownAgentVmTask extends Task {
   private static final Logger _log =
      Logger.getLogger(ScanForUnknownAgentVmTask.class.getName());

   @Override
   public void run() {
      VcEventManager.getInstance().postScanForUnknownAgentVmsInitiatedEvent();

      try {
         scan();
         setCompleted();
      } catch (Throwable t) {
         _log.error("Scan for unknown agent VMs was interrupted: " + Format.format(t));
         setError();
      }

      // The completed event is posted even when the scan fails.
      VcEventManager.getInstance().postScanForUnknownAgentVmsCompletedEvent();
   }

   private void scan() {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

      Set<ManagedObjectReference> agentVmRefs =
         EsxAgentManagerImpl.getInstance().getAgentVmRefs();

      HashSet<ManagedObjectReference> unknownAgentVmRefs =
         new HashSet<ManagedObjectReference>();

      // get already reported unknown agent VMs from issue handler, so we do not
      // report the same VM as issue twice
      for (Issue issue : EsxAgentManagerImpl.getInstance().getIssueHandler().getIssues()) {
         if (!(issue instanceof UnknownAgentVm)) {
            continue;
         }

         UnknownAgentVm uavIssue = (UnknownAgentVm) issue;
         unknownAgentVmRefs.add(uavIssue.getVm());
      }

      List<Datacenter> datacenters = VcUtils.getDatacenters();

      for (Datacenter datacenter : datacenters) {
         ManagedObjectReference vmFolder = datacenter.getVmFolder();

         for (ManagedObjectReference vmRef : VcUtils.getChildrenInContainer(
            new Class<?>[] {VirtualMachine.class}, vmFolder)) {

            if (agentVmRefs.contains(vmRef)) {
               // VM is in agent VM list, nothing to do
               continue;
            }
            if (unknownAgentVmRefs.contains(vmRef)) {
               // VM was already reported, nothing to do
               continue;
            }

            // A VM that disappears mid-scan is skipped. Any other error ends the whole scan.
            try {
               VirtualMachine vm = (VirtualMachine) vcc.cast(vmRef);

               processVm(vm);
            } catch (ManagedObjectNotFound e) {
               // VM was removed in the meantime, no need to process it
               _log.error("Failed to process VM: " + e.getMessage());
            }
         }
      }
   }

   // reports the VM as "unknown agent VM" if it looks like an agent VM
   private void processVm(VirtualMachine vm) {
      ConfigInfo config = vm.getConfig();
      // An inaccessible, orphaned or half-created VM has no config and is skipped.
      OptionValue[] extraConfig = config == null ? null : config.getExtraConfig();

      if (extraConfig == null) {
         // non-agent VM
         return;
      }

      // VMs that declare the ESX Agent Manager extension as their manager are not reported here.
      if (config.getManagedBy() != null &&
          "com.vmware.vim.eam".equals(config.getManagedBy().getExtensionKey())) {
         // VM reports itself as managed by the ESX Agent Manager extension
         return;
      }

      boolean isAgentVm = false;

      // The ovfPackageUrl key in extraConfig is the only marker of an agent VM. Its value is not
      // checked.
      for (OptionValue option : extraConfig) {
         // using the package URL to tell whether it's an agent VM
         if ("eam.agent.ovfPackageUrl".equals(option.getKey())) {
            isAgentVm = true;
            break;
         }
      }

      if (!isAgentVm) {
         return;
      }

      // VM is an agent VM - but we do not know anything about it
      UnknownAgentVm issue = (UnknownAgentVm)
         IssueUtils.createHostIssue(UnknownAgentVmImpl.class,
            vm.getRuntime().getHost());

      issue.setVm(vm._getRef());

      // Registers the manager as an observer of this VM's changes. addIssue does not deduplicate,
      // so repeats are avoided only by the reported set built above.
      VcListener.getInstance().registerObserver(
         EsxAgentManagerImpl.getInstance(), vm._getRef());
      EsxAgentManagerImpl.getInstance().getIssueHandler().addIssue(issue);
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName();
   }
}
