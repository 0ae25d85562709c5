/*
 * Extends ConnectionError with one extra field, statusCode, held as a String rather than a number.
 * The four-argument constructor passes address, port and errorDescription up to the superclass and
 * keeps statusCode itself. toString prints the inherited fields first and statusCode last.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version17.class)
@wsdlName("DrFaultHttpConnectionError")
@propertyOrder("statusCode")
@fullyQualifiedEvdatixName("dr.fault.HttpConnectionError")
public class HttpConnectionError extends ConnectionError {
   private static final long serialVersionUID = 1L;
   /**
    * Stored as text, so any value is accepted without parsing, including a non-numeric one or
    * null.
    */
   @versionClass(version17.class)
   private String statusCode;

   public HttpConnectionError() {
   }

   /**
    * In a Java constructor the superclass call must come first, so statusCode is assigned only
    * after the inherited fields have been set up.
    */
   public HttpConnectionError(String address, String port, String errorDescription, String statusCode) {
      super(address, port, errorDescription);
      this.statusCode = statusCode;
   }

   @versionClass(version17.class)
   public String getStatusCode() {
      return this.statusCode;
   }

   @versionClass(version17.class)
   public void setStatusCode(String statusCode) {
      this.statusCode = statusCode;
   }

   @Override
   public String toString() {
      // 240 is the initial capacity for the six printed fields; the builder grows past it when
      // needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.HttpConnectionError) {\n");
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
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorDescription = ");
      objString.append(this.getErrorDescription());
      // This comma separates errorDescription from statusCode; the superclass fields print in the
      // same order as the constructor arguments.
      objString.append(",\n");
      objString.append("   ");
      objString.append("statusCode = ");
      objString.append(this.getStatusCode());
      // statusCode is the last field, so it ends without a comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }


}
