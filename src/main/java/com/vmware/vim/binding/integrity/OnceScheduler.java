package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * <code>OnceScheduler</code> is struct that defines a scheduler that runs just once
 * at a specified time.
 */
@versionClass(version1.class)
@wsdlName("OnceScheduler")
@data
@propertyOrder(value =
{"runAt"})
public interface OnceScheduler extends Scheduler {
    
    @optional
    @versionClass(version1.class)
    Calendar getRunAt();
    // Although the type runs once at a set time, runAt is @optional. Callers must handle a null
    // run time.
    @optional
    @versionClass(version1.class)
    void setRunAt(Calendar runAt);


}
