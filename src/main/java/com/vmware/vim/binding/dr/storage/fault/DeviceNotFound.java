/*
 * Represents the fault raised when a UUID names no known device, as a subclass of EntityNotFound
 * that declares no fields of its own. Both constructors only delegate to the superclass. toString
 * renders the inherited faultCause, faultMessage, command, responseXml and id, in that order, as a
 * brace-delimited block headed by the evdatix type name.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if a UUID that refers to a Device does not identify any known Device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDeviceNotFound")
@fullyQualifiedEvdatixName("dr.storage.fault.DeviceNotFound")
public class DeviceNotFound extends EntityNotFound {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;
   // Constructors
   public DeviceNotFound() {
      super();
   }

   public DeviceNotFound(String command, String responseXml, String id) {
      // All three values go to EntityNotFound; this class adds no state of its own, only its evdatix
      // and WSDL names.
      super(command, responseXml, id);
   }

   @Override
   public String toString() {
      // The 200 is only an initial capacity; StringBuilder grows past it, so long field values are
      // never truncated.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DeviceNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as the literal null rather than being passed through
      // StringUtil.indent.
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
         // Messages are printed one per line, and a comma follows every entry but the last, so two
         // messages print as "msg0," then "msg1". An empty array prints only the opening bracket
         // line and the indented closing bracket.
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
      // No null check is needed for String fields, because StringBuilder.append writes the text
      // null for a null String.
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
