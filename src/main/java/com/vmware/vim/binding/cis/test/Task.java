/*
 * Declares a data interface with no members of its own, tagged with version1 and the wsdlName
 * CisTestTask.
 */
package com.vmware.vim.binding.cis.test;

import com.vmware.vim.binding.cis.test.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisTestTask")
@data
public interface Task extends DynamicData {

}
