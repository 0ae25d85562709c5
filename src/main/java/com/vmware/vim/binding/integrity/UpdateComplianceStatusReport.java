/*
 * Holds an optional last-scan time as a java.util.Calendar together with an optional array of
 * UpdateComplianceStatus entries. Both are exposed as getter and setter pairs in the order set by
 * @propertyOrder.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("UpdateComplianceStatusReport")
@data
@propertyOrder({
   "lastScanTime",
   "detailStatuses",
})
public interface UpdateComplianceStatusReport extends DynamicData {

   // Optional, so null is a valid value and must be handled before reading any field of the
   // Calendar.
   @optional
   @versionClass(version1.class)
   Calendar getLastScanTime();

   @optional
   @versionClass(version1.class)
   void setLastScanTime(Calendar lastScanTime);

   // The element type is the same UpdateComplianceStatus that
   // UpdateComplianceStatusCollector.getStatus returns, and it is marked @list and @optional there
   // as well.
   @list
   @optional
   @versionClass(version1.class)
   UpdateComplianceStatus[] getDetailStatuses();

   @list
   @optional
   @versionClass(version1.class)
   void setDetailStatuses(UpdateComplianceStatus[] detailStatuses);

}
