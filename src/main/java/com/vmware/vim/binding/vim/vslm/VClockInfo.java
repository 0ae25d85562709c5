/*
 * Holds a single vClockTime count as a primitive long, read and written through the constructor,
 * the getter, the setter or the public field. toString shows it after the common dynamicType and
 * dynamicProperty lines.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@propertyOrder({"vClockTime"})
@wsdlName("vslmVClockInfo")
@versionClass(version14.class)
public class VClockInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VClockInfo() {}

   // As a primitive, the value cannot be null. The no-argument constructor leaves it at 0, which
   // looks the same as an explicit 0.
   public VClockInfo(
      long vClockTime
   ) {
         this.vClockTime = vClockTime;
   }

        // Not marked optional, unlike the wrapper-typed properties in the other classes here.
        @versionClass(version14.class)
        public long getVClockTime() {
          return this.vClockTime;
        }

        @versionClass(version14.class)
        public void setVClockTime(final long vClockTime) {
          this.vClockTime = vClockTime;
        }

        @Override
        public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vslm.VClockInfo)");
         objString.append(" {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("vClockTime");
         objString.append(" = ");
         // Appended as a decimal number, so a value of 42 prints as vClockTime = 42.
         objString.append(this.getVClockTime());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
        }

        // Any long is accepted, including negative values, because no range check exists here.
        public long vClockTime;
}
