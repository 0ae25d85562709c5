/*
 * Represents one resource in a result: its identifier and the property values returned for it.
 * ResultSet holds these as its items.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsResourceData")
@versionClass(version1.class)
@data
@propertyOrder({
   "resourceId", "properties"
})
public interface ResourceData extends DynamicData
{
   // Typed as Object, so identifiers of any type can be carried; it is the only required field
   // here.
   @versionClass(version1.class)
   Object getResourceId();

   @versionClass(version1.class)
   void setResourceId(Object resourceId);

   // Optional, so a resource can come back with its identifier and no property values.
   @optional
   @list
   @versionClass(version1.class)
   PropertyValue[] getProperties();

   @optional
   @list
   @versionClass(version1.class)
   void setProperties(PropertyValue[] properties);
}
