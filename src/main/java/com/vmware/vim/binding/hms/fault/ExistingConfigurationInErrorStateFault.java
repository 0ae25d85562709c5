/*
 * Describes a replication-configuration fault for a machine whose existing configuration is in an
 * error state. It adds the machine's MOID to the group name the parent already carries. The full
 * constructor passes the original message and group name to the parent and then stores the MOID.
 * toString prints the inherited properties, then the inherited group name, then the MOID.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An existing replication configuration exists for the vm and is in an error state.
 */
@internal
@versionClass(version7.class)
@propertyOrder({
                "vmMoId"
})
@wsdlName("HmsFaultExistingConfigurationInErrorStateFault")
public class ExistingConfigurationInErrorStateFault extends
      ConfigureReplicationFault {

   private static final long serialVersionUID = 1L;

   // This is the only field added here; groupName is held by the parent and read through
   // getGroupName.
   @versionClass(version7.class)
   private String vmMoId;

   public ExistingConfigurationInErrorStateFault() {
      super();
   }

   // Arguments are the original message, the group name, then the MOID. The first two go to the
   // parent, so their order must match its constructor.
   public ExistingConfigurationInErrorStateFault(String originalMessage,
      String groupName,
      String vmMoId) {
      super(originalMessage,
         groupName);
      this.vmMoId = vmMoId;
   }

   /**
    *
    * VM MOID.
    */
   @versionClass(version7.class)
   public String getVmMoId() {
      return this.vmMoId;
   }

   // Accepts any string, null included, without validation.
   @versionClass(version7.class)
   public void setVmMoId(String vmMoId) {
      this.vmMoId = vmMoId;
   }

   @SuppressWarnings("unused")
   public String toString(){
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.ExistingConfigurationInErrorStateFault) {\n");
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
      objString.append("groupName = "); 
      // The group name belongs to the parent and is printed after the original message, which
      // keeps all inherited properties ahead of this class's own field.
      objString.append(getGroupName()); 
      objString.append(",\n"); 
      objString.append("   ");
      objString.append("vmMoId = "); 
      objString.append(getVmMoId()); 
      objString.append("\n}");
      return objString.toString();
   }

}
