package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * LongOption contains only the data type definition of a long type option.
 */
@versionClass(version1.class)
@wsdlName("IntegrityLongOption")
@data
@propertyOrder({"min", "max", "defaultValue"})
public interface LongOption extends OptionType {
   /**
    * contains the minimum value allowed for the long option.
    */
   @versionClass(version1.class)
   public long getMin();

   // The interface does not check that min is at most max.
   @versionClass(version1.class)
   public void setMin(long min);

   /**
    * contains the maximum value allowed for the long option.
    */
   @versionClass(version1.class)
   public long getMax();

   // Primitive long, so an unset max reads as 0.
   @versionClass(version1.class)
   public void setMax(long max);

   /**
    * contains the default value of the long option.
    */
   @versionClass(version1.class)
   public long getDefaultValue();

   // Nothing here keeps the default inside the range from min to max.
   @versionClass(version1.class)
   public void setDefaultValue(long defaultValue);
}
