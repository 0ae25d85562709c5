package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base fault raised by an OVF consumer extension.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerCallbackFault")
@propertyOrder({"extensionKey", "extensionName"})
public class OvfConsumerCallbackFault extends OvfFault {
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
    * No-argument constructor.
    */
   public OvfConsumerCallbackFault() {
   }
   /**
    * Parameterized constructor.
    * @param extensionKey
    * @param extensionName
    */
   public OvfConsumerCallbackFault(
      String extensionKey,
      String extensionName) {
      // No arguments are passed up, so the OvfFault part is left as its no-argument constructor
      // sets it.
      this.extensionKey = extensionKey;
      this.extensionName = extensionName;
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
      // No check is made on either setter; the key and the name may be changed independently.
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

   @Override
   public String toString() {
      // Subclasses print their own fields first and then this text, so these two fields always
      // appear after a subclass's fields. Nulls print as "null".
      final StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerCallbackFault");
      buf.append(":\n");
      buf.append("extensionKey = ");
      buf.append(extensionKey);
      buf.append(",\n");
      buf.append("extensionName = ");
      buf.append(extensionName);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
