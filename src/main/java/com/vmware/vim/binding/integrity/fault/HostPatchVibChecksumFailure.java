/*
 * Fault type extending VcIntegrityFault that adds one String, vibs, to the inherited fault cause
 * and message array. The value is set through the constructor or the setter, and toString reads
 * the inherited getters plus getVibs to build a multi-line, brace-delimited dump.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A checksum for a downloaded VIB did not match.
 */
@versionClass(version1.class)
@wsdlName("HostPatchVibChecksumFailure")
@propertyOrder({ "vibs" })
@fullyQualifiedEvdatixName("integrity.fault.HostPatchVibChecksumFailure")
public class HostPatchVibChecksumFailure extends VcIntegrityFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version1.class) private String vibs;

   // Leaves vibs null, which toString then prints as "vibs = null".
   public HostPatchVibChecksumFailure() {
   }

   public HostPatchVibChecksumFailure(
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
    * Get the string representation of a HostPatchVibChecksumFailure instance.
    *
    * @return a String representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(integrity.fault.HostPatchVibChecksumFailure) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null instead of being passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every entry except the last gets a trailing comma. With two messages, entry 0 ends in
         // ",\n" and entry 1 ends in "\n" just before the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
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
      // StringBuilder.append(String) writes a null reference as the text null, so an unset vibs
      // needs no separate branch.
      objString.append(this.getVibs());
      objString.append("\n}");

      return objString.toString();
   }

}
