/*
 * Fault that wraps an array of other exceptions so several failures can be returned as one. It
 * extends MethodFault, not RuntimeFault, and holds the array by reference. toString prints the
 * inherited cause and messages, then lists the text of each contained exception in a bracketed
 * block.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("SrmFaultMultipleFault")
@propertyOrder({
   "faults"
})
@fullyQualifiedEvdatixName("drextapi.fault.MultipleFault")
public class MultipleFault
   extends MethodFault {
   private static final long serialVersionUID = 1;
   // Declared as Exception[], so any exception type can be stored; the list annotation marks the
   // property as multi-valued.
   @list
   @versionClass(version5.class)
   private Exception[] faults;

   public MultipleFault() {
   }

   // Keeps the caller's array itself rather than a copy, so later changes to that array show
   // through getFaults.
   public MultipleFault(Exception[] faults) {
      this.faults = faults;
   }

   @list
   @versionClass(version5.class)
   public Exception[] getFaults() {
      // Returns the stored array directly; callers who modify its elements change this fault's
      // contents.
      return this.faults;
   }

   @list
   @versionClass(version5.class)
   public void setFaults(Exception[] faults) {
      this.faults = faults;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.MultipleFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faults = ");
      // A null array prints null, while an empty array prints an empty bracket block.
      if (this.getFaults() == null) {
         objString.append("null");
      } else {
         // The element label is fixed text and is printed whatever the runtime class of each
         // element is.
         objString.append("(evdatix.MethodFault) [\n");

         for(int i = 0; i < this.getFaults().length; ++i) {
            objString.append("      ");
            // The "" + element form uses String.valueOf, so a null entry prints null instead of
            // throwing.
            objString.append(StringUtil.indent("" + this.getFaults()[i], true));
            if (i < this.getFaults().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // faults is the final property, so the dump closes with a newline and brace and no trailing
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
