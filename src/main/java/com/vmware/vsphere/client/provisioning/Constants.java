package com.vmware.vsphere.client.provisioning;

/**
 * Constants for provisioning purposes
 */
public class Constants {

   /**
    * The name of relation between a VM and its placement policy.
    */
   public static final String VM_TO_PLACEMENT_POLICY_REL_NAME = "placementPolicy";
   /**
    * The name of relation between a VM and its anti affinity policy.
    */
   public static final String VM_TO_ANTI_AFFINITY_POLICY_REL_NAME = "antiAffinityPolicy";
}
