package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DEVICE#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDevice
 *  - extends DynamicData
 * 
 *- DEVICE_NAME: (vim25:HostDevice:deviceName)
 *  - type: String
 * 
 *- DEVICE_TYPE: (vim25:HostDevice:deviceType)
 *  - type: String
 * 
 * </pre>
 */
public final class DEVICE {

   public static final String NS_TYPE_ = "vim25:HostDevice";
   public static final String TYPE_ = "HostDevice";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String DEVICE_NAME;

   // datatype: String
   public final String DEVICE_TYPE;

   /**
    * The assignments are independent and each reads only objName, so their order does not matter.
    * "dev" gives "dev.deviceName".
    */
   public DEVICE(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.DEVICE_NAME = objName + ".deviceName";
      this.DEVICE_TYPE = objName + ".deviceType";
   }
}
