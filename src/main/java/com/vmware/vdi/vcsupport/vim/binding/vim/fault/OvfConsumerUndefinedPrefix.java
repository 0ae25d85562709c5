package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Undefined or undeclared prefix in XML document was referenced.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerUndefinedPrefix")
@propertyOrder("prefix")
public class OvfConsumerUndefinedPrefix extends OvfConsumerCallbackFault {
   private static final long serialVersionUID = 1L;
   /**
    * The XML prefix that has not been declared.
    */
   @versionClass(version7.class)
   private String prefix;
   /**
    * No-argument constructor.
    */
   public OvfConsumerUndefinedPrefix() {
   }
   /**
    * Parameterized constructor.
    * @param extensionKey
    * @param extensionName
    * @param prefix
    */
   public OvfConsumerUndefinedPrefix(
      String extensionKey,
      String extensionName,
      String prefix) {
      // Only the undeclared prefix is held here; the extension key and name are set in
      // OvfConsumerCallbackFault.
      super(extensionKey, extensionName);
      this.prefix = prefix;
   }
   /**
    * The XML prefix that has not been declared.
    */
   @versionClass(version7.class)
   public String getPrefix() {
      return this.prefix;
   }
   /**
    * The XML prefix that has not been declared.
    *
    * @param prefix
    */
   @versionClass(version7.class)
   public void setPrefix(String prefix) {
      // Accepts null or an empty prefix with no check.
      this.prefix = prefix;
   }

   @Override
   public String toString() {
      // For example, prefix "ns1" prints "prefix = ns1". The inherited extension fields then
      // follow.
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerUndefinedPrefix");
      buf.append(":\n");
      buf.append("prefix = ");
      buf.append(prefix);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
