/*
 * Holds no fields beyond what MethodFault supplies, so its only behaviour is toString. That method
 * lists faultCause and faultMessage under a fixed header, one indented line each, with messages
 * expanded into a bracketed list.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** The protection group is not empty and cannot be deleted.
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
@wsdlName("SrmFaultProtectionGroupNotEmpty")
@fullyQualifiedEvdatixName("drextapi.fault.ProtectionGroupNotEmpty")
public class ProtectionGroupNotEmpty extends com.vmware.vim.binding.evdatix.MethodFault {
   private static final long serialVersionUID = 1L;
   public ProtectionGroupNotEmpty() {

   }

   @Override
   public String toString() {
      // Starting capacity of 80 characters; the builder grows when the nested cause or message
      // text is longer.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(drextapi.fault.ProtectionGroupNotEmpty) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null; otherwise its toString text goes through
      // StringUtil.indent with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getFaultCause()) + "", false));
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For three messages the loop writes three lines after six spaces, with commas after the
         // first two; zero messages leave just the bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent(((Object)getFaultMessage()[i]) + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }


      // With no subclass fields, faultMessage ends the block, so no comma is added before the
      // brace.
      objString.append("\n}");
      return objString.toString();
   }
}
