package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The OptionType contains only the data object definition of an option. All the
 * specific option types are derived from this object.
 */
@versionClass(version1.class)
@wsdlName("IntegrityOptionType")
@data
@propertyOrder("valueIsReadonly")
public interface OptionType extends DynamicData {
   /**
    * Specifies whether the option value is read-only.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isValueIsReadonly();

   /**
    * Same property as the deprecated isValueIsReadonly; use this getter instead.
    */
   @optional
   @versionClass(version1.class)
   public Boolean getValueIsReadonly();

   /**
    * Boxed and optional: null leaves read-only unspecified, which is separate from false.
    */
   @optional
   @versionClass(version1.class)
   public void setValueIsReadonly(Boolean valueIsReadonly);
}
