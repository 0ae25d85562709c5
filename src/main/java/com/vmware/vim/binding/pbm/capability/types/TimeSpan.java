package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An object type representing a time value.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityTimeSpan")
@data
@propertyOrder({"value", "unit"})
public interface TimeSpan extends DynamicData {

   /**
    * Numeric value.
    */
   @versionClass(version1.class)
   public int getValue();

   // A primitive int, so it cannot be null and a span must fit in a signed 32-bit count of units.
   @versionClass(version1.class)
   public void setValue(int value);

   /**
    * Unit of time expressed by {@link #getValue()}, above.
    */
   @versionClass(version1.class)
   public String getUnit();

   // The value means nothing without the unit, so change both together.
   @versionClass(version1.class)
   public void setUnit(String unit);

}
