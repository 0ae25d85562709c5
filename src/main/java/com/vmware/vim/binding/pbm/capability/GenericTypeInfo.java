package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data type contains type information about a generic capability property.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityGenericTypeInfo")
@data
@propertyOrder("genericTypeName")
public interface GenericTypeInfo extends TypeInfo {
   /**
    * Name of the generic type.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getGenericTypeName();

   /**
    * Name of the generic type.
    * 
    * @param genericTypeName new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setGenericTypeName(String genericTypeName);
}
