/*
 * Empty base type for the cause of a task, the value held by TaskInfo's reason property; the
 * alarm, schedule, system and user reason types extend it.
 */
package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version1;

@versionClass(version1.class)
@data
@wsdlName("VslmTaskReason")
public interface TaskReason extends DynamicData {

}
