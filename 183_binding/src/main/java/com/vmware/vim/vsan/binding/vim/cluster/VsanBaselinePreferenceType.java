/*
 * Closed set of baseline preference choices, with VsanBaselinePreferenceType_Unknown declared as a
 * fourth constant after the three named preferences.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@versionClass(version10.class)
@wsdlName("VsanBaselinePreferenceType")
public enum VsanBaselinePreferenceType {
    noRecommendation,

    latestRelease,

    latestPatch,

    VsanBaselinePreferenceType_Unknown,

}
