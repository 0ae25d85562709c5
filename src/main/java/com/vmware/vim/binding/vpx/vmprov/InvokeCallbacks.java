package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * InvokeCallbacks service Action interface
 */
@managed
@versionClass(version7.class)
@wsdlName("VpxVmprovInvokeCallbacks")
public interface InvokeCallbacks extends FinallyAction {
}
