package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version1;

/**
 * Reason if task has been initiated by the system
 *
 */
@versionClass(version1.class)
@data
@wsdlName("VslmTaskReasonSystem")
public interface TaskReasonSystem extends TaskReason {

}
