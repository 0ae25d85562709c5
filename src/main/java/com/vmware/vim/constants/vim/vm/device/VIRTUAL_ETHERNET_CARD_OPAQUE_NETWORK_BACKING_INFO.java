/*
 * Builds property-path strings for an opaque network backing by appending ".dynamicType",
 * ".opaqueNetworkId" and ".opaqueNetworkType" to the constructor prefix; with prefix "ob",
 * OPAQUE_NETWORK_ID becomes "ob.opaqueNetworkId", and no nested path objects are made.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_ETHERNET_CARD_OPAQUE_NETWORK_BACKING_INFO
{

   public static final String TYPE_ = "VirtualEthernetCardOpaqueNetworkBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardOpaqueNetworkBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String OPAQUE_NETWORK_ID;
   public final String OPAQUE_NETWORK_TYPE;

   public VIRTUAL_ETHERNET_CARD_OPAQUE_NETWORK_BACKING_INFO(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.OPAQUE_NETWORK_ID = p + ".opaqueNetworkId";
      this.OPAQUE_NETWORK_TYPE = p + ".opaqueNetworkType";
   };

};
