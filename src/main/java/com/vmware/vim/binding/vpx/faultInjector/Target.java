/*
 * Empty base data type for the target property of Fault; NameTarget and TaskTarget extend it with
 * a name or a Task reference.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass(version1.class)
@wsdlName("VpxFaultInjectorTarget")
@data
public interface Target extends DynamicData {
}
