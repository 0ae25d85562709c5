/*
 * Holds one past health record for a test: the time it was taken, a health value held as a String,
 * optional per-result details and an optional correlation. timestamp and health carry no optional
 * mark, while the two detail properties do.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;

import java.util.Calendar;

@versionClass(version16.class)
@wsdlName("VsanHistoricalHealthTest")
@data
@propertyOrder({
    "timestamp",
    "health",
    "testDetails",
    "testCorrelation",
    })
public interface VsanHistoricalHealthTest extends DynamicData
{

   @versionClass(version16.class)
   Calendar getTimestamp();

   @versionClass(version16.class)
   void setTimestamp(Calendar timestamp);

   @versionClass(version16.class)
   String getHealth();

   @versionClass(version16.class)
   void setHealth(String health);

   // testDetails is an array of VsanClusterHealthResultBase entries and is marked both list and
   // optional.
   @versionClass(version16.class)
   @list
   @optional
   VsanClusterHealthResultBase[] getTestDetails();

   @versionClass(version16.class)
   @list
   @optional
   void setTestDetails(VsanClusterHealthResultBase[] testDetails);

   // testCorrelation carries the version18 tag, while every other member of this type carries
   // version16.
   @versionClass(version18.class)
   @optional
   VsanHealthCorrelation getTestCorrelation();

   @versionClass(version18.class)
   @optional
   void setTestCorrelation(VsanHealthCorrelation testCorrelation);
}
