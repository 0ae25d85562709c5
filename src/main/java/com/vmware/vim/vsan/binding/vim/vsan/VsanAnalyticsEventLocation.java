/*
 * Describes where an analytics event applies, using optional location and entity id strings,
 * optional details, and an optional list of child locations of this same type. Because the type
 * refers to itself, locations form a tree of any depth, and code that walks it has to recurse or
 * iterate through childEntitiesLocation. Every member is optional and uses version15.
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
@wsdlName("VsanAnalyticsEventLocation")
@data
@propertyOrder({"location", "entityId", "childEntitiesLocation", "details"})
public interface VsanAnalyticsEventLocation
      extends DynamicData {
   // location is a plain String rather than the VsanAnalyticsEventLocationType enum, so the
   // compiler does not limit it to that enum's constants.
   @optional
   @versionClass(version15.class)
   String getLocation();
   @optional
   @versionClass(version15.class)
   void setLocation(String location);
   @optional
   @versionClass(version15.class)
   String getEntityId();
   @optional
   @versionClass(version15.class)
   void setEntityId(String entityId);
   @list
   @optional
   @versionClass(version15.class)
   VsanAnalyticsEventLocation[] getChildEntitiesLocation();
   @list
   @optional
   @versionClass(version15.class)
   void setChildEntitiesLocation(VsanAnalyticsEventLocation[] childEntitiesLocation);
   @optional
   @versionClass(version15.class)
   String getDetails();
   @optional
   @versionClass(version15.class)
   void setDetails(String details);
}
