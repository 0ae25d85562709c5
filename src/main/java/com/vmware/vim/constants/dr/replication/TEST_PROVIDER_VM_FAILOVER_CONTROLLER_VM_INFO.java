package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestProviderVmFailoverControllerVmInfo
 */
public final class TEST_PROVIDER_VM_FAILOVER_CONTROLLER_VM_INFO
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderVmFailoverControllerVmInfo";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestProviderVmFailoverControllerVmInfo";

   /**
    * Same as the group-level info plus a result path. From the failover controller the prefix is
    * "vmInfo", for example "vmInfo.result".
    */
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PROGRESS;
   public final String COMPLETE;
   public final String RESULT;
   public final String ERROR;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_PROVIDER_VM_FAILOVER_CONTROLLER_VM_INFO(String prefix)
   {
      // All six paths are final and set once. A null prefix yields "null.key" and similar.
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      PROGRESS = prefix + ".progress";
      COMPLETE = prefix + ".complete";
      RESULT = prefix + ".result";
      ERROR = prefix + ".error";
   }
}
