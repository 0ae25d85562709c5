/*
 * Holds property-path strings for one tag-category update entry; SYSTEM_VMS_CONFIG_SPEC builds it
 * under its dsTagCategoriesToExclude path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class TAG_CATEGORY_UPDATE_SPEC {

   public static final String NS_TYPE_ = "vim25:ClusterTagCategoryUpdateSpec";

   public static final String TYPE_ = "ClusterTagCategoryUpdateSpec";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String OPERATION;

   public final java.lang.String REMOVE_KEY;

   public final java.lang.String CATEGORY;

   /**
    * Given "x", OPERATION is "x.operation" and REMOVE_KEY is "x.removeKey".
    */
   public TAG_CATEGORY_UPDATE_SPEC(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.OPERATION = path + ".operation";
      this.REMOVE_KEY = path + ".removeKey";
      this.CATEGORY = path + ".category";
   }
}
