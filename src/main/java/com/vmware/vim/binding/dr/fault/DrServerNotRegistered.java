/*
 * Fault type on ConnectionError that carries address, port and errorDescription through its
 * superclass. The three-argument constructor forwards them in that order, and toString reads them
 * back through the getters after faultCause and faultMessage. The three strings are appended
 * without null checks.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrFaultDrServerNotRegistered")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.fault.DrServerNotRegistered")
public class DrServerNotRegistered extends ConnectionError {
   /**
    * Fixed id for Java serialization.
    */
   private static final long serialVersionUID = 1L;

   public DrServerNotRegistered() {
   }

   /**
    * All three parameters are Strings, so the compiler will not catch them passed in the wrong
    * order; the order is address, port, errorDescription.
    */
   public DrServerNotRegistered(String address, String port, String errorDescription) {
      super(address, port, errorDescription);
   }

   public String toString() {
      // Initial capacity of 200, larger than in the field-less faults; it still grows when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.DrServerNotRegistered) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Example: messages x and y print as "      x," then "      y", between the header and "
         // ]".
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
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
      objString.append("address = ");
      // A null String appends as null, so the three connection fields print even when unset.
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorDescription = ");
      // errorDescription is appended raw, so any line breaks inside it are not indented.
      objString.append(this.getErrorDescription());
      objString.append("\n}");
      return objString.toString();
   }
}
