package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A virtual machine of the management server.
 */
public class VcVirtualMachine extends VcObject {

   VcVirtualMachine(ManagedObjectReference moRef) {
      super(moRef);
   }
}
