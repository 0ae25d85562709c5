/*
 * Fault for a communication error met by an OVF consumer extension, holding a free-text
 * description on top of the extension key and name passed to the parent class. The constructors
 * and the getter and setter all fill the one description field, and toString prints that field
 * before the inherited fields.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extension encountered a communication error.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerCommunicationError")
@propertyOrder("description")
public class OvfConsumerCommunicationError extends OvfConsumerCallbackFault {
   private static final long serialVersionUID = 1L;
   /**
    * Communication error description.
    */
   @versionClass(version7.class)
   private String description;
   /**
    * No-argument constructor.
    */
   public OvfConsumerCommunicationError() {
   }
   /**
    * Parameterized constructor.
    * @param extensionKey
    * @param extensionName
    * @param description
    */
   public OvfConsumerCommunicationError(
      String extensionKey,
      String extensionName,
      String description) {
      // The parent is built first with key and name, then the description is stored; none of the
      // three values is checked, so null is kept as given.
      super(extensionKey, extensionName);
      this.description = description;
   }
   /**
    * Communication error description.
    */
   @versionClass(version7.class)
   public String getDescription() {
      return this.description;
   }
   /**
    * Communication error description.
    *
    * @param description
    */
   @versionClass(version7.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerCommunicationError");
      buf.append(":\n");
      buf.append("description = ");
      // A null description is appended as the text null rather than skipped.
      buf.append(description);

      // The parent's fields follow this marker, so the output lists this class first and then
      // walks up the hierarchy.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
