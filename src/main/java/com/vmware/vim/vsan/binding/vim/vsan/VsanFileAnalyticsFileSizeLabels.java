/*
 * These size buckets are not declared in size order: more_than_one_gb has ordinal 0 and
 * less_than_a_mb is fifth with ordinal 4, so ordinals and compareTo do not rank them by size.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * File size labels on file analytics
 *
 */
@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsFileSizeLabels")
public enum VsanFileAnalyticsFileSizeLabels
{
    more_than_one_gb,
    ten_mb_to_hundred_mb,
    hundred_mb_to_one_gb,
    VsanFileAnalyticsFileSizeLabels_Unknown,
    less_than_a_mb,
    one_mb_to_ten_mb,
}
