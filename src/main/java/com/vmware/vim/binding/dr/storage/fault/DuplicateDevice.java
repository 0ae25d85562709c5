/*
 * Represents the fault for two devices reported with the same UUID, as a DuplicateEntity subclass
 * that declares no fields. Both constructors pass straight through to DuplicateEntity, which keeps
 * the command, responseXml and id. toString prints those values after faultCause and faultMessage
 * under this type's own header.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when two devices are reported with the same UUID.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateDevice")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateDevice")
public class DuplicateDevice extends DuplicateEntity {

   /**
    * Fixed serialization version; changing it breaks deserialization of instances serialized with
    * the old value.
    */
   private static final long serialVersionUID = 1L;
   // Constructors
   public DuplicateDevice() {
      super();
   }

   /**
    * The arguments are all Strings in the order command, responseXml, id, so swapped values
    * compile without any error.
    */
   public DuplicateDevice(String command, String responseXml, String id) {
      super(command, responseXml, id);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      // The header repeats the fullyQualifiedEvdatixName value; keep the two equal if the type is
      // renamed.
      objString.append("(dr.storage.fault.DuplicateDevice) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null; otherwise its text goes through StringUtil.indent with false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma is added after each message except the last; for example, three messages give
         // commas after the first and second only.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i] + "",
                  true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("command = ");
      // command, responseXml and id come from the superclasses; a null String appends as the text
      // null.
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append("   ");
      objString.append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      objString.append("\n}");
      return objString.toString();
   }
}
