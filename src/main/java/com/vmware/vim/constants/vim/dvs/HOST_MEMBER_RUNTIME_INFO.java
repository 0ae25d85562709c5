package com.vmware.vim.constants.vim.dvs;

/**
 *  Link to host instance and status of this host on
 *  switch.
 */
public final class HOST_MEMBER_RUNTIME_INFO {

    /**
     * NS_TYPE_ here is "vim25:HostMemberRuntimeInfo".
     */
    public static final String TYPE_ = "HostMemberRuntimeInfo";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Host member of the switch.
     */
    public final String HOST;

    /**
     *  Status of the host member.
     */
    public final String STATUS;

    /**
     *  Status detail of the host member.
     */
    public final String STATUS_DETAIL;

    /**
     *  NSX-T status of the host member.
     */
    public final String NSXT_STATUS;

    /**
     *  NSX-T status detail of the host member.
     */
    public final String NSXT_STATUS_DETAIL;

    /**
     *  Health check results of the host member.
     */
    public final String HEALTH_CHECK_RESULT;

    public final String HEALTH_CHECK_RESULT_LENGTH_;

    public final String HEALTH_CHECK_RESULT_LENGTH_PC;

    public final HOST_MEMBER_HEALTH_CHECK_RESULT HEALTH_CHECK_RESULT_;

    /**
     * Each path extends the given parent; with parent "rt", NSXT_STATUS_DETAIL is
     * "rt.nsxtStatusDetail".
     */
    public HOST_MEMBER_RUNTIME_INFO(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        HOST = parent + ".host";
        STATUS = parent + ".status";
        STATUS_DETAIL = parent + ".statusDetail";
        NSXT_STATUS = parent + ".nsxtStatus";
        NSXT_STATUS_DETAIL = parent + ".nsxtStatusDetail";
        HEALTH_CHECK_RESULT = parent + ".healthCheckResult";
        // Length of the healthCheckResult array in the "._length" spelling; the next field gives
        // the ".length" spelling of the same path.
        HEALTH_CHECK_RESULT_LENGTH_ = parent + ".healthCheckResult._length";
        HEALTH_CHECK_RESULT_LENGTH_PC = parent + ".healthCheckResult.length";
        // Built at construction with the array path and no index, so its SUMMARY is parent +
        // ".healthCheckResult.summary".
        HEALTH_CHECK_RESULT_ = new HOST_MEMBER_HEALTH_CHECK_RESULT(parent + ".healthCheckResult");
    }
}
