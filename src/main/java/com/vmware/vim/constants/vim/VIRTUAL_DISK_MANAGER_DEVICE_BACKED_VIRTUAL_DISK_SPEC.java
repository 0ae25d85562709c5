/*
 * Derives four DeviceBackedVirtualDiskSpec keys from one base path by appending ".dynamicType",
 * ".diskType", ".adapterType" and ".device".
 */
package com.vmware.vim.constants.vim;

/**
 * Class to define DeviceBackedVirtualDiskSpec's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_DEVICE_BACKED_VIRTUAL_DISK_SPEC {

   public static final String NS_TYPE_ = "vim25:DeviceBackedVirtualDiskSpec";
   public static final String TYPE_ = "DeviceBackedVirtualDiskSpec";

   public final String DYNAMIC_TYPE;
   /*
    * disk type
    */
   public final String DISK_TYPE;
   /*
    * adapter type
    */
   public final String ADAPTER_TYPE;
   /*
    * Device backing of the disk
    */
   public final String DEVICE;

   /**
    * For base "spec" the constructor yields "spec.diskType", "spec.adapterType" and "spec.device";
    * it builds no nested helper.
    */
   public VIRTUAL_DISK_MANAGER_DEVICE_BACKED_VIRTUAL_DISK_SPEC(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      DISK_TYPE = basePropName + ".diskType";
      ADAPTER_TYPE = basePropName + ".adapterType";
      DEVICE = basePropName + ".device";
   }
}
