package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.RuntimeInfo;

/**
 * A host of the management server.
 */
public class VcHost extends VcObject {

   VcHost(ManagedObjectReference moRef) {
      super(moRef);
   }

   /** The number of CPU packages (sockets) of the host's hardware. */
   public int getCPUPackages() {
      HostSystem host = getManagedObject();
      return host.getSummary().getHardware().getNumCpuPkgs();
   }

   /** Whether vMotion is enabled on the host. */
   public boolean isVmotionEnabled() {
      HostSystem host = getManagedObject();
      return host.getSummary().getConfig() != null && host.getSummary().getConfig().isVmotionEnabled();
   }

   /** Whether the host is disconnected (or not responding) or in maintenance mode. */
   public boolean isUnavailbleForManagement() {
      HostSystem host = getManagedObject();
      RuntimeInfo runtime = host.getRuntime();
      return runtime == null || runtime.isInMaintenanceMode()
            || runtime.getConnectionState() != HostSystem.ConnectionState.connected;
   }

   /** The number of logical processors (CPU threads) of the host. */
   public int getNumLogicalProcessors() {
      HostSystem host = getManagedObject();
      return host.getSummary().getHardware().getNumCpuThreads();
   }
}
