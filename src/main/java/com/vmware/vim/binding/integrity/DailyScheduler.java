package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Daily scheduler.
 */
@versionClass(version1.class)
@wsdlName("DailyScheduler")
@data()
@propertyOrder("hour")
public interface DailyScheduler extends HourlyScheduler {
   /**
    * Hour of the day on which to perform periodic activity.
    */
   @versionClass(version1.class)
   public int getHour();
   /**
    * Hour of the day on which to perform periodic activity.
    */
   @versionClass(version1.class)
   public void setHour(int hour);
}
