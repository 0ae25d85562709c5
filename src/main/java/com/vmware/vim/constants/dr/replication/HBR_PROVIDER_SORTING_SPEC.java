/*
 * Builds the dotted property and order paths of a sorting spec under a parent path the caller
 * supplies. For parent "spec" these are "spec.property" and "spec.order".
 */
package com.vmware.vim.constants.dr.replication;

public final class HBR_PROVIDER_SORTING_SPEC {

   public HBR_PROVIDER_SORTING_SPEC(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.PROPERTY = parentPath + "." + "property";
      this.ORDER = parentPath + "." + "order";
      
   }


   public static final String NS_TYPE_ = "dr0:DrReplicationHbrProviderSortingSpec";
   public static final String TYPE_ = "DrReplicationHbrProviderSortingSpec";


   public final String DYNAMIC_TYPE;
   public final String PROPERTY;
   public final String ORDER;

  





}
