/*
 * Holds the message, address, port, name and uuid of HbrServerFault without adding anything. It is
 * built empty or from five values passed directly to the parent. toString repeats the parent's
 * field layout under this type's own header, so callers can distinguish it from sibling types only
 * by its type.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no fields to HbrServerFault. Only its type, wsdl and evdatix names and toString header
 * differ.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultInternallyManagedHbrFault")
@fullyQualifiedEvdatixName("hms.remote.fault.InternallyManagedHbrFault")
public class InternallyManagedHbrFault extends HbrServerFault {

   /**
    * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public InternallyManagedHbrFault() {
   }

   /**
    * All five arguments are forwarded unchanged to HbrServerFault. No check is made on any of
    * them, including port.
    */
   public InternallyManagedHbrFault(String originalMessage, String address, int port, String name, String uuid) {
      super(originalMessage, address, port, name, uuid);
   }

   /**
    * Reproduces HbrServerFault.toString line for line and differs only in its header. A field
    * added to the parent must be added here as well.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.InternallyManagedHbrFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as null. Otherwise its text is passed through StringUtil.indent
      // with false, unlike the message elements, which use true.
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

         // Each element sits on its own line after six spaces, with commas between elements and
         // none after the last. With zero elements, nothing is printed between the brackets.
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
      // uuid is the final field and ends with a bare newline, so the closing brace starts a new
      // line.
      objString.append(this.getUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
