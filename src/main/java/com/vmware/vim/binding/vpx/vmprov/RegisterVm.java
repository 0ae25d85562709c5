/*
 * Managed undoable action tagged unstable rather than version7, with no members beyond those
 * inherited from UndoableAction.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;

@managed
@versionClass(unstable.class)  @wsdlName(value = "VpxVmprovRegisterVm" )
public interface RegisterVm extends UndoableAction {

}
