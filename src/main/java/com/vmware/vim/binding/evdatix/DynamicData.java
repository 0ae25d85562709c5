/*
 * Declares the base dynamic data type and redeclares all four inherited accessors with identical
 * optional, version-0 annotations, so each one carries that metadata on this interface as well as
 * on its parent.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

@versionClass(version0.class)
@wsdlName("DynamicData")
@propertyOrder({"dynamicType", "dynamicProperty"})
public interface DynamicData extends DataObject {

   @Override
   @optional
   @versionClass(version0.class)
   String getDynamicType();
   
   @Override
   @optional
   @versionClass(version0.class)
   void setDynamicType(String value);

   @Override
   @optional
   @versionClass(version0.class)
   DynamicProperty[] getDynamicProperty();

   @Override
   @optional
   @versionClass(version0.class)
   void setDynamicProperty(DynamicProperty[] value);
}
