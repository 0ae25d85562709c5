/*
 * Managed action tagged version7 with no members of its own; as an UndoableAction subtype it
 * inherits undo and isIdempotent.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovPrepareSource" )
public interface PrepareSource extends UndoableAction {

}
