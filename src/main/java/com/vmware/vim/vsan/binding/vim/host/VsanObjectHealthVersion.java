/*
 * Lists the constants v2, v1 and VsanObjectHealthVersion_Unknown of the WSDL enum
 * VsanObjectHealthVersion, tagged with the version19 version class.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanObjectHealthVersion")
public enum VsanObjectHealthVersion {

    v2,
    v1,
    VsanObjectHealthVersion_Unknown,

}
