package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_DIMENSIONS_CHS#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskDimensionsChs
 *  - extends HostDiskDimensions
 * 
 *- CYLINDER: (vim25:DISK_DIMENSIONS_CHS:cylinder)
 *  - type: Long
 * 
 *- HEAD: (vim25:DISK_DIMENSIONS_CHS:head)
 *  - type: Integer
 * 
 *- SECTOR: (vim25:DISK_DIMENSIONS_CHS:sector)
 *  - type: Integer
 * 
 * </pre>
 */
public final class DISK_DIMENSIONS_CHS {

   public static final String NS_TYPE_ = "vim25:HostDiskDimensionsChs";
   public static final String TYPE_ = "HostDiskDimensionsChs";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: Long
   public final String CYLINDER;

   // datatype: Integer
   public final String HEAD;

   // datatype: Integer
   public final String SECTOR;

   /**
    * CYLINDER names a Long, while HEAD and SECTOR name Integers. All three paths are objName plus
    * the field name, so "c" gives "c.sector".
    */
   public DISK_DIMENSIONS_CHS(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.CYLINDER = objName + ".cylinder";
      this.HEAD = objName + ".head";
      this.SECTOR = objName + ".sector";
   }
}
