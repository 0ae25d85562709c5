/*
 * Builds the property-path strings for a HostOperationCleanupManagerOperationEntry under a given
 * prefix. Besides the scalar paths, its itemList array gets two length paths. It also gets a
 * nested OPERATION_CLEANUP_MANAGER_CLEANUP_ITEM_ENTRY built from base + ".itemList", so item
 * fields resolve one level deeper.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  This describes each Operation Entry.
 */
public final class OPERATION_CLEANUP_MANAGER_OPERATION_ENTRY
{
   public final String DYNAMIC_TYPE;
   public final String HLOG_FILE;
   public final String OP_ID;
   public final String OP_STATE;
   public final String OP_ACTIVITY;
   public final String CUR_HOST_UUID;
   public final String ITEM_LIST;
   public final String ITEM_LIST_LENGTH_;
   public final String ITEM_LIST_LENGTH_PC;
   public final OPERATION_CLEANUP_MANAGER_CLEANUP_ITEM_ENTRY ITEM_LIST_;
   public static final String TYPE_ = "HostOperationCleanupManagerOperationEntry";
   public static final String NS_TYPE_ = "vim25:HostOperationCleanupManagerOperationEntry";

   public OPERATION_CLEANUP_MANAGER_OPERATION_ENTRY(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      HLOG_FILE = base + ".hlogFile";
      OP_ID = base + ".opId";
      OP_STATE = base + ".opState";
      OP_ACTIVITY = base + ".opActivity";
      CUR_HOST_UUID = base + ".curHostUuid";
      ITEM_LIST = base + ".itemList";
      ITEM_LIST_LENGTH_ = base + ".itemList._length";
      ITEM_LIST_LENGTH_PC = base + ".itemList.length";
      // With base "op" the nested object's PATH is "op.itemList.path" and its TYPE is
      // "op.itemList.type"; no element index is inserted.
      ITEM_LIST_ = new OPERATION_CLEANUP_MANAGER_CLEANUP_ITEM_ENTRY(base + ".itemList");
   }
}
