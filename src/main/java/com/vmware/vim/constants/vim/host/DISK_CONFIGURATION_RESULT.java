package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_CONFIGURATION_RESULT#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskConfigurationResult
 *  - extends DynamicData
 * 
 *- DEVICE_PATH: (vim25:DISK_CONFIGURATION_RESULT:devicePath)
 *  - type: String
 * 
 *- SUCCESS: (vim25:DISK_CONFIGURATION_RESULT:success)
 *  - type: Boolean
 * 
 *- FAULT: (vim25:DISK_CONFIGURATION_RESULT:fault)
 *  - type: MethodFault
 * 
 * </pre>
 */
public final class DISK_CONFIGURATION_RESULT {

   public static final String NS_TYPE_ = "vim25:HostDiskConfigurationResult";
   public static final String TYPE_ = "HostDiskConfigurationResult";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String DEVICE_PATH;

   // datatype: Boolean
   public final String SUCCESS;

   public final String FAULT;

   /**
    * FAULT gets a plain path and no nested helper, so with "r" any sub-property has to be written
    * after "r.fault" directly.
    */
   public DISK_CONFIGURATION_RESULT(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.DEVICE_PATH = objName + ".devicePath";
      this.SUCCESS = objName + ".success";
      this.FAULT = objName + ".fault";
   }
}
