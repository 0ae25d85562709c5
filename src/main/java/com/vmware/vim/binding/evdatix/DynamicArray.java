/*
 * Declares a data object holding an untyped array of values, and redeclares the dynamic type
 * accessors with the same optional, version-0 annotations as the inherited ones.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

@versionClass(version0.class)
@wsdlName("DynamicArray")
@propertyOrder({"dynamicType", "val"})
public interface DynamicArray extends DataObject {
   
   @Override
   @optional
   @versionClass(version0.class)
   public String getDynamicType();
   @Override
   @optional
   @versionClass(version0.class)
   public void setDynamicType(String dynamicType);

   @versionClass(version0.class)
   Object[] getVal();

   @versionClass(version0.class)
   void setVal(Object[] val);
}
