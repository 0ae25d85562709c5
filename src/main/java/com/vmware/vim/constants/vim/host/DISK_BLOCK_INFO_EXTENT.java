package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_BLOCK_INFO_EXTENT#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskBlockInfoExtent
 *  - extends DynamicData
 * 
 *- LOGICAL_START: (vim25:DISK_BLOCK_INFO_EXTENT:logicalStart)
 *  - type: Long
 * 
 *- PHYSICAL_START: (vim25:DISK_BLOCK_INFO_EXTENT:physicalStart)
 *  - type: Long
 * 
 *- LENGTH: (vim25:DISK_BLOCK_INFO_EXTENT:length)
 *  - type: Long
 * 
 *- READ_ONLY: (vim25:DISK_BLOCK_INFO_EXTENT:readOnly)
 *  - type: Boolean
 * 
 *- LAZY_ZERO: (vim25:DISK_BLOCK_INFO_EXTENT:lazyZero)
 *  - type: Boolean
 * 
 * </pre>
 */
public final class DISK_BLOCK_INFO_EXTENT {

   public static final String NS_TYPE_ = "vim25:HostDiskBlockInfoExtent";
   public static final String TYPE_ = "HostDiskBlockInfoExtent";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: Long
   public final String LOGICAL_START;

   // datatype: Long
   public final String PHYSICAL_START;

   // datatype: Long
   public final String LENGTH;

   // datatype: Boolean
   public final String READ_ONLY;

   // datatype: Boolean
   public final String LAZY_ZERO;

   /**
    * Serves as the element helper of the three mapping classes, where objName ends in ".extent".
    * LENGTH is the extent's own length property, for example "m.extent.length".
    */
   public DISK_BLOCK_INFO_EXTENT(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.LOGICAL_START = objName + ".logicalStart";
      this.PHYSICAL_START = objName + ".physicalStart";
      this.LENGTH = objName + ".length";
      this.READ_ONLY = objName + ".readOnly";
      this.LAZY_ZERO = objName + ".lazyZero";
   }
}
