package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

import java.util.Calendar;

/**
 * This data object type describes the attributes with respect to which remote
 * cluster information needs to be filtered.
 */
@versionClass(version15.class)
@wsdlName("VsanRemoteClusterQuerySpec")
@data
@propertyOrder({
   "startTime",
   "endTime",
})
public interface VsanRemoteClusterQuerySpec extends DynamicData {
   /**
    * Start time of the period over which the results will be filtered.
    * If missing, then don't set start time.
    */
   @optional
   @versionClass(version15.class)
   Calendar getStartTime();
   
   /**
    * Start time of the period over which the results will be filtered.
    * If missing, then don't set start time.
    */
   @optional
   @versionClass(version15.class)
   void setStartTime(Calendar startTime);
   
   /**
    * End time of the period over which the results will be filtered.
    * If missing, then don't set end time.
    */
   @optional
   @versionClass(version15.class)
   Calendar getEndTime();
   
   /**
    * End time of the period over which the results will be filtered.
    * If missing, then don't set end time.
    */
   @optional
   @versionClass(version15.class)
   void setEndTime(Calendar endTime);
}
