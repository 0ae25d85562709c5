/*
 * Builds dotted path strings for the dynamicType, primaryObject, secondaryObject and
 * secondaryObjectName fields of a DrInventoryMapperBaseFolderMapping below a base path.
 */
package com.vmware.vim.constants.dr;

public final class INVENTORY_MAPPER_BASE_FOLDER_MAPPING {
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperBaseFolderMapping";
   public static final String TYPE_ = "DrInventoryMapperBaseFolderMapping";
   public final String DYNAMIC_TYPE;
   public final String PRIMARY_OBJECT;
   public final String SECONDARY_OBJECT;
   public final String SECONDARY_OBJECT_NAME;

   /**
    * With the base "folderMappings", as passed by INVENTORY_MAPPER, SECONDARY_OBJECT_NAME becomes
    * "folderMappings.secondaryObjectName".
    */
   public INVENTORY_MAPPER_BASE_FOLDER_MAPPING(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.PRIMARY_OBJECT = path + ".primaryObject";
      this.SECONDARY_OBJECT = path + ".secondaryObject";
      this.SECONDARY_OBJECT_NAME = path + ".secondaryObjectName";
   }
}
