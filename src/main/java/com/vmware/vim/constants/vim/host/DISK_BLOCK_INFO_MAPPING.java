package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_MAPPING#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskBlockInfoMapping
 *  - extends DynamicData
 * 
 *- ELEMENT: (vim25:DISK_BLOCK_INFO_MAPPING:element)
 *  - type: String
 * 
 *- EXTENT: (vim25:DISK_BLOCK_INFO_MAPPING:extent)
 *  - type: HostDiskBlockInfoExtent => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT} - DECLARED TYPE
 *  - isArray: true
 * 
 *- EXTENT_LENGTH_: (vim25:DISK_BLOCK_INFO_MAPPING:extent._length) = extent array length
 *- EXTENT_LENGTH_PC: (vim25:DISK_BLOCK_INFO_MAPPING:extent.length)  = extent array length postcondition syntax
 * 
 *   - Use {@link #EXTENT_} to access declared data type (HostDiskBlockInfoExtent) field values.
 *- EXTENT_: (vim25:DISK_BLOCK_INFO_MAPPING:extent.) -  
 *  - type: HostDiskBlockInfoExtent => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT} - DECLARED TYPE
 *  - isArray: true
 * 
 * </pre>
 */
public final class DISK_BLOCK_INFO_MAPPING {

   public static final String NS_TYPE_ = "vim25:HostDiskBlockInfoMapping";
   public static final String TYPE_ = "HostDiskBlockInfoMapping";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String ELEMENT;

   // datatype: com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT[] => type: HostDiskBlockInfoExtent - DECLARED TYPE
   public final String EXTENT, EXTENT_LENGTH_, EXTENT_LENGTH_PC;

   /**
    * A single helper for all elements of the extent array, built with the unindexed prefix.
    */
   public final com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT EXTENT_;

   public DISK_BLOCK_INFO_MAPPING(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.ELEMENT = objName + ".element";
      this.EXTENT = objName + ".extent";
      this.EXTENT_LENGTH_ = objName + ".extent._length";
      this.EXTENT_LENGTH_PC = objName + ".extent.length";
      // With objName "m", EXTENT_LENGTH_PC and EXTENT_.LENGTH are both "m.extent.length", so one
      // string names both the array length and the extent's length property. EXTENT_LENGTH_
      // ("m.extent._length") is the form that means only the array length.
      this.EXTENT_ = new com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT(objName + ".extent");
   }
}
