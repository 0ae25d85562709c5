/*
 * Holds dotted path strings for VM protection details, each the constructor's root prefix plus a
 * fixed suffix, all final and set once in the constructor.
 */
package com.vmware.vim.constants.dr.storageProvider;

/*
 * VM_PROTECTION_DETAILS
 * ================================
 */
public final class VM_PROTECTION_DETAILS {
    // Element paths
    public final String DYNAMIC_TYPE;
    public final String MIGRATION_SUPPORTED;
    public final String CONFIGURATION_ISSUE;
    /**
     * CONFIGURATION_ISSUE gets two length paths but no nested helper; with root "v" they are
     * "v.configurationIssue._length" and "v.configurationIssue.length".
     */
    public final String CONFIGURATION_ISSUE_LENGTH_;
    public final String CONFIGURATION_ISSUE_LENGTH_PC;

    // Namespace types
    public static final String NS_TYPE_ = "dr0:DrStorageProviderVmProtectionDetails";
    public static final String TYPE_ = "DrStorageProviderVmProtectionDetails";

    // Constructor & initializer
    public VM_PROTECTION_DETAILS(final String root) {
        DYNAMIC_TYPE = root + ".dynamicType";
        MIGRATION_SUPPORTED = root + ".migrationSupported";
        CONFIGURATION_ISSUE = root + ".configurationIssue";
        CONFIGURATION_ISSUE_LENGTH_ = root + ".configurationIssue._length";
        CONFIGURATION_ISSUE_LENGTH_PC = root + ".configurationIssue.length";
    }
}
