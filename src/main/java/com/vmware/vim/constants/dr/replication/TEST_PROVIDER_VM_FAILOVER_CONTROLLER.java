/*
 * Holds static path constants for a failover controller's group and VM lists; they take no prefix,
 * so each path is rooted at the list name itself. Each list has its name, two length paths and a
 * shared helper built from that name, so GROUP_INFO_.KEY is "groupInfo.key" and VM_INFO_.RESULT is
 * "vmInfo.result".
 */
package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestProviderVmFailoverController
 */
public final class TEST_PROVIDER_VM_FAILOVER_CONTROLLER
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderVmFailoverController";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestProviderVmFailoverController";

   public static final String GROUP_INFO = "groupInfo";

   public static final String GROUP_INFO_LENGTH_ = "groupInfo._length";

   public static final String GROUP_INFO_LENGTH_PC = "groupInfo.length";

   public static final TEST_PROVIDER_VM_FAILOVER_CONTROLLER_GROUP_INFO GROUP_INFO_ = new TEST_PROVIDER_VM_FAILOVER_CONTROLLER_GROUP_INFO(GROUP_INFO);

   public static final String VM_INFO = "vmInfo";

   public static final String VM_INFO_LENGTH_ = "vmInfo._length";

   public static final String VM_INFO_LENGTH_PC = "vmInfo.length";

   public static final TEST_PROVIDER_VM_FAILOVER_CONTROLLER_VM_INFO VM_INFO_ = new TEST_PROVIDER_VM_FAILOVER_CONTROLLER_VM_INFO(VM_INFO);

}
