package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class allows to describe the set of capabilities exposed through a
 * specific resource type provided by a vendor.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityMetadataInfo")
@data
@propertyOrder({"resourceType", "capabilitySchema"})
public interface CapabilityObjectMetadataInfo extends DynamicData {

   /**
    * Resource type.
    */
   @versionClass(version1.class)
   public String getResourceType();

   // Pairs with getResourceType and repeats its version annotation, so both accessors describe the
   // property the same way.
   @versionClass(version1.class)
   public void setResourceType(String resourceType);

   /**
    * Capability schemas supported by this resourceType. See
    * {@link CapabilityObjectSchema}
    */
   @list
   @versionClass(version1.class)
   public CapabilityObjectSchema[] getCapabilitySchema();

   // Replaces the whole array and keeps @list like the getter, so the property stays a list of
   // schemas for this resource type.
   @list
   @versionClass(version1.class)
   public void setCapabilitySchema(CapabilityObjectSchema[] capabilitySchema);
}
