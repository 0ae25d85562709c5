/*
 * Carries several nested exceptions as one fault value by adding an optional faults array to the
 * faultCause and faultMessage it inherits from DrFault. The class annotations declare its version
 * class, wire name and property order. The field and both accessors repeat the list, optional and
 * version markings. Values enter through the array constructor or setFaults and leave through
 * getFaults, which returns the stored array itself. toString prints the inherited properties
 * first, then faults, as a brace block with three-space property indentation.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultMultipleFault")
@propertyOrder({"faults"})
@fullyQualifiedEvdatixName("dr.fault.MultipleFault")
public class MultipleFault extends DrFault {
   private static final long   serialVersionUID = 1L;

   // Holds the nested exceptions. It stays null until set, and null entries inside it are allowed
   // and print as null.
   @list
   @optional
   @versionClass(version0.class)
   private Exception[] faults;

   /** Public constructor for MultipleFault. */
   public MultipleFault() {}

   /**
    * Overloaded constructor for MultipleFault.
    *
    * @param faults The property value.
    */
   public MultipleFault(final Exception[] faults) {
      // Keeps the caller's array reference rather than a copy, so later writes to that array show
      // up in this fault.
      this.faults = faults;
   }

   /**
    * Gets value of faults. Nested faults. Method fault
    */
   @list
   @optional
   @versionClass(version0.class)
   public Exception[] getFaults() {
      return faults;
   }

   /**
    * Sets value for faults. Nested faults. Method fault
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setFaults(final Exception[] faults) {
      this.faults = faults;
   }

   /** Standard string representation for a evdatix object. */
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.MultipleFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i += 1) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faults = ");
      // A null array prints the single word null, which is different from an empty array.
      if (getFaults() == null) {
         objString.append("null");
      } else {
         // An empty array prints the header and closing bracket with nothing between them. With
         // two faults, the first element line ends in a comma and the second does not.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i += 1) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
