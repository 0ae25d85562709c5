package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_DIMENSIONS_LBA#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskDimensionsLba
 *  - extends HostDiskDimensions
 * 
 *- BLOCK_SIZE: (vim25:DISK_DIMENSIONS_LBA:blockSize)
 *  - type: Long
 * 
 *- BLOCK: (vim25:DISK_DIMENSIONS_LBA:block)
 *  - type: Long
 * 
 * </pre>
 */
public final class DISK_DIMENSIONS_LBA {

   public static final String NS_TYPE_ = "vim25:HostDiskDimensionsLba";
   public static final String TYPE_ = "HostDiskDimensionsLba";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: Long
   public final String BLOCK_SIZE;

   // datatype: Long
   public final String BLOCK;

   /**
    * BLOCK_SIZE and BLOCK are separate Long properties; with objName "l" they become "l.blockSize"
    * and "l.block".
    */
   public DISK_DIMENSIONS_LBA(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.BLOCK_SIZE = objName + ".blockSize";
      this.BLOCK = objName + ".block";
   }
}
