package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_SCSI_MAPPING#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskBlockInfoScsiMapping
 *  - extends DynamicData
 * 
 *- ELEMENT: (vim25:DISK_BLOCK_INFO_SCSI_MAPPING:element)
 *  - type: String
 * 
 *- EXTENT: (vim25:DISK_BLOCK_INFO_SCSI_MAPPING:extent)
 *  - type: HostDiskBlockInfoExtent => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT} - DECLARED TYPE
 *  - isArray: true
 * 
 *- EXTENT_LENGTH_: (vim25:DISK_BLOCK_INFO_SCSI_MAPPING:extent._length) = extent array length
 *- EXTENT_LENGTH_PC: (vim25:DISK_BLOCK_INFO_SCSI_MAPPING:extent.length)  = extent array length postcondition syntax
 * 
 *   - Use {@link #EXTENT_} to access declared data type (HostDiskBlockInfoExtent) field values.
 *- EXTENT_: (vim25:DISK_BLOCK_INFO_SCSI_MAPPING:extent.) -  
 *  - type: HostDiskBlockInfoExtent => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT} - DECLARED TYPE
 *  - isArray: true
 * 
 * </pre>
 */
public final class DISK_BLOCK_INFO_SCSI_MAPPING {

   public static final String NS_TYPE_ = "vim25:HostDiskBlockInfoScsiMapping";
   public static final String TYPE_ = "HostDiskBlockInfoScsiMapping";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String ELEMENT;

   // datatype: com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT[] => type: HostDiskBlockInfoExtent - DECLARED TYPE
   public final String EXTENT, EXTENT_LENGTH_, EXTENT_LENGTH_PC;

   public final com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT EXTENT_;

   /**
    * Fields and suffixes match DISK_BLOCK_INFO_MAPPING and only the type names differ, so a path
    * built here looks the same as one built there.
    */
   public DISK_BLOCK_INFO_SCSI_MAPPING(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.ELEMENT = objName + ".element";
      this.EXTENT = objName + ".extent";
      this.EXTENT_LENGTH_ = objName + ".extent._length";
      this.EXTENT_LENGTH_PC = objName + ".extent.length";
      // As in the other mappings, objName "s" makes EXTENT_LENGTH_PC and EXTENT_.LENGTH both
      // "s.extent.length". Use EXTENT_LENGTH_ when only the array length is meant.
      this.EXTENT_ = new com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT(objName + ".extent");
   }
}
