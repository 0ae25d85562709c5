/*
 * Base guest CPU compatibility requirement with no fields beyond those inherited from
 * DynamicDataImpl. The explicit and host variants extend it and override toString with their own
 * label and field. Here toString prints only the dynamic type and the dynamic properties.
 */
package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirements;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A base representation of a guest OS's CPUID feature mask.
 */
public class GuestCpuCompatRequirementsImpl
      extends DynamicDataImpl
      implements GuestCpuCompatRequirements {
   /**
    * Fixed serialization version; the shown subclasses declare their own value as well.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a GuestCpuCompatRequirements data object.
    */
   public GuestCpuCompatRequirementsImpl() {
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vpx.compatChecker.GuestCpuCompatRequirements) {\n");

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
         // Commas go only between property entries, so one property prints with none.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The property list is the last entry here, so the block closes directly after it.
      objString.append("\n}");

      return objString.toString();
   }
}
