/*
 * Represents a fault that adds an optional vendor string to the inherited fault cause and message,
 * with annotations tying the class and its vendor property to a WSDL name and version. Its
 * toString renders faultCause, faultMessage and vendor in that order as an indented,
 * brace-delimited text block.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("HostPatchInvalidVendorCode")
@propertyOrder("vendor")
public class HostPatchInvalidVendorCode extends VcIntegrityFault {
   private static final long   serialVersionUID = 1L;

   /**
    * Optional, so it may stay null: the no-argument constructor leaves it unset until setVendor is
    * called.
    */
   @optional @versionClass(version1.class)
   private String              vendor;

   // Constructors
   public HostPatchInvalidVendorCode() {
   }
   public HostPatchInvalidVendorCode(String vendor) {
      this.vendor = vendor;
   }

   @optional @versionClass(version1.class)
   public String getVendor() { return vendor; }

   @optional @versionClass(version1.class)
   public void setVendor(String vendor) { this.vendor = vendor; }

   // Object methods

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(integrity.fault.HostPatchInvalidVendorCode) {\n");

      // faultCause
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as the literal null; otherwise its text is passed through
      // StringUtil.indent before being appended.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      // faultMessage
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Entries are comma-separated with none after the last, so two messages print as the
            // first plus a comma, then the second, each on its own line.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // vendor
      objString.append("   ");
      objString.append("vendor = ");
      // StringBuilder.append writes a null vendor as the text null, so no explicit null check is
      // needed.
      objString.append(getVendor());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
