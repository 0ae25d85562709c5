/*
 * Declares the root-level property paths of DrReplicationTestProvider as static constants with no
 * prefix. Each of the four array properties has a plain path and two length paths, and the two
 * auto-protection arrays also carry element builders rooted at their names.
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER {
    public static final String VMS_FOR_AUTO_UNPROTECT = "vmsForAutoUnprotect";
    public static final String VMS_FOR_AUTO_UNPROTECT_LENGTH_ = "vmsForAutoUnprotect._length";
    public static final String VMS_FOR_AUTO_UNPROTECT_LENGTH_PC = "vmsForAutoUnprotect.length";
    public static final TEST_PROVIDER_GROUP_PROTECTED_VMS VMS_FOR_AUTO_UNPROTECT_ = new TEST_PROVIDER_GROUP_PROTECTED_VMS("vmsForAutoUnprotect");
    public static final String VMS_ELIGIBLE_FOR_AUTOPROTECT = "vmsEligibleForAutoprotect";
    public static final String VMS_ELIGIBLE_FOR_AUTOPROTECT_LENGTH_ = "vmsEligibleForAutoprotect._length";
    public static final String VMS_ELIGIBLE_FOR_AUTOPROTECT_LENGTH_PC = "vmsEligibleForAutoprotect.length";
    /**
     * The two builders are of different types: TEST_PROVIDER_GROUP_PROTECTED_VMS for
     * vmsForAutoUnprotect and TEST_PROVIDER_GROUP_VMS for vmsEligibleForAutoprotect. Both are
     * constructed when the class is initialized.
     */
    public static final TEST_PROVIDER_GROUP_VMS VMS_ELIGIBLE_FOR_AUTOPROTECT_ = new TEST_PROVIDER_GROUP_VMS("vmsEligibleForAutoprotect");
    public static final String VM = "vm";
    public static final String VM_LENGTH_ = "vm._length";
    public static final String VM_LENGTH_PC = "vm.length";
    public static final String GROUP = "group";
    public static final String GROUP_LENGTH_ = "group._length";
    public static final String GROUP_LENGTH_PC = "group.length";
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProvider";
    public static final String TYPE_ = "DrReplicationTestProvider";
    
    public TEST_PROVIDER() {
    }
}   // class
