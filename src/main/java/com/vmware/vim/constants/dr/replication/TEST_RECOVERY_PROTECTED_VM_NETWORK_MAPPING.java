package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryProtectedVmNetworkMapping
 */
public final class TEST_RECOVERY_PROTECTED_VM_NETWORK_MAPPING
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryProtectedVmNetworkMapping";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryProtectedVmNetworkMapping";

   /**
    * A flat set of paths with no arrays or nested helpers. Prefix "m" yields "m.deviceKey",
    * "m.failoverNetworkName" and so on.
    */
   public final String DYNAMIC_TYPE;
   public final String DEVICE_KEY;
   public final String PROTECTED_NETWORK;
   public final String FAILOVER_NETWORK;
   public final String FAILOVER_NETWORK_NAME;
   public final String USER_SELECTED;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_PROTECTED_VM_NETWORK_MAPPING(String prefix)
   {
      // A null prefix is not rejected; concatenation turns it into "null.dynamicType".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      DEVICE_KEY = prefix + ".deviceKey";
      PROTECTED_NETWORK = prefix + ".protectedNetwork";
      FAILOVER_NETWORK = prefix + ".failoverNetwork";
      FAILOVER_NETWORK_NAME = prefix + ".failoverNetworkName";
      USER_SELECTED = prefix + ".userSelected";
   }
}
