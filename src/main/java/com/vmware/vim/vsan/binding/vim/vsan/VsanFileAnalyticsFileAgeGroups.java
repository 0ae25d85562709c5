/*
 * Date kinds for grouping file age. The _Unknown constant sits third with ordinal 2, so ordinals
 * do not set it apart from the other values.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsFileAgeGroups")
public enum VsanFileAnalyticsFileAgeGroups
{
    last_modified_date,
    last_accessed_date,
    VsanFileAnalyticsFileAgeGroups_Unknown,
    created_date,
}
