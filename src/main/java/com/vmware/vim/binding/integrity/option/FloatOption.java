package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * FloatOption contains only the data type definition of a float type option.
 */
@versionClass(version1.class)
@wsdlName("IntegrityFloatOption")
@data
@propertyOrder({"min", "max", "defaultValue"})
public interface FloatOption extends OptionType {
   /**
    * specifies the minimum value allowed for the float option.
    */
   @versionClass(version1.class)
   public float getMin();

   // The interface does not check that min is at most max or default.
   @versionClass(version1.class)
   public void setMin(float min);

   /**
    * specifies the maximum value allowed for the float option.
    */
   @versionClass(version1.class)
   public float getMax();

   // Primitive float, so an unset max reads as 0.0.
   @versionClass(version1.class)
   public void setMax(float max);

   /**
    * contains the default value of the float option.
    */
   @versionClass(version1.class)
   public float getDefaultValue();

   // Nothing here keeps the default between min and max.
   @versionClass(version1.class)
   public void setDefaultValue(float defaultValue);
}
