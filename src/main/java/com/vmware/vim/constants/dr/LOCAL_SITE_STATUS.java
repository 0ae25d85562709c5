/*
 * Lists the property names of a local site status object as static constants with no prefix. The
 * healthy state entry also has a nested builder whose paths start at "healthyState".
 */
package com.vmware.vim.constants.dr;

public final class LOCAL_SITE_STATUS {
    public static final String NS_TYPE_ = "dr0:DrLocalSiteStatus";

    public static final String TYPE_ = "DrLocalSiteStatus";

    public static final String CPU_USAGE = "cpuUsage";

    public static final String SSO_CLOCK_SKEW = "ssoClockSkew";

    public static final String AVAILABLE_MEMORY = "availableMemory";

    public static final String HEALTHY = "healthy";

    public static final String FREE_DISK_SPACE = "freeDiskSpace";

    public static final String VC_CLOCK_SKEW = "vcClockSkew";

    public static final String HEALTHY_STATE = "healthyState";

    /**
     * Built once when the class loads, so HEALTHY_STATE_.MAX_CPU_USAGE is
     * "healthyState.maxCpuUsage".
     */
    public static final LOCAL_SITE_STATUS_HEALTHY_STATE HEALTHY_STATE_ = new LOCAL_SITE_STATUS_HEALTHY_STATE("healthyState");
}
