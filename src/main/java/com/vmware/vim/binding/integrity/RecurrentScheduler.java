package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Scheduler that runs at a recurring interval.
 */
@versionClass(version1.class)
@wsdlName("RecurrentScheduler")
@data
@propertyOrder("interval")
public interface RecurrentScheduler extends Scheduler
 {
    
    /**
     * 
     * Recurring interval
     */
    @versionClass(version1.class)
    public int getInterval();    
    
    /**
     * 
     * Recurring interval
     */
    @versionClass(version1.class)       
    public void setInterval(int value);
}
