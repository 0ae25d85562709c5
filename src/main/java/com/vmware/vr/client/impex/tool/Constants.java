/*
 * Holds the string fragments from which entity IDs are assembled, and the section keys of the
 * export map. IdBuilder joins a side prefix, a type prefix and a value, and
 * HmsConfigurablesWrapper files its lists under the section names.
 */
package com.vmware.vr.client.impex.tool;

/**
 * HMS Constants class.
 *
 */
public class Constants {

   /**
    * IdBuilder.buildRootFolderId appends this after the side prefix and the folder prefix.
    */
   public static final String VC_ROOT_FOLDER = "group-d1";

   /**
    * IdBuilder.getPrefix picks one of these when a guid matches the local or the remote guid of
    * the pair.
    */
   public static final String LOCAL_PREFIX = "l_";
   public static final String REMOTE_PREFIX = "r_";

   public static final String PROFILE_ID_FMOREF = "FDrProfileId";

   public static final String RECOVERY_ROOT_FOLDER = "DrRecoveryRootFolder";
   public static final String REPLICATION_ROOT_FOLDER = "DrReplicationRootFolder";

   public static final String PG_ID = "pg_";

   /**
    * IdBuilder.buildId picks one of these type prefixes from the managed object type; PG_ID is the
    * only one used without a side prefix.
    */
   public static final String DC_ID = "dc_";
   public static final String FOLDER_ID = "folder_";
   public static final String VM_ID = "vm_";
   public static final String NETWORK_ID = "network_";
   public static final String DATASTORE_ID = "datastore_";
   public static final String COMPUTE_RESOURCE_ID = "computeResource_";
   public static final String RESOURCE_ID = "resource_";
   public static final String HOST_ID = "host_";
   public static final String STORAGE_POD_ID = "storagePod_";

   public static final String INVENTORY = "Inventory";
   public static final String MAPPINGS = "Mappings";
   public static final String PLACEHOLDERS = "Placeholders";
   public static final String ARRAY_MANAGERS = "ArrayManagers";
   public static final String PROTECTION_GROUPS = "ProtectionGroups";
   public static final String RECOVERY_PLANS = "RecoveryPlans";
   public static final String VM_SETTINGS = "VMSettings";
   public static final String ADVANCED_SETTINGS = "AdvancedSettings";
   public static final String REPLICATION_GROUPS = "ReplicationGroups";

   public static final int VM_INFO_PAGING_COUNT = 20;

}
