package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * PowerOnVm Vmomi Action interface
 */
@managed
@versionClass(version7.class)
@wsdlName("VpxVmprovPowerOnVm")
public interface PowerOnVm extends Action{
}
