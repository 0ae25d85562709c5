/*
 * Describes an OVF parsing fault that adds one int line number to the cause and message it
 * inherits. The line number is set through the second constructor or the setter, and toString
 * reads it back and prints it last, after the inherited fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A parsing error was found in the OVF package.
 *
 * @fault.name OvfInvalidPackage
**/
@versionClass(version5.class)
@wsdlName("OvfInvalidPackage")
@propertyOrder({"lineNumber"})
@fullyQualifiedEvdatixName("vim.fault.OvfInvalidPackage")
public class OvfInvalidPackage extends OvfFault {
   private static final long serialVersionUID = 1L;

   /**
    * Line number of the error.
   **/
   @versionClass(version5.class)
   private int lineNumber;

   // Leaves lineNumber at 0, so toString prints lineNumber = 0 until the setter is called.
   public OvfInvalidPackage() {
   }

   public OvfInvalidPackage(int lineNumber) {
      this.lineNumber = lineNumber;
   }

   @versionClass(version5.class)
   public int getLineNumber() {
      return lineNumber;
   }

   @versionClass(version5.class)
   public void setLineNumber(int lineNumber) {
      this.lineNumber = lineNumber;
   }

   public String toString(){
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.OvfInvalidPackage) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null)  {
         objString.append("null");
      } else {
         // An empty message array still prints this header and the closing bracket, with no
         // element lines between them.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Separator before lineNumber. Every field but the last ends with a comma and newline; the
      // last ends with a bare newline.
      objString.append(",\n");
      objString.append("   ");
      objString.append("lineNumber = ");
      // append(int) writes the decimal form, so 42 becomes lineNumber = 42.
      objString.append(getLineNumber());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
