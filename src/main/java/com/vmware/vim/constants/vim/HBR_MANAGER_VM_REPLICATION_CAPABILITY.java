package com.vmware.vim.constants.vim;

/**
 * Per VM replication capability information specific to a host. Per VM replication capability information. VmReplicationCapability_Data_Object is the Data Object corresponding to com.vmware.vim.HbrManagerVmReplicationCapability managed object
 */
public final class HBR_MANAGER_VM_REPLICATION_CAPABILITY {

   /**
    * These strings name HbrManagerVmReplicationCapability. Type lookups must use these strings,
    * not the VmReplicationCapability name from the class comment.
    */
   public static final String NS_TYPE_ = "vim25:HbrManagerVmReplicationCapability";

   public static final String TYPE_ = "HbrManagerVmReplicationCapability";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   public final String VM;

   public final String SUPPORTED_QUIESCE_MODE;

   public final String COMPRESSION_SUPPORTED;

   public final String MAX_SUPPORTED_SOURCE_DISK_CAPACITY;

   public final String MIN_RPO;

   public final String FAULT;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HBR_MANAGER_VM_REPLICATION_CAPABILITY(String parent) {

     // The fields are final and filled only here, so each parent needs its own instance. With
     // parent "cap", MIN_RPO is "cap.minRpo".
     DYNAMIC_TYPE = parent + ".dynamicType";

     VM = parent + ".vm";

     SUPPORTED_QUIESCE_MODE = parent + ".supportedQuiesceMode";

     COMPRESSION_SUPPORTED = parent + ".compressionSupported";

     MAX_SUPPORTED_SOURCE_DISK_CAPACITY = parent + ".maxSupportedSourceDiskCapacity";

     MIN_RPO = parent + ".minRpo";

     FAULT = parent + ".fault";

   }
}
