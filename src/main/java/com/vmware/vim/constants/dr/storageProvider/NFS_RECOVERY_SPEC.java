/*
 * Builds dotted path strings under a root for an NFS recovery spec: scalar members such as
 * protectedUrl and protectedMountServer, array members protectedDatastore, protectedDsInfos and
 * rootResourcePoolInfos with their two length paths, and id members deviceIds and deviceGroupIds.
 * protectedDsInfos and rootResourcePoolInfos get nested path objects from the storage package, and
 * deviceIds and deviceGroupIds get STRING_IDS objects, each constructed with the member's own path
 * as its root. Nothing depends on call order, because every instance string is set once in the
 * constructor.
 */
package com.vmware.vim.constants.dr.storageProvider;

import com.vmware.vim.constants.dr.storage.PROTECTED_DATASTORE_INFO;
import com.vmware.vim.constants.dr.storage.RESOURCE_POOL_INFO;

public final class NFS_RECOVERY_SPEC {
   public final static String TYPE_ = "DrStorageProviderNfsRecoverySpec";
   /**
    * NS_TYPE_ is TYPE_ with the "dr0:" prefix, giving "dr0:DrStorageProviderNfsRecoverySpec".
    */
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String PROTECTED_DATASTORE;
   public final String PROTECTED_DATASTORE_LENGTH_;
   public final String PROTECTED_DATASTORE_LENGTH_PC;
   public final String PROTECTED_URL;
   public final String PROTECTED_NAME;
   public final String PROTECTED_MOUNT_PATH;
   public final String PROTECTED_DS_INFOS;
   public final String PROTECTED_DS_INFOS_LENGTH_;
   public final String PROTECTED_DS_INFOS_LENGTH_PC;
   public final PROTECTED_DATASTORE_INFO PROTECTED_DS_INFOS_;
   public final String ROOT_RESOURCE_POOL_INFOS;
   public final String ROOT_RESOURCE_POOL_INFOS_LENGTH_;
   public final String ROOT_RESOURCE_POOL_INFOS_LENGTH_PC;
   public final RESOURCE_POOL_INFO ROOT_RESOURCE_POOL_INFOS_;
   public final String DEVICE;
   public final String DEVICE_GROUP;
   public final String PROTECTED_MOUNT_SERVER;
   public final String DEVICE_IDS;
   public final STRING_IDS DEVICE_IDS_;
   public final String DEVICE_GROUP_IDS;
   public final STRING_IDS DEVICE_GROUP_IDS_;

   public NFS_RECOVERY_SPEC(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      PROTECTED_DATASTORE = root + "." + "protectedDatastore";
      // protectedDatastore has length paths but, unlike protectedDsInfos, no nested path object.
      PROTECTED_DATASTORE_LENGTH_ = root + "." + "protectedDatastore._length";
      PROTECTED_DATASTORE_LENGTH_PC = root + "." + "protectedDatastore.length";
      PROTECTED_URL = root + "." + "protectedUrl";
      PROTECTED_NAME = root + "." + "protectedName";
      PROTECTED_MOUNT_PATH = root + "." + "protectedMountPath";
      PROTECTED_DS_INFOS = root + "." + "protectedDsInfos";
      PROTECTED_DS_INFOS_LENGTH_ = root + "." + "protectedDsInfos._length";
      PROTECTED_DS_INFOS_LENGTH_PC = root + "." + "protectedDsInfos.length";
      PROTECTED_DS_INFOS_ = new PROTECTED_DATASTORE_INFO(root + "." + "protectedDsInfos");
      ROOT_RESOURCE_POOL_INFOS = root + "." + "rootResourcePoolInfos";
      // Root "n" gives "n.rootResourcePoolInfos._length" here and "n.rootResourcePoolInfos.length"
      // on the next line.
      ROOT_RESOURCE_POOL_INFOS_LENGTH_ = root + "."
         + "rootResourcePoolInfos._length";
      ROOT_RESOURCE_POOL_INFOS_LENGTH_PC = root + "." + "rootResourcePoolInfos.length";
      ROOT_RESOURCE_POOL_INFOS_ = new RESOURCE_POOL_INFO(root + "." + "rootResourcePoolInfos");
      DEVICE = root + "." + "device";
      DEVICE_GROUP = root + "." + "deviceGroup";
      PROTECTED_MOUNT_SERVER = root + "." + "protectedMountServer";
      DEVICE_IDS = root + "." + "deviceIds";
      // DEVICE_IDS and DEVICE_IDS_ share the prefix root plus ".deviceIds", so paths from the
      // nested object extend DEVICE_IDS.
      DEVICE_IDS_ = new STRING_IDS(root + "." + "deviceIds");
      DEVICE_GROUP_IDS = root + "." + "deviceGroupIds";
      DEVICE_GROUP_IDS_ = new STRING_IDS(root + "." + "deviceGroupIds");
   }
}
