/*
 * Defines a fault holding one free-text reason alongside the cause and messages inherited from
 * MethodFault. The reason is set through the constructor or setter and read back by the getter.
 * toString prints it last, after the inherited fields.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Within this package the simple name InternalError resolves to this class rather than
 * java.lang.InternalError, which is an Error. Code here must use the fully qualified name to reach
 * that one.
 */
@versionClass(version0.class)
@wsdlName("SrmFaultInternalError") 
@propertyOrder({
    "reason"
}) 
@fullyQualifiedEvdatixName("drextapi.fault.InternalError") 
public class InternalError
    extends MethodFault {

   private static final long serialVersionUID =
      1L;
   @versionClass(version0.class)
   private String reason;

   public InternalError()
    {
    }

   public InternalError(String reason)
    {
      this.reason = reason;
    }
   
   @versionClass(version0.class)
   public String getReason()
    {
      return this.reason;
    }
   
   @versionClass(version0.class)
   public void setReason(String reason)
    {
      this.reason = reason;
    }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.InternalError) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
      objString.append(",\n");   
      objString.append("   ");
      objString.append("reason = ");
      // A null reason prints as the text null because StringBuilder.append turns a null String
      // into that word. So, unlike the cause, it needs no explicit null check here.
      objString.append(getReason());
      objString.append("\n}");   
      return objString.toString();
   }
}
