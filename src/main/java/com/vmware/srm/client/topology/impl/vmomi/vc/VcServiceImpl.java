package com.vmware.srm.client.topology.impl.vmomi.vc;

import com.vmware.srm.client.topology.impl.vmomi.EvdatixInit;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The management-server bindings of the client.
 */
public final class VcServiceImpl {
   public static final EvdatixInit EVDATIX_INIT = new EvdatixInit("com.vmware.vim.binding.vim");
   public static final ManagedObjectReference SERVICE_INSTANCE =
         new ManagedObjectReference("ServiceInstance", "ServiceInstance");

   private VcServiceImpl() {
   }
}
