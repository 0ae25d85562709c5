/*
 * Derives from one prefix the property paths of a test failover result that covers four lists:
 * failed groups, done groups, failed VMs and done VMs. Each list has a list path, a "._length"
 * path, a ".length" path and a helper built from the list path, so helpers nest. For prefix "p",
 * DONE_GROUPS_.OP_INFO_ is built from "p.doneGroups.opInfo". The fields match those of the
 * group-and-VM operation result, except for the helper type used for done VMs.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryFailoverResult
 */
public final class TEST_RECOVERY_FAILOVER_RESULT
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryFailoverResult";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryFailoverResult";

   public final String DYNAMIC_TYPE;
   public final String FAILED_GROUPS;
   public final String FAILED_GROUPS_LENGTH_;
   public final String FAILED_GROUPS_LENGTH_PC;
   public final TEST_RECOVERY_BASE_GROUP_FAULT FAILED_GROUPS_;
   public final String DONE_GROUPS;
   public final String DONE_GROUPS_LENGTH_;
   public final String DONE_GROUPS_LENGTH_PC;
   public final TEST_RECOVERY_BASE_GROUP_RESULT DONE_GROUPS_;
   public final String FAILED_VMS;
   public final String FAILED_VMS_LENGTH_;
   public final String FAILED_VMS_LENGTH_PC;
   public final TEST_RECOVERY_VM_FAULT FAILED_VMS_;
   public final String DONE_VMS;
   public final String DONE_VMS_LENGTH_;
   public final String DONE_VMS_LENGTH_PC;
   public final TEST_RECOVERY_FAILOVER_RESULT_VM_FAILOVER_RESULT DONE_VMS_;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_FAILOVER_RESULT(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      FAILED_GROUPS = prefix + ".failedGroups";
      FAILED_GROUPS_LENGTH_ = prefix + ".failedGroups._length";
      FAILED_GROUPS_LENGTH_PC = prefix + ".failedGroups.length";
      FAILED_GROUPS_ = new TEST_RECOVERY_BASE_GROUP_FAULT(prefix + ".failedGroups");
      DONE_GROUPS = prefix + ".doneGroups";
      DONE_GROUPS_LENGTH_ = prefix + ".doneGroups._length";
      DONE_GROUPS_LENGTH_PC = prefix + ".doneGroups.length";
      DONE_GROUPS_ = new TEST_RECOVERY_BASE_GROUP_RESULT(prefix + ".doneGroups");
      FAILED_VMS = prefix + ".failedVms";
      FAILED_VMS_LENGTH_ = prefix + ".failedVms._length";
      FAILED_VMS_LENGTH_PC = prefix + ".failedVms.length";
      FAILED_VMS_ = new TEST_RECOVERY_VM_FAULT(prefix + ".failedVms");
      DONE_VMS = prefix + ".doneVms";
      DONE_VMS_LENGTH_ = prefix + ".doneVms._length";
      DONE_VMS_LENGTH_PC = prefix + ".doneVms.length";
      // The done-VM helper adds a vm path, so for prefix "p" DONE_VMS_.VM is "p.doneVms.vm",
      // alongside "p.doneVms.protectedVm".
      DONE_VMS_ = new TEST_RECOVERY_FAILOVER_RESULT_VM_FAILOVER_RESULT(prefix + ".doneVms");
   }
}
