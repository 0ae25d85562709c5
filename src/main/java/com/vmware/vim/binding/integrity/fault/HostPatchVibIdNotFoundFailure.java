/*
 * Fault type extending VcIntegrityFault that carries one String, vibs, next to the inherited fault
 * cause and message array. vibs is filled by the constructor or the setter, and toString combines
 * it with the inherited getters into an indented, brace-delimited text block.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * One or more VIB IDs could not be found.
 */
@versionClass(version1.class)
@wsdlName("HostPatchVibIdNotFoundFailure")
@propertyOrder({ "vibs" })
@fullyQualifiedEvdatixName("integrity.fault.HostPatchVibIdNotFoundFailure")
public class HostPatchVibIdNotFoundFailure extends VcIntegrityFault {

   private static final long serialVersionUID = 1L;

   // Nothing here checks for null or format, so whatever string is stored is echoed verbatim by
   // toString.
   @versionClass(version1.class) private String vibs;

   public HostPatchVibIdNotFoundFailure() {
   }

   public HostPatchVibIdNotFoundFailure(
         final String vibs) {
      this.vibs = vibs;
   }

   /**
    * The value of vibs.
    *
    *
    * @return Returns the value.
    */
   @versionClass(version1.class) public String getVibs() {
      return this.vibs;
   }

   /**
    * Set the value of vibs.
    *
    *
    * @param vibs The value to set.
    */
   @versionClass(version1.class) public void setVibs(
         final String vibs) {
      this.vibs = vibs;
   }

   /**
    * Get the string representation of a HostPatchVibIdNotFoundFailure instance.
    *
    * @return a String representation of this object.
    */
   @Override
   public String toString() {
      // 120 is only the starting capacity. The builder grows as needed for long causes or many
      // messages.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(integrity.fault.HostPatchVibIdNotFoundFailure) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints null, while an empty array prints an open and a close bracket
      // with no entries.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
            // This keeps commas between entries only. For three messages, indexes 0 and 1 get a
            // comma and index 2 does not.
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
      objString.append("vibs = ");
      // A null vibs is appended as the text null by StringBuilder.append(String).
      objString.append(this.getVibs());
      objString.append("\n}");

      return objString.toString();
   }

}
