/*
 * Managed action tagged version7 extending plain Action rather than UndoableAction, so it offers
 * no undo; it adds no members.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovRemoveSnapshot" )
public interface RemoveSnapshot extends Action {

}
