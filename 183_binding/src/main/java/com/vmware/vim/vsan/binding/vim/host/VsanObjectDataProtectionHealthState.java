/*
 * Lists the possible data-protection health states as plain lowercase constants. The constant
 * names are the values callers compare against, so renaming one changes name(), and reordering
 * changes ordinal().
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("VsanObjectDataProtectionHealthState")
public enum VsanObjectDataProtectionHealthState {
    vmquiescingfailed,
    protectionok,
    invalidprotectionconfiguration,
    fullsyncinprogress,
    cgobjectnotavailable,
    archivestorenospace,
    multiplecgsforpe,
    notconfigured,
    unknown,
    retentionfailures,
    archivestoreinaccessible,
    cgcontainsunpromotedobjects,
    archivetargetnotconfigured,
    localstorageusageexceededthreshold,
}
