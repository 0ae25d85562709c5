/*
 * Holds property-path strings for a cluster system VMs configuration spec, mirroring
 * SYSTEM_VMS_CONFIG_INFO but adding a nested helper for each list property. The constructor fills
 * every field once. For each list it sets the list path and its ._length and .length paths, then
 * builds the helper with the same list path so the helper's paths continue beneath it.
 */
package com.vmware.vim.constants.vim.cluster;

public final class SYSTEM_VMS_CONFIG_SPEC {

   public static final String NS_TYPE_ = "vim25:ClusterSystemVMsConfigSpec";

   public static final String TYPE_ = "ClusterSystemVMsConfigSpec";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String ALLOWED_DATASTORES;

   public final java.lang.String ALLOWED_DATASTORES_LENGTH_;

   public final java.lang.String ALLOWED_DATASTORES_LENGTH_PC;

   /**
    * Two DATASTORE_UPDATE_SPEC instances are made, one for allowed and one for not-allowed
    * datastores, and they differ only in the prefix passed in.
    */
   public final com.vmware.vim.constants.vim.cluster.DATASTORE_UPDATE_SPEC ALLOWED_DATASTORES_;

   public final java.lang.String NOT_ALLOWED_DATASTORES;

   public final java.lang.String NOT_ALLOWED_DATASTORES_LENGTH_;

   public final java.lang.String NOT_ALLOWED_DATASTORES_LENGTH_PC;

   public final com.vmware.vim.constants.vim.cluster.DATASTORE_UPDATE_SPEC NOT_ALLOWED_DATASTORES_;

   public final java.lang.String DS_TAG_CATEGORIES_TO_EXCLUDE;

   public final java.lang.String DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_;

   public final java.lang.String DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_PC;

   /**
    * The tag-category helper is a TAG_CATEGORY_UPDATE_SPEC, so with path "spec",
    * DS_TAG_CATEGORIES_TO_EXCLUDE_.CATEGORY resolves to "spec.dsTagCategoriesToExclude.category".
    */
   public final com.vmware.vim.constants.vim.cluster.TAG_CATEGORY_UPDATE_SPEC DS_TAG_CATEGORIES_TO_EXCLUDE_;

   public final java.lang.String DEPLOYMENT_MODE;

   /**
    * Building one instance also builds three nested helpers eagerly, so the cost of construction
    * includes their constructors too.
    */
   public SYSTEM_VMS_CONFIG_SPEC(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ALLOWED_DATASTORES = path + ".allowedDatastores";
      this.ALLOWED_DATASTORES_LENGTH_ = path + ".allowedDatastores._length";
      this.ALLOWED_DATASTORES_LENGTH_PC = path + ".allowedDatastores.length";
      this.ALLOWED_DATASTORES_ = new com.vmware.vim.constants.vim.cluster.DATASTORE_UPDATE_SPEC(path + ".allowedDatastores");
      this.NOT_ALLOWED_DATASTORES = path + ".notAllowedDatastores";
      this.NOT_ALLOWED_DATASTORES_LENGTH_ = path + ".notAllowedDatastores._length";
      this.NOT_ALLOWED_DATASTORES_LENGTH_PC = path + ".notAllowedDatastores.length";
      this.NOT_ALLOWED_DATASTORES_ = new com.vmware.vim.constants.vim.cluster.DATASTORE_UPDATE_SPEC(path + ".notAllowedDatastores");
      this.DS_TAG_CATEGORIES_TO_EXCLUDE = path + ".dsTagCategoriesToExclude";
      this.DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_ = path + ".dsTagCategoriesToExclude._length";
      this.DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_PC = path + ".dsTagCategoriesToExclude.length";
      this.DS_TAG_CATEGORIES_TO_EXCLUDE_ = new com.vmware.vim.constants.vim.cluster.TAG_CATEGORY_UPDATE_SPEC(path + ".dsTagCategoriesToExclude");
      this.DEPLOYMENT_MODE = path + ".deploymentMode";
   }
}
