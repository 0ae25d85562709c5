/*
 * Builds, from one prefix, dotted paths for the protected datastore, URL, name and mount path, and
 * for two list properties that carry nested path objects. The protectedDsInfos and
 * rootResourcePoolInfos paths each have "._length" and ".length" variants. Each also has a nested
 * object from the storage package, PROTECTED_DATASTORE_INFO or RESOURCE_POOL_INFO, built over that
 * same path. GROUP_RECOVERY_DETAILS creates one over its datastore path, so these strings sit two
 * levels below that prefix.
 */
package com.vmware.vim.constants.dr.storageProvider;

import com.vmware.vim.constants.dr.storage.PROTECTED_DATASTORE_INFO;
import com.vmware.vim.constants.dr.storage.RESOURCE_POOL_INFO;

public final class DATASTORE_RECOVERY_SPEC {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDatastoreRecoverySpec";
   public static final String TYPE_ = "DrStorageProviderDatastoreRecoverySpec";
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

   public DATASTORE_RECOVERY_SPEC(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.PROTECTED_DATASTORE = prefix + "." + "protectedDatastore";
      // Derived from PROTECTED_DATASTORE, so it depends on that field being set just before;
      // prefix "d" yields "d.protectedDatastore._length".
      this.PROTECTED_DATASTORE_LENGTH_ = this.PROTECTED_DATASTORE + "." + "_length";
      this.PROTECTED_DATASTORE_LENGTH_PC = this.PROTECTED_DATASTORE + "." + "length";
      this.PROTECTED_URL = prefix + "." + "protectedUrl";
      this.PROTECTED_NAME = prefix + "." + "protectedName";
      this.PROTECTED_MOUNT_PATH = prefix + "." + "protectedMountPath";
      this.PROTECTED_DS_INFOS = prefix + "." + "protectedDsInfos";
      this.PROTECTED_DS_INFOS_LENGTH_ = this.PROTECTED_DS_INFOS + "." + "_length";
      this.PROTECTED_DS_INFOS_LENGTH_PC = this.PROTECTED_DS_INFOS + "." + "length";
      // Passes a newly concatenated string equal in content to PROTECTED_DS_INFOS, keeping the
      // nested paths in line with it.
      this.PROTECTED_DS_INFOS_ = new PROTECTED_DATASTORE_INFO(prefix + "." + "protectedDsInfos");
      this.ROOT_RESOURCE_POOL_INFOS = prefix + "." + "rootResourcePoolInfos";
      this.ROOT_RESOURCE_POOL_INFOS_LENGTH_ = this.ROOT_RESOURCE_POOL_INFOS + "." + "_length";
      this.ROOT_RESOURCE_POOL_INFOS_LENGTH_PC = this.ROOT_RESOURCE_POOL_INFOS + "." + "length";
      this.ROOT_RESOURCE_POOL_INFOS_ = new RESOURCE_POOL_INFO(prefix + "." + "rootResourcePoolInfos");
   }
}
