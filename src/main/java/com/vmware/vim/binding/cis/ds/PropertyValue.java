/*
 * Holds one returned property as a name and a value; ResourceData groups these per resource.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsPropertyValue")
@versionClass(version1.class)
@data
@propertyOrder({
   "value", "propertyName"
})
public interface PropertyValue extends DynamicData
{
   // Optional and typed as Object, so a property can come back with no value or with any data
   // type.
   @optional
   @versionClass(version1.class)
   Object getValue();

   @optional
   @versionClass(version1.class)
   void setValue(Object value);

   // Required, so each value is tied to the property it answers.
   @versionClass(version1.class)
   String getPropertyName();

   @versionClass(version1.class)
   void setPropertyName(String propertyName);
}
