/*
 * Data object with one property, fault, holding an Exception. The constructor and the setter write
 * the same public field that getFault returns. toString prints the inherited dynamicType and
 * dynamicProperty first, then fault, using the same null and indentation handling as the fault
 * types.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is a data object, not a fault: it extends DynamicDataImpl and carries an Exception as a
 * property. Unlike the fault classes, it has no fullyQualifiedEvdatixName.
 */
@wsdlName("DrFaultDrWarning")
@versionClass(version0.class)
@propertyOrder({"fault"})
@data
public class DrWarning extends DynamicDataImpl {
   // Fixed Java serialization id.
   private static final long serialVersionUID = 1L;
   // Public, so code can also read or write it directly, bypassing the accessors, and still see
   // the same value.
   public Exception fault;

   public DrWarning() {
   }

   public DrWarning(Exception fault) {
      this.fault = fault;
   }

   @versionClass(version0.class)
   public Exception getFault() {
      return this.fault;
   }

   @versionClass(version0.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   public String toString() {
      // Starting capacity only; the builder grows past 120 if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.DrWarning) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The inherited dynamicType is appended directly; null prints as null.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         // Each dynamicProperty element goes on its own line, with a comma after every element but
         // the last.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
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
      objString.append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         // Concatenation uses the exception's toString, which is then indented with the flag
         // false.
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
