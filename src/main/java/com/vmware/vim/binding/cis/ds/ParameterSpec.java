/*
 * Pairs a property name with an argument value for that property, and PropertySpec carries these
 * pairs in its parameters list.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DsParameterSpec")
@versionClass(version1.class)
@data
@propertyOrder({
   "propertyName", "parameter"
})
public interface ParameterSpec extends DynamicData
{
   @versionClass(version1.class)
   String getPropertyName();

   @versionClass(version1.class)
   void setPropertyName(String propertyName);

   // Typed as Object, so any value, including a nested data object, can be passed; both fields
   // lack the optional marker.
   @versionClass(version1.class)
   Object getParameter();

   @versionClass(version1.class)
   void setParameter(Object parameter);
}
