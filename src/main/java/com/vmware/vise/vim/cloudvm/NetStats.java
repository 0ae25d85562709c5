package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The traffic of one network interface of the appliance over the last five minutes.
 */
@data
public class NetStats extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String nic;
   public long rxBytes;
   public long rxPackets;
   public long txBytes;
   public long txPackets;
}
