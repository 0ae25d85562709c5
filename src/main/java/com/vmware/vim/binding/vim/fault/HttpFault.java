/*
 * Represents an HTTP protocol error, holding the numeric status code and the reason line on top of
 * VimFault. Both values come from the two-argument constructor or the setters. toString prints
 * them after the inherited cause and messages, in the same order as the propertyOrder list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An HTTP protocol error, carrying the HTTP status code and reason line.
 *
 */
@versionClass(version5.class)
@wsdlName("HttpFault")
@propertyOrder({"statusCode", "statusMessage"})
@fullyQualifiedEvdatixName("vim.fault.HttpFault")
public class HttpFault extends VimFault {

   public HttpFault() {}

   // Stores both values without checks, so a code outside the usual HTTP range, or a null message,
   // is kept as passed.
   public HttpFault(final int statusCode, final String statusMessage) {
      super();
      this.statusCode = statusCode;
      this.statusMessage = statusMessage;
   }

   // A primitive int, so it reads 0 after the no-argument constructor until setStatusCode is
   // called.
   @versionClass(version5.class)
   private int statusCode;

   /**
    * The HTTP return code.
    * @return The HTTP return code.
    */
   @versionClass(version5.class)
   public int getStatusCode() {
      return this.statusCode;
   }

   /**
    * The HTTP return code.
    * @param statusCode The HTTP return code.
    */
   @versionClass(version5.class)
   public void setStatusCode(final int statusCode) {
      this.statusCode = statusCode;
   }

   // Null after the no-argument constructor; toString then prints the text null for it.
   @versionClass(version5.class)
   private String statusMessage;

   /**
    * The HTTP reason line.
    * @return The HTTP reason line.
    */
   @versionClass(version5.class)
   public String getStatusMessage() {
      return this.statusMessage;
   }

   /**
    * The HTTP reason line.
    * @param statusMessage The HTTP reason line.
    */
   @versionClass(version5.class)
   public void setStatusMessage(final String statusMessage) {
      this.statusMessage = statusMessage;
   }

   @Override
   public String toString() {
      // 160 is an initial size; the builder grows if the message text is longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.HttpFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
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
        // Commas separate the messages, with none after the last; an empty array prints an empty
        // bracket pair.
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
      objString.append("statusCode = ");
      // For a status code of 404 and the message Not Found, the two lines read statusCode = 404
      // followed by a comma, then statusMessage = Not Found.
      objString.append(this.getStatusCode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("statusMessage = ");
      objString.append(this.getStatusMessage());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   // Altering this breaks deserialization of instances written with the previous value.
   private static final long serialVersionUID = 1L;
}
