/*
 * Builds property-path strings for an Ethernet card resource allocation by appending property
 * names to the constructor prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.SHARES_INFO;

public final class VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION
{

   public static final String TYPE_ = "VirtualEthernetCardResourceAllocation";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardResourceAllocation";
   public final String DYNAMIC_TYPE;
   public final String RESERVATION;
   public final String SHARE;
   public final SHARES_INFO SHARE_;
   public final String LIMIT;

   public VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.RESERVATION = p + ".reservation";
      this.SHARE = p + ".share";
      // SHARE_ is a SHARES_INFO path object given the same p + ".share" string held in SHARE.
      this.SHARE_ = new SHARES_INFO(p + ".share");
      this.LIMIT = p + ".limit";
   };

};
