package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Scheduler that triggers a scan a given number of minutes after startup.
 */
@versionClass(version1.class)
@wsdlName("AfterStartupScheduler")
@data
@propertyOrder("minute")
public interface AfterStartupScheduler extends Scheduler {
   /**
    * Scan trigger after how many minutes after startup
    * 
    * @return <code>int</code>
    */
   @versionClass(version1.class)
   int getMinute();

   /**
    * Scan trigger after how many minutes after startup
    * 
    * @param minute <code>int</code>
    */
   @versionClass(version1.class)
   void setMinute(int minute);


}
