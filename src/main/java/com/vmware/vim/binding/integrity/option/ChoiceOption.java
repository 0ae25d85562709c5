package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.VumElementDescription;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * ChoiceOption is derived from OptionType and contains information about
 * choice options.
 */
@versionClass(version1.class)
@wsdlName("IntegrityChoiceOption")
@data
@propertyOrder({"choiceInfo", "defaultIndex"})
public interface ChoiceOption extends OptionType {
   /**
    * Descriptions of the available choices.
    */
   @map
   @versionClass(version1.class)
   @localizable
   public VumElementDescription[] getChoiceInfo();

   // The array holds the choices that defaultIndex points into by position.
   @map
   @versionClass(version1.class)
   @localizable
   public void setChoiceInfo(VumElementDescription[] choiceInfo);

   /**
    * Contains the default index of the choice option, if any.
    */
   @optional
   @versionClass(version1.class)
   public Integer getDefaultIndex();

   // Boxed and optional: null means no default choice. A value such as 2 refers to choiceInfo[2],
   // the third entry.
   @optional
   @versionClass(version1.class)
   public void setDefaultIndex(Integer defaultIndex);
}
