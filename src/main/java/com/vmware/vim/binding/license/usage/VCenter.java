package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Representation of a VC instance in a group with multiple VC instances.
 */
@versionClass(version1.class)
@wsdlName("UsageVCenter")
@data
@propertyOrder({"id", "name"})
public interface VCenter extends DynamicData {
   /**
    * GUID of this VC instance.
    */
   @versionClass(version1.class)
   String getId();

   // The ID is a GUID string, the same form as the entries in EditionVcGroup.getVcIds.
   @versionClass(version1.class)
   void setId(
       String id);

   /**
    * Name of this VC instance.
    */
   @versionClass(version1.class)
   String getName();

   // The name is not marked optional, so it is expected to be present.
   @versionClass(version1.class)
   void setName(
       String name);
}
