/*
 * Twelve report kind constants. VsanFileAnalyticsReportType_Unknown has ordinal 10, just before
 * by_recent_activity at 11, so code that switches on these values or uses ordinals must not assume
 * it is last.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsReportType")
public enum VsanFileAnalyticsReportType
{
    by_file_size,
    by_fileshare_capacity,
    by_fileshare_details,
    by_fileshare_largest,
    by_file_type,
    by_fileshare_quota,
    by_fileshare_growth,
    by_file_age,
    by_file_access,
    by_fileshare_access,
    VsanFileAnalyticsReportType_Unknown,
    by_recent_activity,
}
