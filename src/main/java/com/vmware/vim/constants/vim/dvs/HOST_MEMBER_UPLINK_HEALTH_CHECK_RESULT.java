/*
 * Holds dotted property paths for an uplink health check result, each computed once in the
 * constructor by appending a fixed suffix to the caller's parent path.
 */
package com.vmware.vim.constants.vim.dvs;

/**
 *  Health check result for host uplink.
 */
public final class HOST_MEMBER_UPLINK_HEALTH_CHECK_RESULT {

    public static final String TYPE_ = "HostMemberUplinkHealthCheckResult";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Result summary.
     */
    public final String SUMMARY;

    /**
     *  Uplink port member's key.
     */
    public final String UPLINK_PORT_KEY;

    public HOST_MEMBER_UPLINK_HEALTH_CHECK_RESULT(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        SUMMARY = parent + ".summary";
        // Example: parent "u" gives UPLINK_PORT_KEY "u.uplinkPortKey".
        UPLINK_PORT_KEY = parent + ".uplinkPortKey";
    }
}
