package com.vmware.vsphere.client.storagedrs.rules;

/** The kinds of affinity rules the rule views show. */
public enum RuleType {
   VM_AFFINITY_RULE_TYPE,
   VM_ANTIAFFINITY_RULE_TYPE,
   VM_HOST_GROUP_RULE_TYPE,
   VM_DEPENDENCY_RULE_TYPE,
   VIRTUAL_DISK_AFFINITY_RULE_TYPE,
   VIRTUAL_DISK_ANTI_AFFINITY_RULE_TYPE,
   UNKNOWN_RULE_TYPE
}
