package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

import java.io.Serializable;

/**
 * Root of all data objects. Both inherited properties are optional and listed with dynamicType
 * first.
 */
@versionClass(version0.class)
@wsdlName("DataObject")
@propertyOrder({"dynamicType", "dynamicProperty"})
public interface DataObject extends Serializable {
   /**
    * These properties are inherited by all data objects.
    */
   @optional
   @versionClass(version0.class)
   String getDynamicType();
   
   /**
    * These properties are inherited by all data objects.
    */
   @optional
   @versionClass(version0.class)
   void setDynamicType(String value);
   
   /**
    * These properties are inherited by all data objects.
    */
   @optional
   @versionClass(version0.class)
   DynamicProperty[] getDynamicProperty();
   
   /**
    * These properties are inherited by all data objects.
    */
   @optional
   @versionClass(version0.class)
   void setDynamicProperty(DynamicProperty[] value);
}
