/*
 * Marks a reservation that failed for lack of network capacity. It is a subtype of
 * InsufficientResourcesFault that adds no fields and has only a no-argument constructor. toString
 * prints the inherited cause and message under this type's full name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The reservation operation failed because of lack of network
 *  capacity
 */
@versionClass(
   version10.class
)
@wsdlName(
   "InsufficientNetworkCapacity"
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientNetworkCapacity"
)
public class InsufficientNetworkCapacity extends InsufficientResourcesFault {
   private static final long serialVersionUID = 1L;




   /**
    * Default constructor.
    */
   public InsufficientNetworkCapacity() {
   }




   @Override
   public String toString() {
      // A capacity of 80 fits the header and two property lines; longer messages grow the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InsufficientNetworkCapacity) {\n");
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
         // Each element is passed to StringUtil.indent with true, and a comma is added after every
         // element except the last. With one message, no comma is written.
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
      // faultMessage is the final property, so the text closes with a newline and brace and no
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
