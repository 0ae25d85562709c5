/*
 * Selects which properties to fetch, optionally scoped to a resource type and optionally given
 * per-property arguments as ParameterSpec entries. It is used both inside ResourceDataSpec to pick
 * returned properties and inside OrderSpec to name the sort key.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsPropertySpec")
@versionClass(version1.class)
@data
@propertyOrder({
   "resourceType", "propertyNames", "parameters"
})
public interface PropertySpec extends DynamicData
{
   @optional
   @versionClass(version1.class)
   String getResourceType();

   @optional
   @versionClass(version1.class)
   void setResourceType(String resourceType);

   // Required and marked with map rather than list, unlike the other array-valued fields in these
   // types.
   @map
   @versionClass(version1.class)
   String[] getPropertyNames();

   @map
   @versionClass(version1.class)
   void setPropertyNames(String[] propertyNames);

   // Optional, so a null array means no arguments are passed for any property.
   @optional
   @list
   @versionClass(version1.class)
   ParameterSpec[] getParameters();

   @optional
   @list
   @versionClass(version1.class)
   void setParameters(ParameterSpec[] parameters);
}
