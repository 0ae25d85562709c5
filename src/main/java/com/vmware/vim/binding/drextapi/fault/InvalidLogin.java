/*
 * Defines a fault with no fields of its own, marked with version0 like InternalError and
 * InvalidArgument; its toString prints only the inherited cause and messages.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("SrmFaultInvalidLogin") 
@fullyQualifiedEvdatixName("drextapi.fault.InvalidLogin") 
public class InvalidLogin
    extends MethodFault {

   /**
    * Fixed serialization id; changing it breaks deserializing copies written with the old one.
    */
   private static final long serialVersionUID =
      1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.InvalidLogin) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints the word null. Otherwise the cause's own text is passed to
      // StringUtil.indent with false, while the message entries below pass true.
      if ( getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("faultMessage = ");
      if ( getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage(). length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // With no extra fields, the dump ends right after the message list, and no trailing comma
      // comes before the closing brace.
      objString.append("\n}");   
      return objString.toString();
   }
    }
