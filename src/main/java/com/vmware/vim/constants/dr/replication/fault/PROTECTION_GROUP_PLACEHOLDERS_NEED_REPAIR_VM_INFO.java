/*
 * Holds property paths for the DrReplicationFaultProtectionGroupPlaceholdersNeedRepairVmInfo type:
 * its dynamic type, protected VM and protected VM name. Each path is the constructor's prefix
 * followed by a dot and the property name.
 */
package com.vmware.vim.constants.dr.replication.fault;

public final class PROTECTION_GROUP_PLACEHOLDERS_NEED_REPAIR_VM_INFO {
    public static final String NS_TYPE_ = "dr0:DrReplicationFaultProtectionGroupPlaceholdersNeedRepairVmInfo";
    public static final String TYPE_ = "DrReplicationFaultProtectionGroupPlaceholdersNeedRepairVmInfo";

    public final String DYNAMIC_TYPE;
        public final String PROTECTED_VM;
        public final String PROTECTED_VM_NAME;

    /**
     * With prefix "info[2]", PROTECTED_VM_NAME becomes "info[2].protectedVmName".
     */
    public PROTECTION_GROUP_PLACEHOLDERS_NEED_REPAIR_VM_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                PROTECTED_VM = prefix + ".protectedVm";
                PROTECTED_VM_NAME = prefix + ".protectedVmName";
        }
}
