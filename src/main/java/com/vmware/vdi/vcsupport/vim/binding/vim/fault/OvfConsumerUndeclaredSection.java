package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Reference to an undeclared section in the OVF descriptor was encountered.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerUndeclaredSection")
@propertyOrder("qualifiedSectionType")
public class OvfConsumerUndeclaredSection extends OvfConsumerCallbackFault {
   private static final long serialVersionUID = 1L;
   /**
    * The fully qualified name of the undeclared section type.
    */
   @versionClass(version7.class)
   private String qualifiedSectionType;
   /**
    * No-argument constructor.
    */
   public OvfConsumerUndeclaredSection() {
   }
   /**
    * Parameterized constructor.
    * @param extensionKey
    * @param extensionName
    * @param qualifiedSectionType
    */
   public OvfConsumerUndeclaredSection(
      String extensionKey,
      String extensionName,
      String qualifiedSectionType) {
      // The extension key and name go to OvfConsumerCallbackFault; only the section type name is
      // stored here.
      super(extensionKey, extensionName);
      this.qualifiedSectionType = qualifiedSectionType;
   }
   /**
    * The fully qualified name of the undeclared section type.
    */
   @versionClass(version7.class)
   public String getQualifiedSectionType() {
      return this.qualifiedSectionType;
   }
   /**
    * The fully qualified name of the undeclared section type.
    *
    * @param qualifiedSectionType
    */
   @versionClass(version7.class)
   public void setQualifiedSectionType(String qualifiedSectionType) {
      // Stored as given; no format check is made on the qualified name.
      this.qualifiedSectionType = qualifiedSectionType;
   }

   @Override
   public String toString() {
      // The section type line comes first, followed by the inherited extension key and name. A
      // null type prints as "null".
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerUndeclaredSection");
      buf.append(":\n");
      buf.append("qualifiedSectionType = ");
      buf.append(qualifiedSectionType);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
