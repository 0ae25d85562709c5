package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A range of values bounded by a minimum and a maximum.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityRange")
@data
@propertyOrder({"min", "max"})
public interface Range extends DynamicData {

   /**
    * Minimum value for a Range. Object here should have the same type as
    * {@link #getMax()}, below.
    */
   @versionClass(version1.class)
   public java.lang.Object getMin();

   // The setter accepts any Object. Keeping min and max the same type, and min no greater than
   // max, is left to the caller.
   @versionClass(version1.class)
   public void setMin(java.lang.Object min);

   /**
    * Maximum value for a Range. Object here should have the same type as
    * {@link #getMin()}, above.
    */
   @versionClass(version1.class)
   public java.lang.Object getMax();

   // Must match the type of min, and nothing in this interface checks that.
   @versionClass(version1.class)
   public void setMax(java.lang.Object max);

}
