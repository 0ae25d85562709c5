package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskBlockInfo
 *  - extends DynamicData
 * 
 *- SIZE: (vim25:DISK_BLOCK_INFO:size)
 *  - type: Long
 * 
 *- GRANULARITY: (vim25:DISK_BLOCK_INFO:granularity)
 *  - type: Long
 * 
 *- MIN_BLOCK_SIZE: (vim25:DISK_BLOCK_INFO:minBlockSize)
 *  - type: Long
 * 
 *- PROVISION_BLOCK_SIZE: (vim25:DISK_BLOCK_INFO:provisionBlockSize)
 *  - type: Long
 * 
 *- MAP_START: (vim25:DISK_BLOCK_INFO:mapStart)
 *  - type: Long
 * 
 *- MAP_LENGTH: (vim25:DISK_BLOCK_INFO:mapLength)
 *  - type: Integer
 * 
 *- MAP: (vim25:DISK_BLOCK_INFO:map)
 *  - type: HostDiskBlockInfoMapping => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_MAPPING} - DECLARED TYPE
 *  - isArray: true
 * 
 *- MAP_LENGTH_: (vim25:DISK_BLOCK_INFO:map._length) = map array length
 *- MAP_LENGTH_PC: (vim25:DISK_BLOCK_INFO:map.length)  = map array length postcondition syntax
 * 
 *   - Use {@link #MAP_} to access declared data type (HostDiskBlockInfoMapping) field values.
 *- MAP_: (vim25:DISK_BLOCK_INFO:map.) -  
 *  - type: HostDiskBlockInfoMapping => {@link com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_MAPPING} - DECLARED TYPE
 *  - isArray: true
 * 
 * </pre>
 */
public final class DISK_BLOCK_INFO {

   public static final String NS_TYPE_ = "vim25:HostDiskBlockInfo";
   public static final String TYPE_ = "HostDiskBlockInfo";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: Long
   public final String SIZE;

   // datatype: Long
   public final String GRANULARITY;

   // datatype: Long
   public final String MIN_BLOCK_SIZE;

   // datatype: Long
   public final String PROVISION_BLOCK_SIZE;

   // datatype: Long
   public final String MAP_START;

   // datatype: Integer
   public final String MAP_LENGTH;

   // datatype: com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_MAPPING[] => type: HostDiskBlockInfoMapping - DECLARED TYPE
   public final String MAP, MAP_LENGTH_, MAP_LENGTH_PC;

   /**
    * One helper stands for every element of the map array; its paths carry no element index.
    */
   public final com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_MAPPING MAP_;

   public DISK_BLOCK_INFO(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.SIZE = objName + ".size";
      this.GRANULARITY = objName + ".granularity";
      this.MIN_BLOCK_SIZE = objName + ".minBlockSize";
      this.PROVISION_BLOCK_SIZE = objName + ".provisionBlockSize";
      this.MAP_START = objName + ".mapStart";
      // MAP_LENGTH is the separate mapLength Integer property, not the array length, which is
      // MAP_LENGTH_ or MAP_LENGTH_PC. The names differ only by a trailing underscore.
      this.MAP_LENGTH = objName + ".mapLength";
      this.MAP = objName + ".map";
      this.MAP_LENGTH_ = objName + ".map._length";
      this.MAP_LENGTH_PC = objName + ".map.length";
      // With objName "b", MAP_ is given "b.map" and its own EXTENT_ is given "b.map.extent", so
      // building this class builds two further helpers.
      this.MAP_ = new com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_MAPPING(objName + ".map");
   }
}
