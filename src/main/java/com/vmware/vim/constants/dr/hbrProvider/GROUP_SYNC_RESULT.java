package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:HbrProviderGroupSyncResult</code> in a Data Object Model. This class allows applications to be written
 * that are independent of the exact structure of the parameters.
 *
 */
public final class GROUP_SYNC_RESULT {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:HbrProviderGroupSyncResult";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "HbrProviderGroupSyncResult";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to the key of the group.
    */
   public final String KEY;
   /**
    * Refer to the results of this sync.
    */
   public final GROUP_SYNC_RESULT_HMS_GROUP_SYNC_RESULT HMS_GROUP_SYNC_RESULT_;
   /**
    * Refer to the results of this sync.
    */
   public final String HMS_GROUP_SYNC_RESULT_LENGTH_;
   /**
    * Refer to the results of this sync.
    */
   public final String HMS_GROUP_SYNC_RESULT_LENGTH_PC;
   /**
    * Refer to the results of this sync.
    */
   public final String HMS_GROUP_SYNC_RESULT;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public GROUP_SYNC_RESULT(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      HMS_GROUP_SYNC_RESULT = prefix + ".hmsGroupSyncResult";
      // Both length spellings derive from the hmsGroupSyncResult path: prefix "r" gives
      // "r.hmsGroupSyncResult._length" and "r.hmsGroupSyncResult.length".
      HMS_GROUP_SYNC_RESULT_LENGTH_ = prefix + ".hmsGroupSyncResult._length";
      HMS_GROUP_SYNC_RESULT_LENGTH_PC = prefix + ".hmsGroupSyncResult.length";
      // The element helper reuses the same segment, so HMS_GROUP_SYNC_RESULT_.WARNING becomes
      // "r.hmsGroupSyncResult.warning"; renaming the segment means updating all four assignments.
      HMS_GROUP_SYNC_RESULT_ = new GROUP_SYNC_RESULT_HMS_GROUP_SYNC_RESULT(prefix + ".hmsGroupSyncResult");
   }
}
