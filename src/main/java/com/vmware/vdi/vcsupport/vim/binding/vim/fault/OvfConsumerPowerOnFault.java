package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Consumer fault on power on.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerPowerOnFault")
@propertyOrder({"extensionKey", "extensionName", "description"})
public class OvfConsumerPowerOnFault extends InvalidState {
   private static final long serialVersionUID = 1L;
   /**
    * Extension identifier.
    */
   @versionClass(version7.class)
   private String extensionKey;
   /**
    * Extension name.
    */
   @versionClass(version7.class)
   private String extensionName;
   /**
    * Description of power-on error.
    */
   @versionClass(version7.class)
   private String description;
   /**
    * No-argument constructor.
    */
   public OvfConsumerPowerOnFault() {
   }
   /**
    * Parameterized constructor.
    * @param extensionKey
    * @param extensionName
    * @param description
    */
   public OvfConsumerPowerOnFault(
      String extensionKey,
      String extensionName,
      String description) {
      // This class extends InvalidState, not OvfConsumerCallbackFault. So the extension key and
      // name are declared again here rather than passed up, and super() leaves the InvalidState
      // part at its defaults.
      super();
      this.extensionKey = extensionKey;
      this.extensionName = extensionName;
      this.description = description;
   }
   /**
    * Extension identifier.
    */
   @versionClass(version7.class)
   public String getExtensionKey() {
      return this.extensionKey;
   }
   /**
    * Extension identifier.
    *
    * @param extensionKey
    */
   @versionClass(version7.class)
   public void setExtensionKey(String extensionKey) {
      // The setters make no checks and do not touch the InvalidState part.
      this.extensionKey = extensionKey;
   }
   /**
    * Extension name.
    */
   @versionClass(version7.class)
   public String getExtensionName() {
      return this.extensionName;
   }
   /**
    * Extension name.
    *
    * @param extensionName
    */
   @versionClass(version7.class)
   public void setExtensionName(String extensionName) {
      this.extensionName = extensionName;
   }
   /**
    * Description of power-on error.
    */
   @versionClass(version7.class)
   public String getDescription() {
      return this.description;
   }
   /**
    * Description of power-on error.
    *
    * @param description
    */
   @versionClass(version7.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // All three fields print in the order key, name, description, joined by ",\n". The
      // InvalidState text follows. Nulls print as "null".
      final StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerPowerOnFault");
      buf.append(":\n");
      buf.append("extensionKey = ");
      buf.append(extensionKey);
      buf.append(",\n");
      buf.append("extensionName = ");
      buf.append(extensionName);
      buf.append(",\n");
      buf.append("description = ");
      buf.append(description);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
