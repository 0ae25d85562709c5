package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestProviderVmFailoverControllerGroupInfo
 */
public final class TEST_PROVIDER_VM_FAILOVER_CONTROLLER_GROUP_INFO
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderVmFailoverControllerGroupInfo";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestProviderVmFailoverControllerGroupInfo";

   /**
    * Every path is built from the prefix. From the failover controller the prefix is "groupInfo",
    * which gives "groupInfo.progress".
    */
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PROGRESS;
   public final String COMPLETE;
   public final String ERROR;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_PROVIDER_VM_FAILOVER_CONTROLLER_GROUP_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      PROGRESS = prefix + ".progress";
      COMPLETE = prefix + ".complete";
      // Unlike the VM-level info, this class has no result path.
      ERROR = prefix + ".error";
   }
}
