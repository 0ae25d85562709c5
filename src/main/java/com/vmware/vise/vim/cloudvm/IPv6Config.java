package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The IPv6 settings of one network interface of the appliance.
 */
@data
public class IPv6Config extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String nic;
   public boolean dhcp;
   public boolean autoconf;
   public IPv6Address[] addresses;
   public String defaultGateway;
   /** Read only: whether the interface's settings may be changed. */
   public boolean updateable;
}
