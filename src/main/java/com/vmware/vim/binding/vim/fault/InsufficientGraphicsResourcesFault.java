/*
 * Represents a shortage of graphics resources for a hardware reservation. It is a subtype of
 * InsufficientResourcesFault that stores nothing of its own. Its toString builds a two-property
 * text of cause and message, headed by its own full type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Not enough resources available on host to satisfy graphics
 *  device hardware reservation
 */
@versionClass(
   version10.class
)
@wsdlName(
   "InsufficientGraphicsResourcesFault"
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientGraphicsResourcesFault"
)
public class InsufficientGraphicsResourcesFault extends InsufficientResourcesFault {
   /**
    * Fixed at 1 so that serialized instances stay compatible; changing the value breaks
    * deserialization of forms written under the old one.
    */
   private static final long serialVersionUID = 1L;




   /**
    * Default constructor.
    */
   public InsufficientGraphicsResourcesFault() {
   }




   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InsufficientGraphicsResourcesFault) {\n");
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
         // The comma test i < length - 1 is false only for the last index. For three messages,
         // commas follow elements 0 and 1 but not element 2.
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
      objString.append("\n}");
      return objString.toString();
   }
}
