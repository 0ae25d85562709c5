package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;

/**
 * MarkInstantCloneParent service Action interface
 */
@managed
@versionClass(unstable.class)
@wsdlName("VpxVmprovMarkInstantCloneParent")
public interface MarkInstantCloneParent extends Action{
}
