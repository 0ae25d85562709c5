package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * Indicates that EAM could not create an agent because of an invalid configuration.
 *
 */
@versionClass(version2.class)
@wsdlName("InvalidAgentConfiguration")
@propertyOrder({"invalidAgentConfiguration", "invalidField"})
public class InvalidAgentConfiguration extends EamFault {

   private static final long serialVersionUID = 1L;

   public InvalidAgentConfiguration() {
   }

   /**
    * Creates an instance of InvalidAgentConfiguration
    * 
    * @param invalidAgentConfiguration The agent configuration causing the fault. If not null, this
    * field may provide an ambiguous or complete agent information that EAM cannot handle properly.
    * @param invalidField The field name in the agent configuration object
    * vim.element.Agent.ConfigInfo causing the fault. If not null, this field points to a specific
    * field in the object identified in the field invalidAgentConfiguration. If not null, this field
    * identifies a field in the object Agent.ConfigInfo that is an invalid. The content is
    * specified in the message.
    */
   public InvalidAgentConfiguration(
      Agent.ConfigInfo invalidAgentConfiguration,
      String invalidField
   ) {
      // Both arguments may be null. The configuration is kept by reference, not copied.
      this.invalidAgentConfiguration = invalidAgentConfiguration;
      this.invalidField = invalidField;
   }

   /**
    * The agent configuration causing the fault. If not null, this field may provide an ambiguous or
    * complete agent information that EAM cannot handle properly.
    */
   @optional
   @versionClass(version2.class)
   public Agent.ConfigInfo getInvalidAgentConfiguration() {
      return invalidAgentConfiguration;
   }

   @optional
   @versionClass(version2.class)
   public void setInvalidAgentConfiguration(
      Agent.ConfigInfo invalidAgentConfiguration
   ) {
      this.invalidAgentConfiguration = invalidAgentConfiguration;
   }

   /**
    * The field name in the agent configuration object vim.element.Agent.ConfigInfo causing the
    * fault. If not null, this field points to a specific field in the object identified in the
    * field invalidAgentConfiguration. If not null, this field identifies a field in the object
    * Agent.ConfigInfo that is an invalid. The content is specified in the message.
    */
   @optional
   @versionClass(version2.class)
   public String getInvalidField() {
      return invalidField;
   }

   @optional
   @versionClass(version2.class)
   public void setInvalidField(
      String invalidField
   ) {
      this.invalidField = invalidField;
   }

   @Override
   public String toString() {
      // 80 is only an initial capacity hint. The builder grows as needed.
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration").append(":\n");
      sb.append("invalidAgentConfiguration = ");
      // Identity form only, the configuration's own toString is not used
      if (invalidAgentConfiguration == null) {
         // An absent configuration prints as the literal "null", so no method is called on it.
         sb.append("null");
      } else {
         // Same shape as Object.toString: class name, "@", then the hash code in hex. For example,
         // a hash of 255 prints as "ff".
         sb.append(((Object) invalidAgentConfiguration).getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(((Object) invalidAgentConfiguration).hashCode()));
      }
      // The separator keeps each property on its own line, in propertyOrder order.
      sb.append(",\n");
      // A null field name prints as "null".
      sb.append("invalidField = ").append(invalidField);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   @optional
   @versionClass(version2.class)
   private Agent.ConfigInfo invalidAgentConfiguration;
   // Optional. Null means no single field was identified.
   @optional
   @versionClass(version2.class)
   private String invalidField;

}
