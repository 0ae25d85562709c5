package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * Managed undoable action; all of its members come from UndoableAction.
 */
@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovReconfigureVm" )
public interface ReconfigureVm extends UndoableAction {

}
