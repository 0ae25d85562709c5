/*
 * Deprecated abstract base with no properties of its own. cpuCompatCheck takes it as guestReqs and
 * destGuestReqs, filled by an Explicit, Host or Vm subtype.
 */
package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass( version1.class )
@wsdlName("VpxCompatCheckerGuestCpuCompatRequirements")
@Deprecated
@data
public interface GuestCpuCompatRequirements
    extends DynamicData
{
}
