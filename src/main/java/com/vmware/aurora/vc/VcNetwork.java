package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A network (port group) of the management server.
 */
public class VcNetwork extends VcObject {

   VcNetwork(ManagedObjectReference moRef) {
      super(moRef);
   }
}
