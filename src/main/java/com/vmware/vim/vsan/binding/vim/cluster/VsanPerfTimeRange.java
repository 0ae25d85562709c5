/*
 * Describes a named span of performance data as a data-object binding whose name, start and end
 * properties are exchanged in that declared order, all tied to the version3 version class.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * Named time range of performance data.
 */
@versionClass(
    version3.class
)
@wsdlName("VsanPerfTimeRange")
@data
@propertyOrder({ "name", "startTime", "endTime" })
public interface VsanPerfTimeRange extends DynamicData {
   /**
    * Specifies name of the time range.
    */
   @versionClass(
       version3.class
   )
   String getName();

   /**
    * Specifies name of the time range.
    */
   @versionClass(
       version3.class
   )
   void setName(String name);

   // Start of the range; unlike the bounds in the query spec, it carries no optional marker.
   @versionClass(
       version3.class
   )
   Calendar getStartTime();

   @versionClass(
       version3.class
   )
   void setStartTime(Calendar startTime);

   // End of the range, paired with the start above.
   @versionClass(
       version3.class
   )
   Calendar getEndTime();

   @versionClass(
       version3.class
   )
   void setEndTime(Calendar endTime);
}
