/*
 * Describes the paths of a storage-profile mapping whose primary and secondary sides are both
 * storage-profile records. Each side has a plain path string plus a nested helper rooted at that
 * same path, so callers can reach either the side itself or one of its fields.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperBaseStorageProfileMapping type.
 */
public final class INVENTORY_MAPPER_BASE_STORAGE_PROFILE_MAPPING
{
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperBaseStorageProfileMapping";
   public static final String TYPE_ = "DrInventoryMapperBaseStorageProfileMapping";
   public final String DYNAMIC_TYPE;
   public final String PRIMARY_OBJECT;
   public final INVENTORY_MAPPER_BASE_STORAGE_PROFILE PRIMARY_OBJECT_;
   public final String SECONDARY_OBJECT;
   public final INVENTORY_MAPPER_BASE_STORAGE_PROFILE SECONDARY_OBJECT_;
   public final String SECONDARY_OBJECT_NAME;

   /**
    * With prefix "s", PRIMARY_OBJECT is "s.primaryObject" and PRIMARY_OBJECT_.SITE_ID is
    * "s.primaryObject.siteId"; the secondary side follows the same pattern.
    */
   public INVENTORY_MAPPER_BASE_STORAGE_PROFILE_MAPPING(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.PRIMARY_OBJECT        = varName + ".primaryObject";
      this.PRIMARY_OBJECT_       = new INVENTORY_MAPPER_BASE_STORAGE_PROFILE(varName + ".primaryObject");
      this.SECONDARY_OBJECT      = varName + ".secondaryObject";
      this.SECONDARY_OBJECT_     = new INVENTORY_MAPPER_BASE_STORAGE_PROFILE(varName + ".secondaryObject");
      this.SECONDARY_OBJECT_NAME = varName + ".secondaryObjectName";
   }
}
