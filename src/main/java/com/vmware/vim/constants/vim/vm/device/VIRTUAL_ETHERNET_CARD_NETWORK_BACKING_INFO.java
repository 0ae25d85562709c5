/*
 * Builds property-path strings for a network backing by appending five property names to the
 * constructor prefix, with no nested path objects.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_ETHERNET_CARD_NETWORK_BACKING_INFO
{

   public static final String TYPE_ = "VirtualEthernetCardNetworkBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardNetworkBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_NAME;
   public final String USE_AUTO_DETECT;
   public final String NETWORK;
   public final String IN_PASSTHROUGH_MODE;

   /**
    * With prefix "nb", NETWORK becomes "nb.network" and IN_PASSTHROUGH_MODE becomes
    * "nb.inPassthroughMode".
    */
   public VIRTUAL_ETHERNET_CARD_NETWORK_BACKING_INFO(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.DEVICE_NAME = p + ".deviceName";
      this.USE_AUTO_DETECT = p + ".useAutoDetect";
      this.NETWORK = p + ".network";
      this.IN_PASSTHROUGH_MODE = p + ".inPassthroughMode";
   };

};
