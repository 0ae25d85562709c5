/*
 * Thirteen file category constants, with the _Unknown constant at ordinal 3 between scripts and
 * system_files. Enum.valueOf needs the exact lowercase name, such as "system_files".
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * File type labels on file analytics.
 *
 */
@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsFileTypeLabels")
public enum VsanFileAnalyticsFileTypeLabels
{
    others,
    temporary,
    scripts,
    VsanFileAnalyticsFileTypeLabels_Unknown,
    system_files,
    archives,
    installers,
    documents,
    backup,
    audio,
    video,
    image,
    log,
}
