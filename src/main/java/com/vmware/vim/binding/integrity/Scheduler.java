package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Represents the base scheduler for scheduled tasks.
 */
@versionClass(version1.class)
@wsdlName("Scheduler")
@data
@propertyOrder({"activeTime", "expireTime"})
public interface Scheduler extends DynamicData
 {
    
    /**
     * Get the active time.
     * 
     * @return the time the scheduler is activated, can be null if not specified in the spec.
     */
    @optional
    @versionClass(version1.class)
    public Calendar getActiveTime();    
    
    /**
     * Set the active time.
     * 
     * @param value the time when the scheduler is to be activated, can be null if not specified in the spec.
     */
    @optional
    @versionClass(version1.class)       
    public void setActiveTime(Calendar value);
        
    /**
     * Get the expire time.
     * 
     * @return the time the scheduler is to expire, can be null if not specified in the spec.
     */
    @optional
    @versionClass(version1.class)
    public Calendar getExpireTime();    
    
    /**
     * Set the expire time.
     * 
     * @param value the time the scheduler is to expire, can be null if not specified in the spec.
     */
    @optional
    @versionClass(version1.class)       
    public void setExpireTime(Calendar value);
}
