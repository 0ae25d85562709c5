/*
 * Holds property-path strings for a cluster system VMs configuration info object, built once from
 * the constructor's prefix. Each of the three list properties gets three paths: the list itself, a
 * ._length path and a .length path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class SYSTEM_VMS_CONFIG_INFO {

   public static final String NS_TYPE_ = "vim25:ClusterSystemVMsConfigInfo";

   public static final String TYPE_ = "ClusterSystemVMsConfigInfo";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String ALLOWED_DATASTORES;

   /**
    * Both length spellings derive from the same list path, so renaming a list property means
    * updating three lines in step.
    */
   public final java.lang.String ALLOWED_DATASTORES_LENGTH_;

   public final java.lang.String ALLOWED_DATASTORES_LENGTH_PC;

   public final java.lang.String NOT_ALLOWED_DATASTORES;

   public final java.lang.String NOT_ALLOWED_DATASTORES_LENGTH_;

   public final java.lang.String NOT_ALLOWED_DATASTORES_LENGTH_PC;

   public final java.lang.String DS_TAG_CATEGORIES_TO_EXCLUDE;

   public final java.lang.String DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_;

   public final java.lang.String DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_PC;

   public final java.lang.String DEPLOYMENT_MODE;

   /**
    * Unlike SYSTEM_VMS_CONFIG_SPEC, no nested helper objects are built here, so every field is a
    * plain string; with path "cfg", DEPLOYMENT_MODE is "cfg.deploymentMode".
    */
   public SYSTEM_VMS_CONFIG_INFO(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ALLOWED_DATASTORES = path + ".allowedDatastores";
      this.ALLOWED_DATASTORES_LENGTH_ = path + ".allowedDatastores._length";
      this.ALLOWED_DATASTORES_LENGTH_PC = path + ".allowedDatastores.length";
      this.NOT_ALLOWED_DATASTORES = path + ".notAllowedDatastores";
      this.NOT_ALLOWED_DATASTORES_LENGTH_ = path + ".notAllowedDatastores._length";
      this.NOT_ALLOWED_DATASTORES_LENGTH_PC = path + ".notAllowedDatastores.length";
      this.DS_TAG_CATEGORIES_TO_EXCLUDE = path + ".dsTagCategoriesToExclude";
      this.DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_ = path + ".dsTagCategoriesToExclude._length";
      this.DS_TAG_CATEGORIES_TO_EXCLUDE_LENGTH_PC = path + ".dsTagCategoriesToExclude.length";
      this.DEPLOYMENT_MODE = path + ".deploymentMode";
   }
}
