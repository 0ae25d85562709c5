/*
 * Builds property paths under a caller prefix for the type its constants name vim25
 * LicenseDiagnostics, covering source status, request counters, operation state and failure
 * message. LICENSE_MANAGER creates one at the root "diagnostics".
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_MANAGER_DIAGNOSTIC_INFO {
    public static final String NS_TYPE_ = "vim25:LicenseDiagnostics";
    public static final String TYPE_ = "LicenseDiagnostics";

    public final String DYNAMIC_TYPE;
    public final String SOURCE_LAST_CHANGED;
    public final String SOURCE_LOST;
    public final String SOURCE_LATENCY;
    public final String LICENSE_REQUESTS;
    public final String LICENSE_REQUEST_FAILURES;
    public final String LICENSE_FEATURE_UNKNOWNS;
    public final String OP_STATE;
    public final String LAST_STATUS_UPDATE;
    public final String OP_FAILURE_MESSAGE;

    /**
     * Each field is prefix plus a dot plus the property name, with no nested builders; a null
     * prefix yields "null.opState" and an empty one ".opState", since Java string concatenation
     * checks neither.
     */
    public LICENSE_MANAGER_DIAGNOSTIC_INFO(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.SOURCE_LAST_CHANGED = (prefix + ".sourceLastChanged");
        this.SOURCE_LOST = (prefix + ".sourceLost");
        this.SOURCE_LATENCY = (prefix + ".sourceLatency");
        this.LICENSE_REQUESTS = (prefix + ".licenseRequests");
        this.LICENSE_REQUEST_FAILURES = (prefix + ".licenseRequestFailures");
        this.LICENSE_FEATURE_UNKNOWNS = (prefix + ".licenseFeatureUnknowns");
        this.OP_STATE = (prefix + ".opState");
        this.LAST_STATUS_UPDATE = (prefix + ".lastStatusUpdate");
        this.OP_FAILURE_MESSAGE = (prefix + ".opFailureMessage");
    }
}
