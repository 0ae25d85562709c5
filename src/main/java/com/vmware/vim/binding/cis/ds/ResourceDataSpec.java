/*
 * Pairs a ResourceConstraint that selects resources with the PropertySpec list naming which of
 * their properties to return, and forms the required core of each QuerySpec.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.constraint.ResourceConstraint;
import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsResourceDataSpec")
@versionClass(version1.class)
@data
@propertyOrder({
   "resourceSpec", "propertySpecs"
})
public interface ResourceDataSpec extends DynamicData
{
   // Required; the property is named resourceSpec but holds a ResourceConstraint from the
   // constraint package.
   @versionClass(version1.class)
   ResourceConstraint getResourceSpec();

   @versionClass(version1.class)
   void setResourceSpec(ResourceConstraint resourceSpec);

   // Optional, so a query may select resources without asking for any of their properties.
   @optional
   @list
   @versionClass(version1.class)
   PropertySpec[] getPropertySpecs();

   @optional
   @list
   @versionClass(version1.class)
   void setPropertySpecs(PropertySpec[] propertySpecs);
}
