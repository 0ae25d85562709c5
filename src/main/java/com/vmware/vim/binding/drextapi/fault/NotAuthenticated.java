/*
 * Fault with no properties of its own, extending MethodFault, so only the inherited cause and
 * messages carry data. No constructor is declared, so only the implicit no-argument one exists.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("SrmFaultNotAuthenticated")
@fullyQualifiedEvdatixName("drextapi.fault.NotAuthenticated")
public class NotAuthenticated
   extends MethodFault {
   /**
    * Fixed serialization id; changing it breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 1;

   public String toString() {
      // The capacity of 80 is smaller than in the other faults here because only two entries are
      // printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.NotAuthenticated) {\n");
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

      // faultMessage is the last entry, so the dump closes right after it with no separator.
      objString.append("\n}");
      return objString.toString();
   }
}
