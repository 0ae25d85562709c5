/*
 * Describes a migration fault for an RDM conversion that is not supported, extending
 * MigrationFault with the affected device name. The device comes from the one-argument constructor
 * or the setter; nothing checks it. toString prints the inherited faultCause and faultMessage and
 * then device.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("RDMConversionNotSupported")
@propertyOrder("device")
@fullyQualifiedEvdatixName("vim.fault.RDMConversionNotSupported")
public class RDMConversionNotSupported extends MigrationFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private String device;

   /**
    * Leaves device null, printed by toString as "null".
    */
   public RDMConversionNotSupported() {
   }

   public RDMConversionNotSupported(
      String device)
   {
      // Stores the device string unchanged.
      this.device = device;
   }

   @versionClass(version5.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version5.class)
   public void setDevice(String device) {
      this.device= device;
   }



   @Override
   public String toString() {
      // 120 only sets the initial buffer; longer text grows it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.RDMConversionNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // An absent cause prints as "null"; a present one is indented with StringUtil.indent(…,
      // false).
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getFaultMessage()[i], true));
            // Skips the comma after the final entry; for entries 0 to 2, commas follow 0 and 1
            // only.
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // A null device appends "null".
      objString.append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
