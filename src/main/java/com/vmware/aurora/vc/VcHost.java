package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;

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
}
