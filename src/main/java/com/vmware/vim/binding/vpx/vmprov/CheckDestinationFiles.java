/*
 * Managed Action subtype with no members of its own, so it is driven entirely through Action's
 * inherited operations.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@wsdlName("VpxVmprovCheckDestinationFiles") @managed
@versionClass(version7.class) 
public interface CheckDestinationFiles
    extends Action
{
}
