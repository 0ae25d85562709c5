package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * BoolOption contains the data object definition of a bool type option.
 */
@versionClass(version1.class)
@wsdlName("IntegrityBoolOption")
@data
@propertyOrder({"supported", "defaultValue"})
public interface BoolOption extends OptionType {
   /**
    * specifies whether the bool type option is supported.
    */
   @versionClass(version1.class)
   public boolean isSupported();

   // A primitive, so an unset value reads as false rather than null.
   @versionClass(version1.class)
   public void setSupported(boolean supported);

   /**
    * contains the default value of the bool type option.
    */
   @versionClass(version1.class)
   public boolean isDefaultValue();

   // Also primitive: there is no "no default" state, only true or false.
   @versionClass(version1.class)
   public void setDefaultValue(boolean defaultValue);
}
