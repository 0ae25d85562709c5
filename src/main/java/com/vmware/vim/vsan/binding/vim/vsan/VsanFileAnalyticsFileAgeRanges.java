/*
 * These age ranges are not declared in age order: three_months_to_six_months has ordinal 1 and
 * one_month_to_three_months has ordinal 2, so compareTo does not sort them by age.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsFileAgeRanges")
public enum VsanFileAnalyticsFileAgeRanges
{
    less_than_one_month,
    three_months_to_six_months,
    one_month_to_three_months,
    more_than_one_year,
    six_months_to_one_year,
    VsanFileAnalyticsFileAgeRanges_Unknown,
}
