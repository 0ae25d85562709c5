/*
 * Holds static property-path constants for a group operation task, rooted at the object itself and
 * not at a path the caller supplies. Each array property has its name, two length-path spellings
 * and a static helper built from that name, so nested paths are read through the helper. For
 * example, CONSISTENCY_GROUP_ENTRY_.RESULT_.INFO is "consistencyGroupEntry.result.info". Every
 * member is static.
 */
package com.vmware.vim.constants.dr.replication;

public final class GROUP_OPERATION_TASK {

   public static final String NS_TYPE_ = "dr0:DrReplicationGroupOperationTask";
   public static final String TYPE_ = "DrReplicationGroupOperationTask";


   /**
    * Root paths have no prefix, so these strings are the bare property names. Each one becomes the
    * parent path passed to its helper.
    */
   public static final String CONSISTENCY_GROUP_ENTRY = "consistencyGroupEntry";
   public static final String CONSISTENCY_GROUP_ENTRY_LENGTH_ = "consistencyGroupEntry._length";
   public static final String CONSISTENCY_GROUP_ENTRY_LENGTH_PC = "consistencyGroupEntry.length";
   /**
    * The helper is created during class initialization, so its KEY is already
    * "consistencyGroupEntry.key" the first time the class is used.
    */
   public static final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_CONSISTENCY_GROUP_ENTRY CONSISTENCY_GROUP_ENTRY_ 
           = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_CONSISTENCY_GROUP_ENTRY(CONSISTENCY_GROUP_ENTRY);


   public static final String PROTECTED_VM_ENTRY = "protectedVmEntry";
   public static final String PROTECTED_VM_ENTRY_LENGTH_ = "protectedVmEntry._length";
   public static final String PROTECTED_VM_ENTRY_LENGTH_PC = "protectedVmEntry.length";
   public static final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_PROTECTED_VM_ENTRY PROTECTED_VM_ENTRY_ 
           = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_PROTECTED_VM_ENTRY(PROTECTED_VM_ENTRY);


   public static final String VIRTUAL_MACHINE_ENTRY = "virtualMachineEntry";
   public static final String VIRTUAL_MACHINE_ENTRY_LENGTH_ = "virtualMachineEntry._length";
   public static final String VIRTUAL_MACHINE_ENTRY_LENGTH_PC = "virtualMachineEntry.length";
   public static final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_VIRTUAL_MACHINE_ENTRY VIRTUAL_MACHINE_ENTRY_ 
           = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_VIRTUAL_MACHINE_ENTRY(VIRTUAL_MACHINE_ENTRY);


   public static final String SP_GROUP_ENTRY = "spGroupEntry";
   public static final String SP_GROUP_ENTRY_LENGTH_ = "spGroupEntry._length";
   public static final String SP_GROUP_ENTRY_LENGTH_PC = "spGroupEntry.length";
   /**
    * SP_GROUP_ENTRY_ and VM_GROUP_ENTRY_ share the helper type GROUP_OPERATION_TASK_GROUP_ENTRY
    * and differ only in root path, giving "spGroupEntry.progress" versus "vmGroupEntry.progress".
    */
   public static final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_GROUP_ENTRY SP_GROUP_ENTRY_ 
           = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_GROUP_ENTRY(SP_GROUP_ENTRY);


   /**
    * value and availableField take their helpers from the vim constants package instead of this
    * one, and each follows the same pattern of a name plus two length paths.
    */
   public static final String VALUE = "value";
   public static final String VALUE_LENGTH_ = "value._length";
   public static final String VALUE_LENGTH_PC = "value.length";
   public static final com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE VALUE_ 
           = new com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE(VALUE);


   public static final String VM_GROUP_ENTRY = "vmGroupEntry";
   public static final String VM_GROUP_ENTRY_LENGTH_ = "vmGroupEntry._length";
   public static final String VM_GROUP_ENTRY_LENGTH_PC = "vmGroupEntry.length";
   public static final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_GROUP_ENTRY VM_GROUP_ENTRY_ 
           = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_GROUP_ENTRY(VM_GROUP_ENTRY);


   /**
    * info is a single object, not an array, so it has no length paths, and INFO_ is a TASK_INFO
    * helper rooted at "info".
    */
   public static final String INFO = "info";
   public static final com.vmware.vim.constants.vim.TASK_INFO INFO_ 
           = new com.vmware.vim.constants.vim.TASK_INFO(INFO);


   public static final String AVAILABLE_FIELD = "availableField";
   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
   public static final com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ 
           = new com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

  




}
