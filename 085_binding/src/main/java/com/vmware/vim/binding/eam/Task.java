package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * The Task managed object type represents a single element of asynchronous execution on a managed object. 
 */
@managed
@versionClass(version1.class)
@wsdlName("EamTask")
@fullyQualifiedEvdatixName("eam.Task")
public interface Task extends ManagedObject {
}
