/*
 * Derives from one prefix the property paths of an operation result over groups and VMs, split
 * into failed groups, done groups, failed VMs and done VMs. Each list has a path, two length paths
 * and a helper built from the list path, so element paths chain; for prefix "o", DONE_VMS_ is
 * built from "o.doneVms". All fields are final and set once, so an instance stays tied to the
 * prefix it was created with.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryGroupVmOpResult
 */
public final class TEST_RECOVERY_GROUP_VM_OP_RESULT
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryGroupVmOpResult";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryGroupVmOpResult";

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
   public final TEST_RECOVERY_VM_RESULT DONE_VMS_;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_GROUP_VM_OP_RESULT(String prefix)
   {
      // A null prefix is not rejected; each path then starts with "null".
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
      // Failed VMs use the same fault helper type as in the failover result, so for prefix "o"
      // FAILED_VMS_.FAULT is "o.failedVms.fault".
      FAILED_VMS_ = new TEST_RECOVERY_VM_FAULT(prefix + ".failedVms");
      DONE_VMS = prefix + ".doneVms";
      DONE_VMS_LENGTH_ = prefix + ".doneVms._length";
      DONE_VMS_LENGTH_PC = prefix + ".doneVms.length";
      DONE_VMS_ = new TEST_RECOVERY_VM_RESULT(prefix + ".doneVms");
   }
}
