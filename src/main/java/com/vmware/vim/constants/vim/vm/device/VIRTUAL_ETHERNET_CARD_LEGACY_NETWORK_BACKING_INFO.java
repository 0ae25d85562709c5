/*
 * Builds property-path strings for a legacy network backing by appending ".dynamicType",
 * ".deviceName" and ".useAutoDetect" to the constructor prefix; with prefix "b", DEVICE_NAME is
 * "b.deviceName". Only strings are produced, with no nested path objects.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_ETHERNET_CARD_LEGACY_NETWORK_BACKING_INFO
{

   public static final String TYPE_ = "VirtualEthernetCardLegacyNetworkBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardLegacyNetworkBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_NAME;
   public final String USE_AUTO_DETECT;

   public VIRTUAL_ETHERNET_CARD_LEGACY_NETWORK_BACKING_INFO(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.DEVICE_NAME = p + ".deviceName";
      this.USE_AUTO_DETECT = p + ".useAutoDetect";
   };

};
