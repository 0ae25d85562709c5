/*
 * Holds two capacity reservation thresholds as strings and extends DynamicDataImpl for the dynamic
 * type and dynamic property array. Both thresholds are stored and returned exactly as given, with
 * no parsing or range check, so any numeric meaning is left to callers. toString formats the
 * object as an indented block of name = value lines.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;

/**
 * The information about capacity reservation.
 */
public class CapacityReservationInfoImpl extends DynamicDataImpl implements
      CapacityReservationInfo
{
   private static final long serialVersionUID = 1L;

   private String hostRebuildThreshold;

   private String vsanOpSpaceThreshold;

   public CapacityReservationInfoImpl()
   {
      // Default constructor
   }

   /**
    * Sets both thresholds together; either may be null, which toString later prints as the text
    * null.
    */
   public CapacityReservationInfoImpl(
         String hostRebuildThreshold,
         String vsanOpSpaceThreshold)
   {
      this.hostRebuildThreshold = hostRebuildThreshold;
      this.vsanOpSpaceThreshold = vsanOpSpaceThreshold;
   }

   // Property accesors

   /**
    * Host Rebuild capacity threshold
    */
   @Override
   public String getHostRebuildThreshold()
   {
      return this.hostRebuildThreshold;
   }

   @Override
   public void setHostRebuildThreshold(String hostRebuildThreshold)
   {
      this.hostRebuildThreshold = hostRebuildThreshold;
   }

   /**
    * vSAN Operation Capacity threshold
    */
   @Override
   public String getVsanOpSpaceThreshold()
   {
      return this.vsanOpSpaceThreshold;
   }

   @Override
   public void setVsanOpSpaceThreshold(String vsanOpSpaceThreshold)
   {
      this.vsanOpSpaceThreshold = vsanOpSpaceThreshold;
   }

   @Override
   public String toString()
   {
      // Initial capacity of 160 is a sizing hint; longer dumps make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.CapacityReservationInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The loop calls getDynamicProperty again on each test. Elements appear in array order,
         // each indented on its own line.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostRebuildThreshold = ");
      objString.append(this.getHostRebuildThreshold());
      objString.append(",\n");
      objString.append("   ");
      // The last property ends with a newline and closing brace instead of a comma, so no entry
      // after the final one gets a separator.
      objString.append("vsanOpSpaceThreshold = ");
      objString.append(this.getVsanOpSpaceThreshold());
      objString.append("\n}");
      return objString.toString();
   }
}
