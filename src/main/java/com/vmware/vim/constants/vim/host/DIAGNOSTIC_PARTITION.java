package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiagnosticPartition
 *  - extends DynamicData
 * 
 *- STORAGE_TYPE: (vim25:DIAGNOSTIC_PARTITION:storageType)
 *  - type: String
 * 
 *- DIAGNOSTIC_TYPE: (vim25:DIAGNOSTIC_PARTITION:diagnosticType)
 *  - type: String
 * 
 *- SLOTS: (vim25:DIAGNOSTIC_PARTITION:slots)
 *  - type: Integer
 * 
 *- ID: (vim25:DIAGNOSTIC_PARTITION:id)
 *  - type: ScsiDiskPartition => {@link com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION} - DECLARED TYPE
 * 
 *   - Use {@link #ID_} to access declared data type (ScsiDiskPartition) field values.
 *- ID_: (vim25:DIAGNOSTIC_PARTITION:id.) -  
 *  - type: ScsiDiskPartition => {@link com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION} - DECLARED TYPE
 * 
 * </pre>
 */
public final class DIAGNOSTIC_PARTITION {

   public static final String NS_TYPE_ = "vim25:HostDiagnosticPartition";
   public static final String TYPE_ = "HostDiagnosticPartition";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String STORAGE_TYPE;

   // datatype: String
   public final String DIAGNOSTIC_TYPE;

   // datatype: Integer
   public final String SLOTS;

   // datatype: com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION => type: ScsiDiskPartition - DECLARED TYPE
   public final String ID;

   /**
    * Helper for the ScsiDiskPartition under "id". DIAGNOSTIC_SYSTEM also builds this class, with
    * the root "activePartition".
    */
   public final com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION ID_;

   public DIAGNOSTIC_PARTITION(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.STORAGE_TYPE = objName + ".storageType";
      this.DIAGNOSTIC_TYPE = objName + ".diagnosticType";
      this.SLOTS = objName + ".slots";
      this.ID = objName + ".id";
      // ID and ID_ both use ".id", so with objName "p" the helper is given the prefix "p.id".
      // Changing one suffix without the other separates the two.
      this.ID_ = new com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION(objName + ".id");
   }
}
