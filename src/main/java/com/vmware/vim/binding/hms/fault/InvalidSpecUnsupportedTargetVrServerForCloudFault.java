/*
 * Defines a spec-validation fault, a subtype of the target VR server fault, that adds no instance
 * fields and marks a target VR server that cannot replicate to the cloud. The constructor with
 * arguments forwards the original message and the invalid property name unchanged to the parent.
 * toString prints the three common properties and then the inherited invalidProperty.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The target VR server is not supported for replication to the cloud.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecUnsupportedTargetVrServerForCloudFault")
public class InvalidSpecUnsupportedTargetVrServerForCloudFault extends
      InvalidSpecTargetVrServerFault {

   /**
    * Serialization version fixed at 1; changing it breaks reading back existing serialized
    * instances.
    */
   private static final long serialVersionUID = 1L;

   public InvalidSpecUnsupportedTargetVrServerForCloudFault() {
      super();
   }

   /**
    * The second argument names the offending property; the parent stores it, not this class.
    */
   public InvalidSpecUnsupportedTargetVrServerForCloudFault(String originalMessage,
      String invalidProperty) {
      super(originalMessage,
         invalidProperty);
   }

   @SuppressWarnings("unused")
   public String toString(){
      // This is only the starting capacity; the builder grows past 160 as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.InvalidSpecUnsupportedTargetVrServerForCloudFault) {\n");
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
      objString.append(getOriginalMessage()); 
      objString.append(",\n"); 
      objString.append("   ");
      objString.append("invalidProperty = "); 
      // The invalid property comes from the parent's getter. A null value prints as null rather
      // than being skipped.
      objString.append(getInvalidProperty()); 
      objString.append("\n}");
      return objString.toString();
   }

}
