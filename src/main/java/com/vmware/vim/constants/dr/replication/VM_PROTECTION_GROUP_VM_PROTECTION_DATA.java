/*
 * Builds dotted property-path strings for the DrReplicationVmProtectionGroupVmProtectionData type.
 * Each path is the caller's prefix, a dot and a property name. A property with a structured type
 * gets two members: a plain path string, and an object of the matching path class built from that
 * same path, so nested paths chain further down. NS_TYPE_ and TYPE_ give the type name with and
 * without the dr0: namespace prefix. Every member is final and fixed once the constructor returns.
 */
package com.vmware.vim.constants.dr.replication;

public final class VM_PROTECTION_GROUP_VM_PROTECTION_DATA {
    public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupVmProtectionData";
    public static final String TYPE_ = "DrReplicationVmProtectionGroupVmProtectionData";

    public final String DYNAMIC_TYPE;
        public final String KEY;
        public final String STATE;
        public final String PEER;
        public final PROTECTED_VM_PEER PEER_;
        public final String VM_INFO;
        public final PROTECTED_VM_VM_INFO VM_INFO_;
        public final String PLACEHOLDER_VM_INFO;
        public final PROTECTED_VM_PLACEHOLDER_VM_INFO PLACEHOLDER_VM_INFO_;
        public final String PRODUCTION_VM_INFO;
        public final PROTECTED_VM_PRODUCTION_VM_INFO PRODUCTION_VM_INFO_;
        public final String PROVIDER_DETAILS;
        public final PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS PROVIDER_DETAILS_;
        public final String RECOVERY_LOCATION_DETAILS;
        public final PROTECTED_VM_RECOVERY_LOCATION_DETAILS RECOVERY_LOCATION_DETAILS_;

    /**
     * The constructor only concatenates. With prefix "vm[0]", KEY becomes "vm[0].key" and PEER_ is
     * built from "vm[0].peer", so every path that object builds starts there. A null prefix gives
     * paths starting with "null." under Java string concatenation.
     */
    public VM_PROTECTION_GROUP_VM_PROTECTION_DATA(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                KEY = prefix + ".key";
                STATE = prefix + ".state";
                PEER = prefix + ".peer";
                PEER_ = new PROTECTED_VM_PEER(prefix + ".peer");
                VM_INFO = prefix + ".vmInfo";
                VM_INFO_ = new PROTECTED_VM_VM_INFO(prefix + ".vmInfo");
                PLACEHOLDER_VM_INFO = prefix + ".placeholderVmInfo";
                PLACEHOLDER_VM_INFO_ = new PROTECTED_VM_PLACEHOLDER_VM_INFO(prefix + ".placeholderVmInfo");
                PRODUCTION_VM_INFO = prefix + ".productionVmInfo";
                PRODUCTION_VM_INFO_ = new PROTECTED_VM_PRODUCTION_VM_INFO(prefix + ".productionVmInfo");
                PROVIDER_DETAILS = prefix + ".providerDetails";
                PROVIDER_DETAILS_ = new PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS(prefix + ".providerDetails");
                RECOVERY_LOCATION_DETAILS = prefix + ".recoveryLocationDetails";
                RECOVERY_LOCATION_DETAILS_ = new PROTECTED_VM_RECOVERY_LOCATION_DETAILS(prefix + ".recoveryLocationDetails");
        }
}
