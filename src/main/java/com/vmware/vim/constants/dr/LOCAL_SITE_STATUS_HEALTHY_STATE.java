/*
 * Builds the threshold property paths of a healthy-state record by appending each name to a base
 * path. LOCAL_SITE_STATUS seeds it with "healthyState", giving paths such as
 * "healthyState.minDiskSpace". Each field is final and set exactly once in the constructor.
 */
package com.vmware.vim.constants.dr;

public final class LOCAL_SITE_STATUS_HEALTHY_STATE {
    public static final String NS_TYPE_ = "dr0:DrLocalSiteStatusHealthyState";

    public static final String TYPE_ = "DrLocalSiteStatusHealthyState";

    public final String DYNAMIC_TYPE;

    public final String MIN_DISK_SPACE;

    public final String MAX_CPU_USAGE;

    public final String MIN_MEMORY;

    public final String MAX_CLOCK_SKEW;

    public final String MIN_CERT_REMAINING_TIME;

    public LOCAL_SITE_STATUS_HEALTHY_STATE(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        MIN_DISK_SPACE = basePath + ".minDiskSpace";
        MAX_CPU_USAGE = basePath + ".maxCpuUsage";
        MIN_MEMORY = basePath + ".minMemory";
        MAX_CLOCK_SKEW = basePath + ".maxClockSkew";
        MIN_CERT_REMAINING_TIME = basePath + ".minCertRemainingTime";
    }
}
