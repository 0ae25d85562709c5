package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data type provides type information for capability.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityTypeInfo")
@data
@propertyOrder("typeName")
public interface TypeInfo extends DynamicData {
   /**
    * Type name of a capability property.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getTypeName();

   /**
    * Type name of a capability property.
    * 
    * @param typeName new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setTypeName(String typeName);
}
