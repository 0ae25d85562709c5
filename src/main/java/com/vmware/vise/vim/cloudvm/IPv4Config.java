package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The IPv4 settings of one network interface of the appliance.
 */
@data
public class IPv4Config extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public enum Ipv4Mode {
      DHCP, STATIC, UNCONFIGURED
   }

   public String nic;
   public Ipv4Mode mode;
   public String address;
   public int prefix;
   public String defaultGateway;
   /** Read only: whether the interface's settings may be changed. */
   public boolean updateable;
}
