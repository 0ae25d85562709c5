/*
 * Derives three VirtualDiskSpec keys from a base path by appending ".dynamicType", ".diskType" and
 * ".adapterType", for example "spec.diskType" for base "spec".
 */
package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualDiskSpec's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_VIRTUAL_DISK_SPEC {

   public static final String NS_TYPE_ = "vim25:VirtualDiskSpec";
   public static final String TYPE_ = "VirtualDiskSpec";

   public final String DYNAMIC_TYPE;
   /*
    * disk type
    */
   public final String DISK_TYPE;
   /*
    * adapter type
    */
   public final String ADAPTER_TYPE;

   /**
    * The fields are final and assigned only here, so each instance's keys stay fixed for its
    * lifetime.
    */
   public VIRTUAL_DISK_MANAGER_VIRTUAL_DISK_SPEC(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      DISK_TYPE = basePropName + ".diskType";
      ADAPTER_TYPE = basePropName + ".adapterType";
   }
}
