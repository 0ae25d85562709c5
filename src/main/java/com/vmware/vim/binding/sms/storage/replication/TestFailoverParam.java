package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data holder for test failover parameter
 */
@versionClass(version11.class)
@wsdlName("TestFailoverParam")
@data
public interface TestFailoverParam extends FailoverParam {

}
