/*
 * Supplies path strings for a storage-profile record, with its type name in bare and
 * "dr0:"-qualified form and three instance paths derived from a caller's prefix.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperBaseStorageProfile type.
 */
public final class INVENTORY_MAPPER_BASE_STORAGE_PROFILE
{
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperBaseStorageProfile";
   public static final String TYPE_ = "DrInventoryMapperBaseStorageProfile";
   public final String DYNAMIC_TYPE;
   public final String PROFILE_ID;
   public final String SITE_ID;

   /**
    * Other classes pass their own path here, so prefix "x.storageProfiles" gives PROFILE_ID as
    * "x.storageProfiles.profileId".
    */
   public INVENTORY_MAPPER_BASE_STORAGE_PROFILE(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.PROFILE_ID            = varName + ".profileId";
      this.SITE_ID               = varName + ".siteId";
   }
}
