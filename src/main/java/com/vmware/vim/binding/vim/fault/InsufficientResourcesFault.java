/*
 * Fault type that adds no fields of its own, so each instance carries only the inherited
 * faultCause and faultMessage. Other fault classes in this package extend it, and each overrides
 * toString to print its own type label and extra fields. Its own toString builds a
 * brace-delimited, three-space-indented text block listing those two inherited values.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A virtual machine operation cannot be performed because of an insufficient
 * amount of resources.
 */
@versionClass(version1.class)
@wsdlName("InsufficientResourcesFault")
@fullyQualifiedEvdatixName("vim.fault.InsufficientResourcesFault")
public class InsufficientResourcesFault extends VimFault {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Return a human readable string representation of the object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InsufficientResourcesFault) {\n");
      // A null cause prints the literal word null instead of being passed to StringUtil.indent,
      // and a comma and newline always follow because faultMessage comes next.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(),
              false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, with a comma after every element
         // except the last. For two messages A and B this gives "      A,\n      B\n".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma is added before the closing brace because faultMessage is the last field printed.
      objString.append("\n}");
      return objString.toString();
   }
}
