/*
 * Carries the filter that VsanSpaceReportSystem's queryEntitySpaceUsage takes as its querySpec. It
 * holds a required entity type string and an optional array of entity ids, serialized in the order
 * propertyOrder lists.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanSpaceQuerySpec")
@data
@propertyOrder({
   "entityType",
   "entityIds",
   })
public interface VsanSpaceQuerySpec extends DynamicData {

   @versionClass(version12.class)
   String getEntityType();

   @versionClass(version12.class)
   void setEntityType(String entityType);

   // Marked optional, unlike the entity type, so this array may be absent or null.
   @map
   @optional
   @versionClass(version12.class)
   String[] getEntityIds();

   @map
   @optional
   @versionClass(version12.class)
   void setEntityIds(String[] entityIds);

}
