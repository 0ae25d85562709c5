/*
 * Builds the dynamic-type and size paths for a database size estimate, so prefix "e" gives
 * "e.size".
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_PLANNING_MANAGER_DATABASE_SIZE_ESTIMATE
{
   /**
    * The type name here is "DatabaseSizeEstimate", without the manager part found in the class
    * name.
    */
   public final static String             NS_TYPE_ = "vim25:DatabaseSizeEstimate";
   public final static String             TYPE_    = "DatabaseSizeEstimate";

   public final String                            DYNAMIC_TYPE;
   public final String                            SIZE;
   public RESOURCE_PLANNING_MANAGER_DATABASE_SIZE_ESTIMATE(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SIZE = fieldPathPrefix + ".size";
   }
}
