/*
 * Defines a database-error fault that extends RuntimeFault rather than VimFault and has no fields
 * of its own. toString lists only the inherited cause and message array, one indented line per
 * message.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A <code>fault.DatabaseError</code> fault indicates that a database error has occurred.
 */
@versionClass(version1.class)
@wsdlName("DatabaseError")
@fullyQualifiedEvdatixName("vim.fault.DatabaseError")
public class DatabaseError extends RuntimeFault
{
   private static final long serialVersionUID = 1L;

/**
 * Implicitly runs the RuntimeFault no-argument constructor; no state of its own needs setting.
 */
public DatabaseError() {
}

   @Override
   public String toString() {
      // Initial capacity only; the builder grows for longer text.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.DatabaseError) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints null. An empty array prints just the opening and closing
      // bracket lines.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go after every message but the last, so three messages get commas after indices
         // 0 and 1.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The message list is the last property, so a bare newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
