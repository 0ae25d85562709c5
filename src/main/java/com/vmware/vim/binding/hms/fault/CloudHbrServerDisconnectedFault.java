/*
 * Defines a method fault that carries no instance fields of its own. Both constructors only
 * delegate to the parent. toString prints the inherited cause, messages and original message in a
 * fixed order, inside a brace block labelled with the fault type.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HBR server in the cloud is disconnected.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultCloudHbrServerDisconnectedFault")
public class CloudHbrServerDisconnectedFault extends
      HmsMethodFault {

   private static final long serialVersionUID = 1L;

   public CloudHbrServerDisconnectedFault() {
      super();
   }

   public CloudHbrServerDisconnectedFault(String originalMessage) {
      super(originalMessage);
   }

   @SuppressWarnings("unused")
   public String toString(){
      // 120 is only the starting capacity; the builder grows when a long cause or message list
      // exceeds it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.CloudHbrServerDisconnectedFault) {\n");
      objString.append("   "); 
      objString.append("faultCause = "); 
      // A null cause prints the word null and skips indenting, so indent only ever receives the
      // text of a real cause.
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
