/*
 * Holds only the namespace-qualified and bare type names for the vim25 LicenseAssignmentManager
 * type.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_ASSIGNMENT_MANAGER {
    public static final String NS_TYPE_ = "vim25:LicenseAssignmentManager";
    public static final String TYPE_ = "LicenseAssignmentManager";

}
