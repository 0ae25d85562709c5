/*
 * Builds the four property paths of storage profile statistics beneath a parent scope, each being
 * the scope, a dot and a property name.
 */
package com.vmware.vim.constants.vim;

public final class STORAGE_RESOURCE_MANAGER_STORAGE_PROFILE_STATISTICS
{
   public static final String NS_TYPE_ = "vim25:StorageResourceManagerStorageProfileStatistics";

   public static final String TYPE_ = "StorageResourceManagerStorageProfileStatistics";

   public final String DYNAMIC_TYPE;
   public final String PROFILE_ID;
   /**
    * The path keeps the MB suffix and its case exactly as written, so scope "p" gives
    * "p.totalSpaceMB".
    */
   public final String TOTAL_SPACE_MB;
   public final String USED_SPACE_MB;

   public STORAGE_RESOURCE_MANAGER_STORAGE_PROFILE_STATISTICS(
           String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       PROFILE_ID = parentScope + ".profileId";
       TOTAL_SPACE_MB = parentScope + ".totalSpaceMB";
       USED_SPACE_MB = parentScope + ".usedSpaceMB";
   }
}
