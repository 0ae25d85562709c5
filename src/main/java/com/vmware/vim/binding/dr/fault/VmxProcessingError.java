/*
 * An exception type under DrFault that carries one String, the vmx file path. The one-argument
 * constructor or setVmxFilePath stores it, and getVmxFilePath returns it unchanged. toString
 * prints the inherited faultCause and faultMessage, then vmxFilePath.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when parsing the vmx file fails.
 *
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultVmxProcessingError")
@propertyOrder("vmxFilePath")
@fullyQualifiedEvdatixName("dr.fault.VmxProcessingError")
public class VmxProcessingError extends DrFault {
   private static final long serialVersionUID = 1L;


   /**
    *
    * the vmx file path
    *
    */
   @versionClass(version0.class)
   private String vmxFilePath;


   /**
    * Leaves vmxFilePath null; toString then prints vmxFilePath = null.
    */
   public VmxProcessingError() {
   }



   public VmxProcessingError(String vmxFilePath) {

      this.vmxFilePath = vmxFilePath;
   }


   /**
    *
    * the vmx file path
    *
    */
   @versionClass(version0.class)
   public String getVmxFilePath() {

      return this.vmxFilePath;
   }


   /**
    *
    * the vmx file path
    *
    */
   @versionClass(version0.class)
   public void setVmxFilePath(String vmxFilePath) {

      this.vmxFilePath = vmxFilePath;
   }

   @Override
   public String toString() {

      // 120 is only the initial capacity; a long path or many messages make the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.VmxProcessingError) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // A non-null cause is turned into text with +"" and passed to StringUtil.indent with
         // false; the null branch above avoids doing this for a missing cause.
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For three messages, indexes 0 and 1 end with commas and index 2 does not, because the
         // test is i < length - 1.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("vmxFilePath = ");
      // vmxFilePath is a String, so a null value is written as null by StringBuilder without a
      // separate check.
      objString.append(this.getVmxFilePath());

      // The path is the last entry, so the text closes with a newline and a brace and no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
