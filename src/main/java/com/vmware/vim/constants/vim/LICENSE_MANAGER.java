/*
 * Exposes root-level property paths of the vim25 LicenseManager type as static constants with no
 * prefix. Properties with structured contents also get a static builder created at class
 * initialization from the same root name, so chained fields yield full paths such as
 * "licenses.licenseKey" or "featureInfo.expiresOn". Array properties carry both "._length" and
 * ".length" paths.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_MANAGER {
    public static final String NS_TYPE_ = "vim25:LicenseManager";
    public static final String TYPE_ = "LicenseManager";

    public static final String EVALUATION = "evaluation";
    public static final LICENSE_MANAGER_EVALUATION_INFO EVALUATION_ = new LICENSE_MANAGER_EVALUATION_INFO("evaluation");
    public static final String LICENSES = "licenses";
    public static final String LICENSES_LENGTH_ = "licenses._length";
    public static final String LICENSES_LENGTH_PC = "licenses.length";
    /**
     * One LICENSE_MANAGER_LICENSE_INFO builder serves the whole licenses array; its paths name
     * element properties with no index.
     */
    public static final LICENSE_MANAGER_LICENSE_INFO LICENSES_ = new LICENSE_MANAGER_LICENSE_INFO("licenses");
    public static final String DIAGNOSTICS = "diagnostics";
    public static final LICENSE_MANAGER_DIAGNOSTIC_INFO DIAGNOSTICS_ = new LICENSE_MANAGER_DIAGNOSTIC_INFO("diagnostics");
    /**
     * licenseAssignmentManager has only a plain path constant, with no nested builder beside it.
     */
    public static final String LICENSE_ASSIGNMENT_MANAGER = "licenseAssignmentManager";
    public static final String FEATURE_INFO = "featureInfo";
    public static final String FEATURE_INFO_LENGTH_ = "featureInfo._length";
    public static final String FEATURE_INFO_LENGTH_PC = "featureInfo.length";
    public static final LICENSE_MANAGER_FEATURE_INFO FEATURE_INFO_ = new LICENSE_MANAGER_FEATURE_INFO("featureInfo");
    public static final String SOURCE_AVAILABLE = "sourceAvailable";
    public static final String LICENSED_EDITION = "licensedEdition";
    public static final String SOURCE = "source";
    public static final LICENSE_MANAGER_LICENSE_SOURCE SOURCE_ = new LICENSE_MANAGER_LICENSE_SOURCE("source");
}
