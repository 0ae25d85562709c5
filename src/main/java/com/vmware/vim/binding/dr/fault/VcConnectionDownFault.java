/*
 * An exception type under DrRuntimeFault that holds one Exception, error. The one-argument
 * constructor or setError stores it, and getError returns it unchanged. toString prints the
 * inherited faultCause and faultMessage and then error, checking each object value for null before
 * building its text.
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
 * VC does not answer requests.
 *
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultVcConnectionDownFault")
@propertyOrder("error")
@fullyQualifiedEvdatixName("dr.fault.VcConnectionDownFault")
public class VcConnectionDownFault extends DrRuntimeFault {
   private static final long serialVersionUID = 1L;


   /**
    *
    * The exception behind the ConnectionDown
    *
    */
   @versionClass(version0.class)
   private Exception error;


   /**
    * Leaves error null until setError is called.
    */
   public VcConnectionDownFault() {
   }



   public VcConnectionDownFault(Exception error) {

      this.error = error;
   }


   /**
    *
    * The exception behind the ConnectionDown
    *
    */
   @versionClass(version0.class)
   public Exception getError() {

      return this.error;
   }


   /**
    *
    * The exception behind the ConnectionDown
    *
    */
   @versionClass(version0.class)
   public void setError(Exception error) {

      this.error = error;
   }

   @Override
   public String toString() {

      // The builder starts at 120 characters and expands if a nested exception's text is longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.VcConnectionDownFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets a six-space indent and a trailing comma unless it is the last one.
         // For three messages, indexes 0 and 1 get commas and index 2 does not.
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
      objString.append("error = ");

      // error is turned into text with +"" and passed to StringUtil.indent, so the null case is
      // handled first and writes a plain null instead.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getError()+"", false));
      }

      // error is the final entry, so the text ends with a newline and a closing brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
