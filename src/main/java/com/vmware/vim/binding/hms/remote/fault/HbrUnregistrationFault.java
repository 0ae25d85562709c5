/*
 * Carries the name, uuid, address, port and message of HbrServerFault under its own type. It is
 * built either empty or from five values passed straight to the parent constructor, and it prints
 * them in the parent's layout. Code that must tell it apart from sibling types has to check its
 * type, because no field value differs.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no fields to HbrServerFault. Only the wsdl and evdatix names and the toString header set it
 * apart.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultHbrUnregistrationFault")
@fullyQualifiedEvdatixName("hms.remote.fault.HbrUnregistrationFault")
public class HbrUnregistrationFault extends HbrServerFault {

   /**
    * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public HbrUnregistrationFault() {
   }

   /**
    * All five arguments go unchanged to HbrServerFault, which stores name and uuid and hands the
    * other three further up.
    */
   public HbrUnregistrationFault(String originalMessage, String address, int port, String name, String uuid) {
      super(originalMessage, address, port, name, uuid);
   }

   /**
    * Overrides HbrServerFault.toString only to print this type's header. The field lines match the
    * parent's line for line, so a field added to the parent must be added here by hand.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.HbrUnregistrationFault) {\n");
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

         // Each message element is printed on its own line with six spaces of indent, and every
         // element except the last ends with a comma. An empty array prints as "[" followed
         // directly by "   ]".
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
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      // uuid is printed last with a bare newline, which places the closing brace on its own line.
      objString.append(this.getUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
