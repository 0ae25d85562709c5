/*
 * Holds property-path strings for a HostOperationCleanupManagerCleanupItemEntry, each formed by
 * appending a property name to the prefix passed to the constructor.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  This describes the cleanup item for each CleanUpOperationEntry.
 */
public final class OPERATION_CLEANUP_MANAGER_CLEANUP_ITEM_ENTRY
{
   public final String DYNAMIC_TYPE;
   public final String PATH;
   public final String TYPE;
   public final String REMOVE_UPON;
   /**
    * This constant is named TYPE__ with two underscores because the instance field TYPE already
    * holds the ".type" path, unlike the TYPE_ constant used by the other classes.
    */
   public static final String TYPE__ = "HostOperationCleanupManagerCleanupItemEntry";
   public static final String NS_TYPE_ = "vim25:HostOperationCleanupManagerCleanupItemEntry";

   public OPERATION_CLEANUP_MANAGER_CLEANUP_ITEM_ENTRY(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      PATH = base + ".path";
      TYPE = base + ".type";
      REMOVE_UPON = base + ".removeUpon";
   }
}
