/*
 * Gives three dotted paths for a VirtualCdromAtapiBackingInfo, each being BASE plus a suffix, so
 * BASE "b" yields "b.deviceName". No helper objects are built.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_CDROM_ATAPI_BACKING_INFO {
   public final static String TYPE_ = "VirtualCdromAtapiBackingInfo";
   public final static String NS_TYPE_ = "vim25:VirtualCdromAtapiBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_NAME;
   public final String USE_AUTO_DETECT;

   /**
    * Final fields are set once here, and a null BASE yields paths beginning with "null".
    */
   public VIRTUAL_CDROM_ATAPI_BACKING_INFO(String BASE) {
      DYNAMIC_TYPE = BASE + ".dynamicType";
      DEVICE_NAME = BASE + ".deviceName";
      USE_AUTO_DETECT = BASE + ".useAutoDetect";
   }
}
