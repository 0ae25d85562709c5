/*
 * Enumerates the baseline preference choices under the vsan version10 class, including an _Unknown
 * constant; the wsdlName matches the enum name.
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

  VsanBaselinePreferenceType_Unknown,

  latestPatch
}
