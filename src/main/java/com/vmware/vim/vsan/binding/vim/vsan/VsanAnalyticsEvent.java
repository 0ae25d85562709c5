/*
 * Describes one analytics event: a required String event type, plus an optional resource id, a
 * Calendar timestamp, an array of locations and a free-form details string. The type is marked
 * internal, all members use version15, and the property order follows the sequence of the
 * accessors.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal
@versionClass(version15.class)
@wsdlName("VsanAnalyticsEvent")
@data
@propertyOrder({"eventType", "resourceId", "eventTs", "eventLocation", "details"})
public interface VsanAnalyticsEvent
      extends DynamicData {
   // eventType is a String rather than the VsanAnalyticsEventType enum, so the compiler does not
   // restrict it to that enum's constants.
   @versionClass(version15.class)
   String getEventType();
   @versionClass(version15.class)
   void setEventType(String eventType);
   @optional
   @versionClass(version15.class)
   String getResourceId();
   @optional
   @versionClass(version15.class)
   void setResourceId(String resourceId);
   @optional
   @versionClass(version15.class)
   java.util.Calendar getEventTs();
   @optional
   @versionClass(version15.class)
   void setEventTs(java.util.Calendar eventTs);
   // Each location can itself nest child locations, so one event can carry a tree of locations
   // rather than a flat list.
   @list
   @optional
   @versionClass(version15.class)
   VsanAnalyticsEventLocation[] getEventLocation();
   @list
   @optional
   @versionClass(version15.class)
   void setEventLocation(VsanAnalyticsEventLocation[] eventLocation);
   @optional
   @versionClass(version15.class)
   String getDetails();
   @optional
   @versionClass(version15.class)
   void setDetails(String details);
}
