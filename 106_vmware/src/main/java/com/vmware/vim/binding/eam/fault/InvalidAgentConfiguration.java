/*
 * Fault that carries an optional Agent.ConfigInfo and an optional field-name string, both set
 * through the two-argument constructor or the setters. toString lists the two values in
 * @propertyOrder order and then appends the EamFault text. It shows the ConfigInfo only by class
 * name and hash.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("InvalidAgentConfiguration")
@propertyOrder({"invalidAgentConfiguration","invalidField"})
public class InvalidAgentConfiguration extends EamFault    {
   private static final long serialVersionUID = 1L;
              
   @optional
   @versionClass(version1.class)
   private com.vmware.vim.binding.eam.Agent.ConfigInfo invalidAgentConfiguration;

   @optional
   @versionClass(version1.class)
   private String invalidField;
   
   public InvalidAgentConfiguration() {
      //Default ctor
   }

   // Either argument may be null, since both fields are optional; both values are stored by
   // reference.
   public InvalidAgentConfiguration(final com.vmware.vim.binding.eam.Agent.ConfigInfo invalidAgentConfiguration,
           final String invalidField)
   {
      this.invalidAgentConfiguration = invalidAgentConfiguration;
      this.invalidField = invalidField;
   }
        
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.eam.Agent.ConfigInfo getInvalidAgentConfiguration() {
      return invalidAgentConfiguration;
   }

   @optional
   @versionClass(version1.class)
   public void setInvalidAgentConfiguration(final com.vmware.vim.binding.eam.Agent.ConfigInfo invalidAgentConfiguration) {
      this.invalidAgentConfiguration = invalidAgentConfiguration;
   }

   @optional
   @versionClass(version1.class)
   public String getInvalidField() {
      return invalidField;
   }

   @optional
   @versionClass(version1.class)
   public void setInvalidField(final String invalidField) {
      this.invalidField = invalidField;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration");
      objString.append(":\n");
      objString.append("invalidAgentConfiguration = ");
      // Null is written out explicitly so the branch below never dereferences a missing
      // ConfigInfo.
      if (invalidAgentConfiguration == null) {
          objString.append("null");
      } else {
        // Prints the nested object as class name, "@" and hex hash code, the same shape as
        // Object.toString, without calling the ConfigInfo's own toString. The cast to Object does
        // not change which hashCode runs; for a hash code of 255 this part ends in "@ff".
        objString.append(this.invalidAgentConfiguration.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(((Object) this.invalidAgentConfiguration).hashCode()));
      }
      objString.append(",\n");
      objString.append("invalidField = ");
      objString.append(this.invalidField);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
