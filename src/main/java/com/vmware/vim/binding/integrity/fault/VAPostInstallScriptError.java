/*
 * Defines a remediation fault that stores an integer errorCode next to the reason held by its
 * RemediateFailure parent. The two-argument constructor sends reason up to the parent and keeps
 * only the code here, and a getter and setter expose the code. toString lists faultCause,
 * faultMessage, reason and errorCode in that order, one indented "name = value" line each, inside
 * a brace block.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VAPostInstallScriptError")
@propertyOrder("errorCode")
public class VAPostInstallScriptError extends RemediateFailure {
   private static final long serialVersionUID = 1L;

   /**
    * An int field, so it stays 0 when the no-argument constructor is used.
    */
   @versionClass(version1.class) private int errorCode;

   public VAPostInstallScriptError() { }

   public VAPostInstallScriptError(String reason, int errorCode) {
      // The reason is passed to the parent constructor and is read back later through getReason.
      super(reason);
      this.errorCode = errorCode;
   }

   @versionClass(version1.class)
   public int getErrorCode() {
      return errorCode;
   }

   @versionClass(version1.class)
   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public String toString() {
      // The capacity of 160 is only a starting size for the four property lines.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(integrity.fault.VAPostInstallScriptError) {\n");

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
      
         // An empty array prints just the opening line and the "]" line with no entries between
         // them.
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
      objString.append(",\n");

      objString.append("   ");
      objString.append("reason = ");

      // StringBuilder prints a null value here as the text "null", so unlike faultCause no
      // explicit null check is needed.
      objString.append(getReason());

      objString.append(",\n");

      objString.append("   ");
      objString.append("errorCode = ");

      // The int is written as decimal digits, so a code of 2 prints "errorCode = 2" just before
      // the closing brace.
      objString.append(getErrorCode());

      objString.append("\n}");
      return objString.toString();
   }
}
