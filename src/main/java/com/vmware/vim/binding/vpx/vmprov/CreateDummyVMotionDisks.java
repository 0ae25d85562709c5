package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * Managed subtype of UndoableAction that declares no members; callers use only the inherited
 * operations.
 */
@wsdlName("VpxVmprovCreateDummyVMotionDisks") @managed
@versionClass(version7.class)
public interface CreateDummyVMotionDisks extends UndoableAction {
}
