package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a HostDatastoreSystemVmFileAccessibilityResult. ERROR is a plain path, and
 * nothing nested is built beneath it.
 */
public final class DATASTORE_SYSTEM_VM_FILE_ACCESSIBILITY_RESULT {
   /**
    * Data Object Type: vim25:HostDatastoreSystemVmFileAccessibilityResult
    */
   public final static String NS_TYPE_ = "vim25:HostDatastoreSystemVmFileAccessibilityResult";
   /**
    * Data Object Type: HostDatastoreSystemVmFileAccessibilityResult
    */
   public final static String TYPE_ = "HostDatastoreSystemVmFileAccessibilityResult";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code HostDatastoreSystemVmFileAccessibilityResult.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: vmId
    * Data Object Path:
    * {@code HostDatastoreSystemVmFileAccessibilityResult.vmId}
    */
   public final String VM_ID;
   
   /**
    * @Field: accessible
    * Data Object Path:
    * {@code HostDatastoreSystemVmFileAccessibilityResult.accessible}
    */
   public final String ACCESSIBLE;
   
   /**
    * @Field: error
    * Data Object Path:
    * {@code HostDatastoreSystemVmFileAccessibilityResult.error}
    */
   public final String ERROR;
   
   /**
    * With prefix "a", VM_ID is "a.vmId" and ACCESSIBLE is "a.accessible". Nothing validates the
    * prefix, and null becomes the text "null".
    */
   public DATASTORE_SYSTEM_VM_FILE_ACCESSIBILITY_RESULT(final String HOST_DATASTORE_SYSTEM_VM_FILE_ACCESSIBILITY_RESULT) {
      this.DYNAMIC_TYPE = HOST_DATASTORE_SYSTEM_VM_FILE_ACCESSIBILITY_RESULT + ".dynamicType";
      this.VM_ID = HOST_DATASTORE_SYSTEM_VM_FILE_ACCESSIBILITY_RESULT + ".vmId";
      this.ACCESSIBLE = HOST_DATASTORE_SYSTEM_VM_FILE_ACCESSIBILITY_RESULT + ".accessible";
      this.ERROR = HOST_DATASTORE_SYSTEM_VM_FILE_ACCESSIBILITY_RESULT + ".error";
   }
}
