/*
 * Managed action tagged version7 that extends plain Action, so it has no undo method, and declares
 * nothing further.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovRelayoutSnapshot" )
public interface RelayoutSnapshot extends Action {

}
