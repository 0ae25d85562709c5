/*
 * Declares a separate alarm expression type that adds no properties to AlarmExpression, so only
 * its type and wsdlName set it apart.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(dev.class)
@wsdlName("DisableAlarmExpression")
public interface DisableAlarmExpression extends AlarmExpression {
	
}
