package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * IntOption contains only the data type definition of an int type option.
 */
@versionClass(version1.class)
@wsdlName("IntegrityIntOption")
@data
@propertyOrder({"min", "max", "defaultValue"})
public interface IntOption extends OptionType {
   /**
    * contains the minimum value allowed for the int option.
    */
   @versionClass(version1.class)
   public int getMin();

   // The interface does not check that min is at most max.
   @versionClass(version1.class)
   public void setMin(int min);

   /**
    * contains the maximum value allowed for the int option.
    */
   @versionClass(version1.class)
   public int getMax();

   // Primitive int, so an unset max reads as 0.
   @versionClass(version1.class)
   public void setMax(int max);

   /**
    * contains the default value of the int option.
    */
   @versionClass(version1.class)
   public int getDefaultValue();

   // Nothing here keeps the default inside the range from min to max.
   @versionClass(version1.class)
   public void setDefaultValue(int defaultValue);
}
