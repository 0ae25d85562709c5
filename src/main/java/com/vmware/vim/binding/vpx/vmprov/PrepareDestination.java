/*
 * Marker interface for a managed action tagged version7; it extends UndoableAction and adds no
 * members, so it inherits undo and isIdempotent.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovPrepareDestination" )
public interface PrepareDestination extends UndoableAction {

}
