package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * Describes a long-running operation in EAM.
 *
 */
@managed
@versionClass(version2.class)
@wsdlName("EamTask")
public interface Task extends ManagedObject {

}
