/*
 * Fault value reporting that a requested object was not found. It declares no properties or
 * constructors, so it uses Java's implicit no-argument constructor. It only overrides toString, to
 * label the inherited fault cause and fault messages with its own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The requested object has not been found.
 */
@versionClass(version1.class)
@wsdlName("NotFound")
@fullyQualifiedEvdatixName("vim.fault.NotFound")
public class NotFound extends VimFault {
   private static final long serialVersionUID = 1L;



   @Override
   public String toString() {
      // The starting capacity is smaller than in the faults with extra properties because only two
      // fields are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is written on its own six-space-indented line. The comma test is false
         // only for the last index, so a single message gets no comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
             if (i < getFaultMessage().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // faultMessage is the last line, so the closing brace follows it without a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
