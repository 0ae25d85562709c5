package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_SPEC#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiagnosticPartitionCreateSpec
 *  - extends DynamicData
 * 
 *- STORAGE_TYPE: (vim25:DIAGNOSTIC_PARTITION_CREATE_SPEC:storageType)
 *  - type: String
 * 
 *- DIAGNOSTIC_TYPE: (vim25:DIAGNOSTIC_PARTITION_CREATE_SPEC:diagnosticType)
 *  - type: String
 * 
 *- ID: (vim25:DIAGNOSTIC_PARTITION_CREATE_SPEC:id)
 *  - type: ScsiDiskPartition => {@link com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION} - DECLARED TYPE
 * 
 *   - Use {@link #ID_} to access declared data type (ScsiDiskPartition) field values.
 *- ID_: (vim25:DIAGNOSTIC_PARTITION_CREATE_SPEC:id.) -  
 *  - type: ScsiDiskPartition => {@link com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION} - DECLARED TYPE
 * 
 *- PARTITION: (vim25:DIAGNOSTIC_PARTITION_CREATE_SPEC:partition)
 *  - type: DiskPartitionInfoSpecification => {@link com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_SPECIFICATION} - DECLARED TYPE
 * 
 *   - Use {@link #PARTITION_} to access declared data type (DiskPartitionInfoSpecification) field values.
 *- PARTITION_: (vim25:DIAGNOSTIC_PARTITION_CREATE_SPEC:partition.) -  
 *  - type: DiskPartitionInfoSpecification => {@link com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_SPECIFICATION} - DECLARED TYPE
 * 
 *- ACTIVE: (vim25:DIAGNOSTIC_PARTITION_CREATE_SPEC:active)
 *  - type: Boolean
 * 
 * </pre>
 */
public final class DIAGNOSTIC_PARTITION_CREATE_SPEC {

   public static final String NS_TYPE_ = "vim25:HostDiagnosticPartitionCreateSpec";
   public static final String TYPE_ = "HostDiagnosticPartitionCreateSpec";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String STORAGE_TYPE;

   // datatype: String
   public final String DIAGNOSTIC_TYPE;

   // datatype: com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION => type: ScsiDiskPartition - DECLARED TYPE
   public final String ID;

   public final com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION ID_;

   // datatype: com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_SPECIFICATION => type: DiskPartitionInfoSpecification - DECLARED TYPE
   public final String PARTITION;

   public final com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_SPECIFICATION PARTITION_;

   // datatype: Boolean
   public final String ACTIVE;

   /**
    * Also built as the SPEC_ helper of DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION, where objName
    * already ends in ".spec".
    */
   public DIAGNOSTIC_PARTITION_CREATE_SPEC(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.STORAGE_TYPE = objName + ".storageType";
      this.DIAGNOSTIC_TYPE = objName + ".diagnosticType";
      this.ID = objName + ".id";
      // Uses the same "id" suffix and ScsiDiskPartition helper as DIAGNOSTIC_PARTITION, so both
      // classes produce the same shape of path under "id".
      this.ID_ = new com.vmware.vim.constants.vim.host.SCSI_DISK_PARTITION(objName + ".id");
      this.PARTITION = objName + ".partition";
      // PARTITION_ is given objName + ".partition", which is "d.spec.partition" when objName is
      // "d.spec". ACTIVE is assigned afterwards but depends on nothing built before it.
      this.PARTITION_ = new com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_SPECIFICATION(objName + ".partition");
      this.ACTIVE = objName + ".active";
   }
}
