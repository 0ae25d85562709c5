package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;

/**
 * InvokePrechecks service Action interface
 */
@managed
@versionClass(version10.class)
@wsdlName("VpxVmprovInvokePrechecks")
public interface InvokePrechecks extends Action {
}
