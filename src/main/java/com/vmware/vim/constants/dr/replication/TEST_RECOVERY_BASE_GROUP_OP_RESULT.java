/*
 * Derives from one prefix the property paths of a group operation result, which has a
 * failed-groups list and a done-groups list. For each list it stores the list path, two length
 * paths and a helper object. Each helper takes the list path as its own prefix, so element fields
 * chain onto it.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryBaseGroupOpResult
 */
public final class TEST_RECOVERY_BASE_GROUP_OP_RESULT
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryBaseGroupOpResult";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryBaseGroupOpResult";

   public final String DYNAMIC_TYPE;
   public final String FAILED_GROUPS;
   public final String FAILED_GROUPS_LENGTH_;
   public final String FAILED_GROUPS_LENGTH_PC;
   public final TEST_RECOVERY_BASE_GROUP_FAULT FAILED_GROUPS_;
   public final String DONE_GROUPS;
   public final String DONE_GROUPS_LENGTH_;
   public final String DONE_GROUPS_LENGTH_PC;
   public final TEST_RECOVERY_BASE_GROUP_RESULT DONE_GROUPS_;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_BASE_GROUP_OP_RESULT(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      FAILED_GROUPS = prefix + ".failedGroups";
      FAILED_GROUPS_LENGTH_ = prefix + ".failedGroups._length";
      FAILED_GROUPS_LENGTH_PC = prefix + ".failedGroups.length";
      // The helper gets the list path, not a length path, so for prefix "r" FAILED_GROUPS_.FAULT
      // is "r.failedGroups.fault".
      FAILED_GROUPS_ = new TEST_RECOVERY_BASE_GROUP_FAULT(prefix + ".failedGroups");
      DONE_GROUPS = prefix + ".doneGroups";
      DONE_GROUPS_LENGTH_ = prefix + ".doneGroups._length";
      DONE_GROUPS_LENGTH_PC = prefix + ".doneGroups.length";
      // With prefix "r", DONE_GROUPS_.GROUP becomes "r.doneGroups.group".
      DONE_GROUPS_ = new TEST_RECOVERY_BASE_GROUP_RESULT(prefix + ".doneGroups");
   }
}
