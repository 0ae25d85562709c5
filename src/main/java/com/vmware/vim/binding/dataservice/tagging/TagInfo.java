package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The properties of a tag: its name, description and the users of it.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceTagInfo")
@data
@propertyOrder({"name", "description", "usedBy"})
public interface TagInfo extends DynamicData {
   @versionClass(version2.class)
   String getName();
   @versionClass(version2.class)
   void setName(String name);

   @optional @versionClass(version2.class)
   String getDescription();
   @optional @versionClass(version2.class)
   void setDescription(String description);

   @optional @map @versionClass(version2.class)
   String[] getUsedBy();
   @optional @map @versionClass(version2.class)
   void setUsedBy(String[] usedBy);
}
