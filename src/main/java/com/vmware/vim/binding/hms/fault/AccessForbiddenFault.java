/*
 * Defines a runtime fault with no instance fields of its own, for a resource that cannot be
 * accessed, and renders it as indented text. The two constructors pass straight through to the
 * parent. toString reads only the inherited cause, message list and original message through their
 * getters, so it reflects whatever the parent holds.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A resource is inaccessible.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultAccessForbiddenFault")
public class AccessForbiddenFault extends
      HmsRuntimeFault {

   /**
    * Fixed serialization version; changing it makes instances serialized before the change fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   public AccessForbiddenFault() {
      super();
   }

   public AccessForbiddenFault(String originalMessage) {
      super(originalMessage);
   }

   @SuppressWarnings("unused")
   public String toString(){
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.AccessForbiddenFault) {\n");
      objString.append("   "); 
      objString.append("faultCause = "); 
      if (getFaultCause() == null) { 
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n"); 
      objString.append("   "); 
      objString.append("faultMessage = "); 
      if (getFaultMessage() == null) { 
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Two messages print as two indented lines with a comma after the first only. An empty
         // array prints the opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) { 
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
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
      objString.append("originalMessage = "); 
      objString.append(getOriginalMessage()); 
      objString.append("\n}");
      return objString.toString();
   }

}
