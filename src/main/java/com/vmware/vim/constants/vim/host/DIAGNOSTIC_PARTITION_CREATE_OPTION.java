package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_OPTION#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiagnosticPartitionCreateOption
 *  - extends DynamicData
 * 
 *- STORAGE_TYPE: (vim25:DIAGNOSTIC_PARTITION_CREATE_OPTION:storageType)
 *  - type: String
 * 
 *- DIAGNOSTIC_TYPE: (vim25:DIAGNOSTIC_PARTITION_CREATE_OPTION:diagnosticType)
 *  - type: String
 * 
 *- DISK: (vim25:DIAGNOSTIC_PARTITION_CREATE_OPTION:disk)
 *  - type: SCSI_DISK=> {@link com.vmware.vim.constants.vim.host.SCSI_DISK} - DECLARED TYPE
 * 
 *   - Use {@link #DISK_} to access declared data type (ScsiDisk) field values.
 *- DISK_: (vim25:DIAGNOSTIC_PARTITION_CREATE_OPTION:disk.) -  
 *  - type:SCSI_DISK=> {@link com.vmware.vim.constants.vim.host.SCSI_DISK} - DECLARED TYPE
 * 
 * </pre>
 */
public final class DIAGNOSTIC_PARTITION_CREATE_OPTION {

   public static final String NS_TYPE_ = "vim25:HostDiagnosticPartitionCreateOption";
   public static final String TYPE_ = "HostDiagnosticPartitionCreateOption";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String STORAGE_TYPE;

   // datatype: String
   public final String DIAGNOSTIC_TYPE;

   // datatype: com.vmware.vim.constants.vim.host.SCSI_DISK => type: ScsiDisk - DECLARED TYPE
   public final String DISK;

   /**
    * Helper for the ScsiDisk under "disk", built with the same prefix string that DISK holds.
    */
   public final com.vmware.vim.constants.vim.host.SCSI_DISK DISK_;

   public DIAGNOSTIC_PARTITION_CREATE_OPTION(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.STORAGE_TYPE = objName + ".storageType";
      this.DIAGNOSTIC_TYPE = objName + ".diagnosticType";
      this.DISK = objName + ".disk";
      // With objName "opt", DISK is "opt.disk" and DISK_ is given "opt.disk", so its paths extend
      // DISK. STORAGE_TYPE and DIAGNOSTIC_TYPE stay one level up.
      this.DISK_ = new com.vmware.vim.constants.vim.host.SCSI_DISK(objName + ".disk");
   }
}
