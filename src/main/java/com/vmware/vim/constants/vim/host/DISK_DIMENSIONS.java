package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DISK_DIMENSIONS#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiskDimensions
 *  - extends DynamicData
 * 
 *  - isAbstract: true
 *    Known Direct Subclasses for HostDiskDimensions: {@link DISK_DIMENSIONS_LBA}
 * 
 *    Known Direct Subclasses for HostDiskDimensions: {@link DISK_DIMENSIONS_CHS}
 * </pre>
 */
public final class DISK_DIMENSIONS {

   public static final String NS_TYPE_ = "vim25:HostDiskDimensions";
   public static final String TYPE_ = "HostDiskDimensions";

   public final String DYNAMIC_TYPE; // type: String

   /**
    * Only dynamicType is addressed here; the CHS and LBA fields have their own classes, so
    * "d.dynamicType" is the one path built.
    */
   public DISK_DIMENSIONS(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
   }
}
