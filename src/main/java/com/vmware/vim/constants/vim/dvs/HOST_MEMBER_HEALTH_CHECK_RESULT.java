/*
 * Holds dotted property paths for a host member health check result, each built from the caller's
 * parent path.
 */
package com.vmware.vim.constants.vim.dvs;

/**
 *  Health check result for host member.
 */
public final class HOST_MEMBER_HEALTH_CHECK_RESULT {

    public static final String TYPE_ = "HostMemberHealthCheckResult";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Result summary.
     */
    public final String SUMMARY;

    public HOST_MEMBER_HEALTH_CHECK_RESULT(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        // Example: parent "r" gives SUMMARY "r.summary".
        SUMMARY = parent + ".summary";
    }
}
