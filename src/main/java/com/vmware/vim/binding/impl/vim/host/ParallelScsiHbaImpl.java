/*
 * A printable form of a parallel SCSI host bus adapter data object. It declares no fields of its
 * own: the full constructor hands every value to the superclass, and toString reads them back
 * through the inherited getters into the same brace-delimited layout used by the other data
 * objects.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ParallelScsiHba;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParallelScsiHbaImpl extends ParallelScsiHba {

   private static final long serialVersionUID = 1L;


   /**
    * Constructor
    */
   public ParallelScsiHbaImpl() {
   }

   /**
    * Data Object Constructor
    */
   public ParallelScsiHbaImpl(final String key, final String device, final int bus,
       final String status, final String model, final String driver,
       final String pci) {
      // The seven arguments pass straight to the superclass in this order, and this class stores
      // nothing itself.
      super(key, device, bus, status, model, driver, pci);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(360);
      builder.append("(vim.host.ParallelScsiHba) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // A comma separates elements but is left off after the final one.
            if (i < (getDynamicProperty().length -1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");

      builder.append("   ").append("key = ").append(getKey()).append(",\n");
      builder.append("   ").append("device = ").append(getDevice()).append(",\n");
      // bus is an int, so it is appended as a decimal number rather than a string.
      builder.append("   ").append("bus = ").append(getBus()).append(",\n");
      builder.append("   ").append("status = ").append(getStatus()).append(",\n");
      builder.append("   ").append("model = ").append(getModel()).append(",\n");
      builder.append("   ").append("driver = ").append(getDriver()).append(",\n");
      // pci is the last field, so it ends with a newline instead of a comma.
      builder.append("   ").append("pci = ").append(getPci()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
