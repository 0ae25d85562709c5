package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

import java.util.Calendar;

/**
 * Timing of the latest file analytics scan. Both properties are optional, so either may be null.
 * lastScanTime is a Calendar, but scanDuration is a string and must be parsed before any
 * arithmetic.
 */
@versionClass(version19.class)
@wsdlName("FileAnalyticsScanStatus")
@data
@propertyOrder({"lastScanTime", "scanDuration"})
public interface FileAnalyticsScanStatus extends DynamicData {

   /**
    * Latest in time when a scan for file analytics was run.
    */
   @optional
   @versionClass(version19.class)
   Calendar getLastScanTime();

   /**
    * Latest in time when a scan for file analytics was run.
    */
   @optional
   @versionClass(version19.class)
   void setLastScanTime(Calendar lastScanTime);

   /**
    * Last scan duration as string
    */
   @optional
   @versionClass(version19.class)
   String getScanDuration();

   /**
    * Last scan duration as string
    */
   @optional
   @versionClass(version19.class)
   void setScanDuration(String scanDuration);

}
