/*
 * Declares a named property whose value is an untyped object; unlike the inherited accessors, its
 * name and value accessors carry no optional marker.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

@versionClass(version0.class)
@wsdlName("DynamicProperty")
@propertyOrder({"name", "val"})
public interface DynamicProperty extends DataObject {
   @versionClass(version0.class)
   String getName();
   
   @versionClass(version0.class)
   void setName(String value);
   
   @versionClass(version0.class)
   Object getVal();
   
   @versionClass(version0.class)
   void setVal(Object value);
}
