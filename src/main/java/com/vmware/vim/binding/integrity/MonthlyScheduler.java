package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>MonthlyScheduler</code> is struct that defines a scheduler that runs on 
 * a Monthly basis
 */
@versionClass(version1.class)
@wsdlName("MonthlyScheduler")
@data
public interface MonthlyScheduler extends DailyScheduler {


}
