package com.vmware.srm.client.topology.impl.vmomi.hms;

import com.vmware.srm.client.topology.impl.vmomi.EvdatixInit;

/**
 * The replication-server bindings of the client.
 */
public final class HmsServiceImpl {
   public static final EvdatixInit EVDATIX_INIT = new EvdatixInit("com.vmware.vim.binding.hms");

   private HmsServiceImpl() {
   }
}
