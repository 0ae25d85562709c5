/*
 * Builds property paths for a HostHardwareStatusInfo value. It covers four status lists: memory,
 * CPU, storage and DPU. Each list gets a base path, "._length" and ".length" count paths, and a
 * nested element path object, all derived in the constructor from the parent path.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class HARDWARE_STATUS_INFO {

   public static final String NS_TYPE_ = "vim25:HostHardwareStatusInfo";

   public static final String TYPE_ = "HostHardwareStatusInfo";

   public final String DYNAMIC_TYPE;

   public final String MEMORY_STATUS_INFO;

   public final String MEMORY_STATUS_INFO_LENGTH_;

   public final String MEMORY_STATUS_INFO_LENGTH_PC;

   /**
    * The memory and CPU lists share one element path class,
    * HARDWARE_STATUS_INFO_HARDWARE_ELEMENT_INFO, while storage and DPU each have their own.
    */
   public final HARDWARE_STATUS_INFO_HARDWARE_ELEMENT_INFO MEMORY_STATUS_INFO_;

   public final String CPU_STATUS_INFO;

   public final String CPU_STATUS_INFO_LENGTH_;

   public final String CPU_STATUS_INFO_LENGTH_PC;

   public final HARDWARE_STATUS_INFO_HARDWARE_ELEMENT_INFO CPU_STATUS_INFO_;

   public final String STORAGE_STATUS_INFO;

   public final String STORAGE_STATUS_INFO_LENGTH_;

   public final String STORAGE_STATUS_INFO_LENGTH_PC;

   public final HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO STORAGE_STATUS_INFO_;

   public final String DPU_STATUS_INFO;

   public final String DPU_STATUS_INFO_LENGTH_;

   public final String DPU_STATUS_INFO_LENGTH_PC;

   public final HARDWARE_STATUS_INFO_DPU_STATUS_INFO DPU_STATUS_INFO_;

   public HARDWARE_STATUS_INFO(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.MEMORY_STATUS_INFO = parentPath + ".memoryStatusInfo";
      // For a parent path "s" this is "s.memoryStatusInfo._length"; the next field is
      // "s.memoryStatusInfo.length".
      this.MEMORY_STATUS_INFO_LENGTH_ =
               parentPath + ".memoryStatusInfo._length";
      this.MEMORY_STATUS_INFO_LENGTH_PC =
               parentPath + ".memoryStatusInfo.length";
      // Separate instances of the same class are built for the memory and CPU lists, so their
      // paths differ only by the list name, for example "s.memoryStatusInfo" versus
      // "s.cpuStatusInfo".
      this.MEMORY_STATUS_INFO_ =
               new HARDWARE_STATUS_INFO_HARDWARE_ELEMENT_INFO(parentPath
                        + ".memoryStatusInfo");
      this.CPU_STATUS_INFO = parentPath + ".cpuStatusInfo";
      this.CPU_STATUS_INFO_LENGTH_ = parentPath + ".cpuStatusInfo._length";
      this.CPU_STATUS_INFO_LENGTH_PC = parentPath + ".cpuStatusInfo.length";
      this.CPU_STATUS_INFO_ =
               new HARDWARE_STATUS_INFO_HARDWARE_ELEMENT_INFO(parentPath
                        + ".cpuStatusInfo");
      this.STORAGE_STATUS_INFO = parentPath + ".storageStatusInfo";
      this.STORAGE_STATUS_INFO_LENGTH_ =
               parentPath + ".storageStatusInfo._length";
      this.STORAGE_STATUS_INFO_LENGTH_PC =
               parentPath + ".storageStatusInfo.length";
      // Rooted at "s.storageStatusInfo", the same string that STORAGE_STATUS_INFO holds.
      this.STORAGE_STATUS_INFO_ =
               new HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO(parentPath
                        + ".storageStatusInfo");
      this.DPU_STATUS_INFO = parentPath + ".dpuStatusInfo";
      this.DPU_STATUS_INFO_LENGTH_ = parentPath + ".dpuStatusInfo._length";
      this.DPU_STATUS_INFO_LENGTH_PC = parentPath + ".dpuStatusInfo.length";
      // The DPU list follows the same pattern, with its element object rooted at
      // "s.dpuStatusInfo".
      this.DPU_STATUS_INFO_ =
               new HARDWARE_STATUS_INFO_DPU_STATUS_INFO(parentPath
                        + ".dpuStatusInfo");

   }

}
