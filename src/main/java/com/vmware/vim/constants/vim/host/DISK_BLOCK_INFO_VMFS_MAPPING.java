package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_VMFS_MAPPING#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskBlockInfoVmfsMapping
 *  - extends DynamicData
 * 
 *- ELEMENT: (vim25:DISK_BLOCK_INFO_VMFS_MAPPING:element)
 *  - type: String
 * 
 *- EXTENT: (vim25:DISK_BLOCK_INFO_VMFS_MAPPING:extent)
 *  - type: HostDiskBlockInfoExtent => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT} - DECLARED TYPE
 *  - isArray: true
 * 
 *- EXTENT_LENGTH_: (vim25:DISK_BLOCK_INFO_VMFS_MAPPING:extent._length) = extent array length
 *- EXTENT_LENGTH_PC: (vim25:DISK_BLOCK_INFO_VMFS_MAPPING:extent.length)  = extent array length postcondition syntax
 * 
 *   - Use {@link #EXTENT_} to access declared data type (HostDiskBlockInfoExtent) field values.
 *- EXTENT_: (vim25:DISK_BLOCK_INFO_VMFS_MAPPING:extent.) -  
 *  - type: HostDiskBlockInfoExtent => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT} - DECLARED TYPE
 *  - isArray: true
 * 
 * </pre>
 */
public final class DISK_BLOCK_INFO_VMFS_MAPPING {

   /**
    * Only NS_TYPE_ and TYPE_ distinguish this class from the SCSI and plain mappings; the paths
    * are built the same way.
    */
   public static final String NS_TYPE_ = "vim25:HostDiskBlockInfoVmfsMapping";
   public static final String TYPE_ = "HostDiskBlockInfoVmfsMapping";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String ELEMENT;

   // datatype: com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT[] => type: HostDiskBlockInfoExtent - DECLARED TYPE
   public final String EXTENT, EXTENT_LENGTH_, EXTENT_LENGTH_PC;

   public final com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT EXTENT_;

   public DISK_BLOCK_INFO_VMFS_MAPPING(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.ELEMENT = objName + ".element";
      this.EXTENT = objName + ".extent";
      this.EXTENT_LENGTH_ = objName + ".extent._length";
      this.EXTENT_LENGTH_PC = objName + ".extent.length";
      // With objName "v", EXTENT_ is given "v.extent", so its LENGTH equals EXTENT_LENGTH_PC
      // ("v.extent.length"). Only EXTENT_LENGTH_ carries the underscore form.
      this.EXTENT_ = new com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT(objName + ".extent");
   }
}
