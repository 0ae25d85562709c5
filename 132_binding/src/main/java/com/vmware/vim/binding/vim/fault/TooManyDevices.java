/*
 * Defines a fault type that passes one property value up to its parent's constructor. Its toString
 * prints faultCause, faultMessage and that property, in that order, inside braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Too many devices of a given type are configured for the virtual machine.
 */
@versionClass(version1.class)
@wsdlName("TooManyDevices")
@fullyQualifiedEvdatixName("vim.fault.TooManyDevices")
public class TooManyDevices extends InvalidVmConfig {

   private static final long serialVersionUID = 1L;


   /**
    * Leaves property at whatever the parent's no-argument constructor sets.
    */
   public TooManyDevices() {
   }

   public TooManyDevices(
         String property) {
      // The value is kept by the parent, and this class reads it back only through the inherited
      // getProperty.
      super(property);

   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120).append("(vim.fault.TooManyDevices) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma follows faultMessage because property is printed after it. Property is the last
      // field, so it ends with a bare newline, and a null value appears as the text null.
      objString.append(",\n");
      objString.append("   ").append("property = ").append(this.getProperty()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
