/*
 * Holds property paths for the DrReplicationVmProtectionGroupVmRecoverySpec type. Each path is the
 * constructor's prefix plus a dot and a property name, and nested path objects cover the
 * placeholder VM location and recovery location settings.
 */
package com.vmware.vim.constants.dr.replication;

public final class VM_PROTECTION_GROUP_VM_RECOVERY_SPEC {
    public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupVmRecoverySpec";
    public static final String TYPE_ = "DrReplicationVmProtectionGroupVmRecoverySpec";

    public final String DYNAMIC_TYPE;
        public final String PLACEHOLDER_VM_LOCATION;
        public final VM_PROTECTION_GROUP_PLACEHOLDER_VM_LOCATION PLACEHOLDER_VM_LOCATION_;
        public final String RECOVERY_LOCATION_SETTINGS;
        public final PROTECTED_VM_RECOVERY_LOCATION_SETTINGS RECOVERY_LOCATION_SETTINGS_;

    public VM_PROTECTION_GROUP_VM_RECOVERY_SPEC(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                PLACEHOLDER_VM_LOCATION = prefix + ".placeholderVmLocation";
                // With prefix "r", PLACEHOLDER_VM_LOCATION holds "r.placeholderVmLocation", and
                // the nested object starts from that same string. The plain field and the nested
                // object therefore name the same property.
                PLACEHOLDER_VM_LOCATION_ = new VM_PROTECTION_GROUP_PLACEHOLDER_VM_LOCATION(prefix + ".placeholderVmLocation");
                RECOVERY_LOCATION_SETTINGS = prefix + ".recoveryLocationSettings";
                RECOVERY_LOCATION_SETTINGS_ = new PROTECTED_VM_RECOVERY_LOCATION_SETTINGS(prefix + ".recoveryLocationSettings");
        }
}
