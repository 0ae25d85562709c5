package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>MonthlyByDayScheduler</code> is struct that defines a scheduler that runs on 
 * a Monthly basis for a given day
 */
@versionClass(version1.class)
@wsdlName("MonthlyByDayScheduler")
@data
@propertyOrder(value =
{"day"})
public interface MonthlyByDayScheduler extends MonthlyScheduler {
    
    /**
     * Day of the month
     */
    @versionClass(version1.class)
    int getDay();
    // Required primitive int with no range enforced here. This type also inherits the properties
    // of MonthlyScheduler and DailyScheduler.
    @versionClass(version1.class)
    void setDay(int day);

}
