/*
 * Adds no properties to Action, so a Fault whose action is this type is told apart only by the
 * type itself.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass(version1.class)
@wsdlName("VpxFaultInjectorCancelAction")
@data
public interface CancelAction extends Action {
}
