/*
 * Defines a fault type with no fields of its own that adds only a wire name, version tag and its
 * own toString to HbrFault. toString prints the inherited fault cause and the array of fault
 * messages under this class's name.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultAlreadyLoggedIn")
@fullyQualifiedEvdatixName("hbr.replica.fault.AlreadyLoggedIn")
public class AlreadyLoggedIn extends HbrFault {
   private static final long serialVersionUID = 1L;

   /**
    * Output for a null cause and null messages: "(hbr.replica.fault.AlreadyLoggedIn) {\n
    * faultCause = null,\n   faultMessage = null\n}".
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.fault.AlreadyLoggedIn) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // getFaultCause is inherited; a non-null cause is printed through StringUtil.indent with
      // false.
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
         // Messages are printed one per line, each with a comma but the last, so an empty array
         // gives just the header and "   ]".
         for (int i=0; i<this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
