package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>OvfConsumerValidationFault</code> data object type indicates that
 * an extension rejected an OVF configuration with a fault.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerValidationFault")
@propertyOrder({ "extensionKey", "extensionName", "message" })
public class OvfConsumerValidationFault extends VmConfigFault {

   // Java serialization identifier. Changing it stops previously serialized instances of this
   // fault from deserializing.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String extensionKey;

   @versionClass(version7.class)
   private String extensionName;

   @versionClass(version7.class)
   private String message;

   // Leaves extensionKey, extensionName and message null until the setters are called.
   public OvfConsumerValidationFault() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfConsumerValidationFault(String extensionKey, String extensionName,
         String message) {
      this.extensionKey = extensionKey;
      this.extensionName = extensionName;
      this.message = message;
   }

   /**
    * Key of the extension that produced the fault message.
    */
   @versionClass(version7.class)
   public String getExtensionKey() {
      return extensionKey;
   }

   @versionClass(version7.class)
   public void setExtensionKey(String extensionKey) {
      this.extensionKey = extensionKey;
   }

   /**
    * Name of the extension that produced the fault message.
    */
   @versionClass(version7.class)
   public String getExtensionName() {
      return extensionName;
   }

   @versionClass(version7.class)
   public void setExtensionName(String extensionName) {
      this.extensionName = extensionName;
   }

   /**
    * String used as fault message.
    */
   @Override
   @versionClass(version7.class)
   public String getMessage() {
      // Returns this class's own field rather than any message held by a superclass. A text given
      // only to a superclass is not returned here.
      return message;
   }

   // Writes the same field getMessage reads, so the two stay paired through this class only.
   @Override
   @versionClass(version7.class)
   public void setMessage(String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(120);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerValidationFault");
      r.append(":\n");
      r.append("extensionKey = ");
      r.append(this.extensionKey);
      r.append(",\n");
      r.append("extensionName = ");
      r.append(this.extensionName);
      r.append(",\n");
      r.append("message = ");
      r.append(this.message);
      // Each class appends its own properties and then its superclass's text, so the output nests
      // from the most specific type down.
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
