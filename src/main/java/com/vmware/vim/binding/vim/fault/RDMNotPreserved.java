/*
 * Describes a migration fault raised when an RDM is not preserved, extending MigrationFault with
 * the device name. The device is set through the one-argument constructor or setDevice and can be
 * null. toString prints the inherited faultCause and faultMessage and then device, in the same
 * layout as the other faults here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("RDMNotPreserved")
@propertyOrder("device")
@fullyQualifiedEvdatixName("vim.fault.RDMNotPreserved")
public class RDMNotPreserved extends MigrationFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String device;

   /**
    * Leaves device null; toString shows it as "null".
    */
   public RDMNotPreserved() {
   }

   public RDMNotPreserved(
      String device)
   {
      // Assigns the argument as given, including null.
      this.device = device;
   }

   @versionClass(version1.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version1.class)
   public void setDevice(String device) {
      this.device= device;
   }



   @Override
   public String toString() {
      // 120 is the starting capacity only.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.RDMNotPreserved) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause is printed as "null" or, when present, passed through StringUtil.indent with
      // false.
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
            // Commas go between entries only; a single-entry array prints no comma.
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
      // StringBuilder.append prints "null" for a null device.
      objString.append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
