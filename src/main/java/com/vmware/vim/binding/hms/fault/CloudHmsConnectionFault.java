/*
 * Defines a method fault for a lost connection to the cloud service; it carries no data beyond
 * what its parent holds. The constructors delegate upward, and toString formats the inherited
 * cause, message array and original message into a labelled, indented block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * There is no connection to the HMS service in the cloud.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultCloudHmsConnectionFault")
public class CloudHmsConnectionFault extends
      HmsMethodFault {

   /**
    * Serialization version pinned at 1; altering it breaks reading back any instance stored under
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   public CloudHmsConnectionFault() {
      super();
   }

   public CloudHmsConnectionFault(String originalMessage) {
      super(originalMessage);
   }

   /**
    * Builds the text in three sections separated by a comma and newline. The last section ends
    * with a newline and closing brace, so no trailing comma appears.
    */
   @SuppressWarnings("unused")
   public String toString(){
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.CloudHmsConnectionFault) {\n");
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
      // A null original message is appended as the four letters null, because StringBuilder.append
      // writes a null String that way.
      objString.append(getOriginalMessage()); 
      objString.append("\n}");
      return objString.toString();
   }

}
