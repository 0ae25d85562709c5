/*
 * Defines a runtime fault, with no instance fields of its own, for a failed attempt to open a
 * secure tunnel to the cloud. The constructors pass straight to the parent. toString formats the
 * three inherited properties into a brace block whose first line names this fault type, which
 * tells it apart from faults that print the same fields.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Creating a secure tunnel to the cloud failed.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultCreateSecureTunnelToCloudFault")
public class CreateSecureTunnelToCloudFault extends
      HmsRuntimeFault {

   /**
    * Serialization version kept at 1; changing it invalidates previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   public CreateSecureTunnelToCloudFault() {
      super();
   }

   public CreateSecureTunnelToCloudFault(String originalMessage) {
      super(originalMessage);
   }

   @SuppressWarnings("unused")
   public String toString(){
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.CreateSecureTunnelToCloudFault) {\n");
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
         // The loop re-reads the message array through its getter on each pass. A comma follows
         // every entry but the last; for example, three entries get commas after the first and
         // second.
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
