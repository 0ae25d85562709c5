package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A static route of the appliance.
 */
@data
public class NetworkRoute extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String destination;
   public int prefix;
   public String gateway;
   public String nic;
}
