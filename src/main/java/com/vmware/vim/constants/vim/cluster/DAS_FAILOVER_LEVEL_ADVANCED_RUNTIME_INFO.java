/*
 * Builds the property-path tree for a ClusterDasFailoverLevelAdvancedRuntimeInfo rooted at a
 * prefix. Scalar counters get one path each, and nested structures get a plain path plus a path
 * object for their members. Array properties also get two length paths. Constructing one instance
 * eagerly constructs every nested path object, and each of those extends the prefix again, so deep
 * paths come from chaining fields rather than from building strings.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO
{
   /**
    * NS_TYPE_ is the namespace-qualified type name and TYPE_ is the bare one; both are static and
    * do not depend on the prefix.
    */
   public static final String NS_TYPE_ = "vim25:ClusterDasFailoverLevelAdvancedRuntimeInfo";
   public static final String TYPE_ = "ClusterDasFailoverLevelAdvancedRuntimeInfo";
   
   public final String DYNAMIC_TYPE;
   public final String DAS_HOST_INFO;
   public final DAS_HOST_INFO DAS_HOST_INFO_;
   public final String VMCP_SUPPORTED;
   public final DAS_ADVANCED_RUNTIME_INFO_VMCP_CAPABILITY_INFO VMCP_SUPPORTED_;
   public final String HEARTBEAT_DATASTORE_INFO;
   /**
    * Each array has two length spellings: the _LENGTH_ form ends in "._length" and the _LENGTH_PC
    * form ends in ".length". With prefix "r" they are "r.heartbeatDatastoreInfo._length" and
    * "r.heartbeatDatastoreInfo.length".
    */
   public final String HEARTBEAT_DATASTORE_INFO_LENGTH_;
   public final String HEARTBEAT_DATASTORE_INFO_LENGTH_PC;
   public final DAS_ADVANCED_RUNTIME_INFO_HEARTBEAT_DATASTORE_INFO HEARTBEAT_DATASTORE_INFO_;
   public final String SLOT_INFO;
   public final DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_SLOT_INFO SLOT_INFO_;
   public final String TOTAL_SLOTS;
   public final String USED_SLOTS;
   public final String UNRESERVED_SLOTS;
   public final String TOTAL_VMS;
   public final String TOTAL_HOSTS;
   public final String TOTAL_GOOD_HOSTS;
   public final String HOST_SLOTS;
   public final String HOST_SLOTS_LENGTH_;
   public final String HOST_SLOTS_LENGTH_PC;
   public final DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_HOST_SLOTS HOST_SLOTS_;
   public final String VMS_REQUIRING_MULTIPLE_SLOTS;
   public final String VMS_REQUIRING_MULTIPLE_SLOTS_LENGTH_;
   public final String VMS_REQUIRING_MULTIPLE_SLOTS_LENGTH_PC;
   public final DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_VM_SLOTS VMS_REQUIRING_MULTIPLE_SLOTS_;
   
   public DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       DAS_HOST_INFO = prefix + ".dasHostInfo";
       // Nested objects receive the extended path, so with prefix "r" the dynamic type path of
       // DAS_HOST_INFO_ resolves to "r.dasHostInfo.dynamicType".
       DAS_HOST_INFO_ = new DAS_HOST_INFO(prefix + ".dasHostInfo");
       VMCP_SUPPORTED = prefix + ".vmcpSupported";
       VMCP_SUPPORTED_ = new DAS_ADVANCED_RUNTIME_INFO_VMCP_CAPABILITY_INFO(prefix + ".vmcpSupported");
       HEARTBEAT_DATASTORE_INFO = prefix + ".heartbeatDatastoreInfo";
       HEARTBEAT_DATASTORE_INFO_LENGTH_ = prefix + ".heartbeatDatastoreInfo._length";
       HEARTBEAT_DATASTORE_INFO_LENGTH_PC = prefix + ".heartbeatDatastoreInfo.length";
       HEARTBEAT_DATASTORE_INFO_ = new DAS_ADVANCED_RUNTIME_INFO_HEARTBEAT_DATASTORE_INFO(prefix + ".heartbeatDatastoreInfo");
       SLOT_INFO = prefix + ".slotInfo";
       SLOT_INFO_ = new DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_SLOT_INFO(prefix + ".slotInfo");
       TOTAL_SLOTS = prefix + ".totalSlots";
       USED_SLOTS = prefix + ".usedSlots";
       UNRESERVED_SLOTS = prefix + ".unreservedSlots";
       TOTAL_VMS = prefix + ".totalVms";
       TOTAL_HOSTS = prefix + ".totalHosts";
       TOTAL_GOOD_HOSTS = prefix + ".totalGoodHosts";
       HOST_SLOTS = prefix + ".hostSlots";
       HOST_SLOTS_LENGTH_ = prefix + ".hostSlots._length";
       HOST_SLOTS_LENGTH_PC = prefix + ".hostSlots.length";
       // HOST_SLOTS_ describes the members of an array element without any index, so for prefix
       // "r" HOST_SLOTS_.HOST is "r.hostSlots.host".
       HOST_SLOTS_ = new DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_HOST_SLOTS(prefix + ".hostSlots");
       VMS_REQUIRING_MULTIPLE_SLOTS = prefix + ".vmsRequiringMultipleSlots";
       VMS_REQUIRING_MULTIPLE_SLOTS_LENGTH_ = prefix + ".vmsRequiringMultipleSlots._length";
       VMS_REQUIRING_MULTIPLE_SLOTS_LENGTH_PC = prefix + ".vmsRequiringMultipleSlots.length";
       VMS_REQUIRING_MULTIPLE_SLOTS_ = new DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_VM_SLOTS(prefix + ".vmsRequiringMultipleSlots");
   }
}
