/*
 * Holds property paths for the DrReplicationVmProtectionGroupVmProtectionSpec type, each formed by
 * adding a dot and a property name to the given prefix. Nested path objects cover the protection
 * settings and recovery spec properties.
 */
package com.vmware.vim.constants.dr.replication;

public final class VM_PROTECTION_GROUP_VM_PROTECTION_SPEC {
    public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupVmProtectionSpec";
    public static final String TYPE_ = "DrReplicationVmProtectionGroupVmProtectionSpec";

    public final String DYNAMIC_TYPE;
        public final String VM;
        public final String PROTECTION_SETTINGS;
        public final PROTECTED_VM_PROTECTION_SETTINGS PROTECTION_SETTINGS_;
        public final String RECOVERY_SPEC;
        public final VM_PROTECTION_GROUP_VM_RECOVERY_SPEC RECOVERY_SPEC_;

    public VM_PROTECTION_GROUP_VM_PROTECTION_SPEC(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                VM = prefix + ".vm";
                PROTECTION_SETTINGS = prefix + ".protectionSettings";
                PROTECTION_SETTINGS_ = new PROTECTED_VM_PROTECTION_SETTINGS(prefix + ".protectionSettings");
                RECOVERY_SPEC = prefix + ".recoverySpec";
                // Passing prefix + ".recoverySpec" down chains the paths. With prefix "spec",
                // RECOVERY_SPEC_.DYNAMIC_TYPE reads "spec.recoverySpec.dynamicType".
                RECOVERY_SPEC_ = new VM_PROTECTION_GROUP_VM_RECOVERY_SPEC(prefix + ".recoverySpec");
        }
}
