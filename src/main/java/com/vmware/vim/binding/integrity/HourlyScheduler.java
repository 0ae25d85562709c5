package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>HourlyScheduler</code> is struct that defines a scheduler that runs on an hourly basis
 */
@versionClass(version1.class)
@wsdlName("HourlyScheduler")
@data
@propertyOrder(value =
{"minute"})
public interface HourlyScheduler extends RecurrentScheduler {
    
    /**
     * Minute of the hour at which the scheduler runs
     */
    @versionClass(version1.class)
    int getMinute();
    // Required primitive int. No range is enforced by this interface.
    @versionClass(version1.class)
    void setMinute(int minute);
}
