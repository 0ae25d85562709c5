/*
 * Fault carrying a single name string, extending MethodFault directly. The name is set through the
 * constructor or the setter. toString prints it after the inherited cause and messages.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("SrmFaultNetworkNotFound")
@propertyOrder({
   "name"
})
@fullyQualifiedEvdatixName("drextapi.fault.NetworkNotFound")
public class NetworkNotFound
   extends MethodFault {
   // Fixed serialization id; changing it breaks deserialization of previously serialized
   // instances.
   private static final long serialVersionUID = 1;
   @versionClass(version5.class)
   private String name;

   public NetworkNotFound() {
   }

   // Stores the name unchanged; null or empty values are accepted.
   public NetworkNotFound(String name) {
      this.name = name;
   }

   @versionClass(version5.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   // Uses the same layout as the other faults here. With no reference fields, only the inherited
   // cause and messages need the null branches and indenting.
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.NetworkNotFound) {\n");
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
      objString.append("name = ");
      // Appended as is, without StringUtil.indent; a null name prints as null.
      objString.append(this.getName());
      objString.append("\n}");
      return objString.toString();
   }
}
