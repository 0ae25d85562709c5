package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * One IPv6 address of a network interface of the appliance.
 */
@data
public class IPv6Address extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public enum Ipv6Origin {
      DHCP, RANDOM, MANUAL, LINKLAYER, OTHER
   }

   public enum Ipv6Status {
      TENTATIVE, UNKNOWN, INACCESSIBLE, INVALID, DUPLICATE, PREFERRED, DEPRECATED, OPTIMISTIC
   }

   public String address;
   public int prefix;
   public Ipv6Origin origin;
   public Ipv6Status status;
}
