package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * StringOption contains only the data type definition of a string option.
 */
@versionClass(version1.class)
@wsdlName("IntegrityStringOption")
@data
@propertyOrder({"defaultValue", "validCharacters"})
public interface StringOption extends OptionType {
   /**
    * contains the default value of the string option.
    */
   @versionClass(version1.class)
   public String getDefaultValue();

   // Required, unlike validCharacters; this is the only required property of the type.
   @versionClass(version1.class)
   public void setDefaultValue(String defaultValue);

   /**
    * defines the valid characters for the string option, if any.
    */
   @optional
   @versionClass(version1.class)
   public String getValidCharacters();

   // Optional: null means no character set is given for the option.
   @optional
   @versionClass(version1.class)
   public void setValidCharacters(String validCharacters);
}
