/*
 * A runtime fault type, named for a seed VM that could not be unregistered, that adds one string
 * property, vmMoId, to the message and cause data it inherits from HmsRuntimeFault. Its
 * annotations bind the class and that property to a WSDL type name and a version, and toString
 * renders the inherited fields and vmMoId in a fixed indented layout.
 */
package com.vmware.vim.binding.hms.fault.replication;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultCannotUnregisterSeedVmFault")
@propertyOrder("vmMoId")
public class CannotUnregisterSeedVmFault extends HmsRuntimeFault {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * The MoId of the seed VM that could not be unregistered.
    */
   @versionClass(version7.class)
   private String vmMoId;
   
   /**
    * Empty constructor.
    */
   public CannotUnregisterSeedVmFault() {
   }
   
   /**
    * Constructor which requires all properties.
    */
   public CannotUnregisterSeedVmFault(String originalMessage, String vmMoId) {
      // The message goes to the inherited constructor first; vmMoId is only stored here, and null
      // is accepted without any check.
      super(originalMessage);
      this.vmMoId = vmMoId;
   }
   
   /**
    * Getter for vmMoId
    */
   @versionClass(version7.class)
   public String getVmMoId() {
      return this.vmMoId;
   }
   
   /**
    * Setter for vmMoId
    */
   @versionClass(version7.class)
   public void setVmMoId(String vmMoId) {
      // There is no validation: null or any string is stored as given and later printed verbatim
      // by toString.
      this.vmMoId = vmMoId;
   }
   
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the cause or message text is
      // longer.
      StringBuilder objString = new StringBuilder(160);
      
      objString.append("(hms.fault.replication.CannotUnregisterSeedVmFault) {\n");
      
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's own multi-line text is run through StringUtil.indent with false so it nests
         // under the faultCause label.
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
    	  // Each message is printed on its own six-space-indented line; an empty array still
    	  // prints the opening bracket and the closing line with nothing between.
    	  for (int i = 0; i < this.getFaultMessage().length; i++) {
        	 objString.append("      ");
        	 objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Commas go after every element but the last: with three messages, indices 0 and 1 get
            // one and index 2 does not.
            if (i < this.getFaultMessage().length - 1) {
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
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("vmMoId = ");
      // A null vmMoId prints as the word null, because StringBuilder.append writes null that way;
      // a value of vm-42 yields the line "   vmMoId = vm-42" just before the closing brace.
      objString.append(this.getVmMoId());
      objString.append("\n");
      
      objString.append('}');
      return objString.toString();
   }
}
