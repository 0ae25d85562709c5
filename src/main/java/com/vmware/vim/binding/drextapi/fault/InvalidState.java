/*
 * A fault with no fields of its own: it adds only its WSDL name, a version tag and a toString that
 * prints the cause and message inherited from MethodFault.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown if an operation is performed in an invalid state.
 */
@versionClass(version0.class)
@wsdlName("SrmFaultInvalidState")
@fullyQualifiedEvdatixName("drextapi.fault.InvalidState")
public class InvalidState
   extends MethodFault
{
   private static final long serialVersionUID = 1L;

   public InvalidState() {} 

   
   
   public String toString() {
      // Capacity 80 is 40 characters for each of the two printed fields.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.InvalidState) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints as null; an empty one prints the header and the closing
      // bracket with nothing between them.
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for ( int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the block straight after the message list, with no trailing comma, since no field
      // follows.
      objString.append("\n}");
      return objString.toString();
   }
}
