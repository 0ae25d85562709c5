/*
 * Data object passed as the querySpec argument of the object-container space query: a container
 * type string with no optional mark, plus an optional array of container ids.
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

@data
@versionClass(version12.class)
@propertyOrder(value = {"containerType",
    "containerIds",
})
@wsdlName("VsanSpaceQuerySpec")
public interface VsanSpaceQuerySpec extends DynamicData {

   @versionClass(version12.class)
   public String getContainerType();

   @versionClass(version12.class)
   public void setContainerType(String containerType);

   // The ids are a boxed array marked optional and map, so they may be left null, unlike
   // containerType.
   @map
   @optional
   @versionClass(version12.class)
   public String[] getContainerIds();

   @map
   @optional
   @versionClass(version12.class)
   public void setContainerIds(String[] containerIds);
}
