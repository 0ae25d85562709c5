package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualDiskManagerDiskUnit's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_DISK_UNIT {

   public static final String NS_TYPE_ = "vim25:VirtualDiskManagerDiskUnit";
   public static final String TYPE_ = "VirtualDiskManagerDiskUnit";

   public final String DYNAMIC_TYPE;
   /*
    * the name of this unit
    */
   public final String NAME;
   /*
    * the corresponding datacenter
    */
   public final String DATACENTER;

   /**
    * This class is used as UNIT_ in VIRTUAL_DISK_MANAGER_VIRTUAL_DISK_INFO, so base "info.unit"
    * gives "info.unit.name" and "info.unit.datacenter".
    */
   public VIRTUAL_DISK_MANAGER_DISK_UNIT(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      NAME = basePropName + ".name";
      DATACENTER = basePropName + ".datacenter";
   }
}
