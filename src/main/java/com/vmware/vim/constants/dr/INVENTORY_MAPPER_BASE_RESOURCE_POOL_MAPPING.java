/*
 * Holds the path names of a resource-pool mapping record: a static type name in bare and
 * "dr0:"-qualified form, plus four instance paths built from one prefix.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperBaseResourcePoolMapping type.
 */
public final class INVENTORY_MAPPER_BASE_RESOURCE_POOL_MAPPING
{
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperBaseResourcePoolMapping";
   public static final String TYPE_ = "DrInventoryMapperBaseResourcePoolMapping";
   public final String DYNAMIC_TYPE;
   public final String PRIMARY_OBJECT;
   public final String SECONDARY_OBJECT;
   public final String SECONDARY_OBJECT_NAME;

   /**
    * For prefix "m" the fields become "m.dynamicType", "m.primaryObject", "m.secondaryObject" and
    * "m.secondaryObjectName".
    */
   public INVENTORY_MAPPER_BASE_RESOURCE_POOL_MAPPING(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.PRIMARY_OBJECT        = varName + ".primaryObject";
      this.SECONDARY_OBJECT      = varName + ".secondaryObject";
      this.SECONDARY_OBJECT_NAME = varName + ".secondaryObjectName";
   }
}
