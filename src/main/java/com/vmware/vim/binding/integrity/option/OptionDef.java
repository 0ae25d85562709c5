/*
 * Describes one option the server supports by pairing a string key with an OptionType. Subtypes of
 * OptionType, such as IntOption or ChoiceOption, refine it with limits, choices and defaults. The
 * properties serialize in key, then optionType order.
 */
package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * OptionDef describes an option key supported by the server.
 */
@versionClass(version1.class)
@wsdlName("IntegrityOptionDef")
@data
@propertyOrder({"key", "optionType"})
public interface OptionDef extends DynamicData {
   /**
    * Key of the option.
    */
   @versionClass(version1.class)
   public String getKey();

   @versionClass(version1.class)
   public void setKey(String key);

   /**
    * Specifies the option type.
    */
   @versionClass(version1.class)
   public OptionType getOptionType();

   // Accepts any OptionType subtype; its runtime type tells readers what form the option's value
   // takes.
   @versionClass(version1.class)
   public void setOptionType(OptionType optionType);
}
