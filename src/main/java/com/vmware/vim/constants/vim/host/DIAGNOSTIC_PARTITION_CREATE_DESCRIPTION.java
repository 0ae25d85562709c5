package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDiagnosticPartitionCreateDescription
 *  - extends DynamicData
 * 
 *- LAYOUT: (vim25:DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION:layout)
 *  - type: hostDiskPartitionInfoLayout => {@link com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_LAYOUT} - DECLARED TYPE
 * 
 *   - Use {@link #LAYOUT_} to access declared data type (hostDiskPartitionInfoLayout) field values.
 *- LAYOUT_: (vim25:DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION:layout.) -  
 *  - type: hostDiskPartitionInfoLayout => {@link com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_LAYOUT} - DECLARED TYPE
 * 
 *- DISK_UUID: (vim25:DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION:diskUuid)
 *  - type: String
 * 
 *- SPEC: (vim25:DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION:spec)
 *  - type: HostDiagnosticPartitionCreateSpec => {@link com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_SPEC} - DECLARED TYPE
 * 
 *   - Use {@link #SPEC_} to access declared data type (HostDiagnosticPartitionCreateSpec) field values.
 *- SPEC_: (vim25:DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION:spec.) -  
 *  - type: HostDiagnosticPartitionCreateSpec => {@link com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_SPEC} - DECLARED TYPE
 * 
 * </pre>
 */
public final class DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION {

   public static final String NS_TYPE_ = "vim25:HostDiagnosticPartitionCreateDescription";
   public static final String TYPE_ = "HostDiagnosticPartitionCreateDescription";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_LAYOUT => type: hostDiskPartitionInfoLayout - DECLARED TYPE
   public final String LAYOUT;

   public final com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_LAYOUT LAYOUT_;

   // datatype: String
   public final String DISK_UUID;

   // datatype: com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_SPEC => type: HostDiagnosticPartitionCreateSpec - DECLARED TYPE
   public final String SPEC;

   public final com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_SPEC SPEC_;

   /**
    * Builds two nested helpers eagerly, and SPEC_ builds its own in turn, so one construction
    * creates several objects, all rooted at objName.
    */
   public DIAGNOSTIC_PARTITION_CREATE_DESCRIPTION(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.LAYOUT = objName + ".layout";
      // LAYOUT_ is given objName + ".layout", the same string that LAYOUT holds.
      this.LAYOUT_ = new com.vmware.vim.constants.vim.host.DISK_PARTITION_INFO_LAYOUT(objName + ".layout");
      this.DISK_UUID = objName + ".diskUuid";
      this.SPEC = objName + ".spec";
      // For objName "d", SPEC_ holds paths such as "d.spec.storageType" and its ID_ is given
      // "d.spec.id". Each level of nesting adds one dotted segment.
      this.SPEC_ = new com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION_CREATE_SPEC(objName + ".spec");
   }
}
