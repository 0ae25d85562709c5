/*
 * Represents the fault for two device groups reported with the same UUID, a DuplicateEntity
 * subclass with no fields of its own. Construction only forwards to DuplicateEntity. toString
 * prints the inherited faultCause, faultMessage, command, responseXml and id under the
 * DuplicateDeviceGroup header, in the same layout as DuplicateDevice.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when two device groups are reported with the same UUID.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateDeviceGroup")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateDeviceGroup")
public class DuplicateDeviceGroup extends DuplicateEntity {

   /**
    * Fixed serialization version; altering it makes earlier serialized instances of this fault
    * unreadable.
    */
   private static final long serialVersionUID = 1L;
   // Constructors
   public DuplicateDeviceGroup() {
      super();
   }

   public DuplicateDeviceGroup(String command, String responseXml, String id) {
      // The id, command and response are all kept by DuplicateEntity; this class only gives the
      // fault its own evdatix and WSDL names.
      super(command, responseXml, id);
   }

   @Override
   public String toString() {
      // 200 is the starting buffer size only; the builder expands for longer values.
      StringBuilder objString = new StringBuilder(200);
      // The header text must match the fullyQualifiedEvdatixName annotation above.
      objString.append("(dr.storage.fault.DuplicateDeviceGroup) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints as null. A non-null array, even an empty one, prints a
      // bracketed list with one entry per line and commas between entries.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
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
      // These getters are inherited; because String values are appended directly, a null field
      // appears as the text null.
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append("   ");
      objString.append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      // The block ends with a newline and a closing brace, and no comma follows the last field,
      // id.
      objString.append("\n}");
      return objString.toString();
   }
}
