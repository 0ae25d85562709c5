package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Invalid OVF Section.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerInvalidSection")
@propertyOrder({"lineNumber", "description"})
public class OvfConsumerInvalidSection extends OvfConsumerCallbackFault {
   private static final long serialVersionUID = 1L;
   /**
    * The line number in the OVF descriptor that contains the invalid
    * section.
    */
   @versionClass(version7.class)
   private int lineNumber;
   /**
    * A short text that describes the section.
    */
   @versionClass(version7.class)
   private String description;
   /**
    * No-argument constructor.
    */
   public OvfConsumerInvalidSection() {
   }
   /**
    * Parameterized constructor.
    * @param extensionKey
    * @param extensionName
    * @param lineNumber
    * @param description
    */
   public OvfConsumerInvalidSection(
      String extensionKey,
      String extensionName,
      int lineNumber,
      String description) {
      super(extensionKey, extensionName);
      // This line number is this class's own field; the class does not extend OvfInvalidPackage.
      // The no-argument constructor leaves it at 0.
      this.lineNumber = lineNumber;
      this.description = description;
   }
   /**
    * The line number in the OVF descriptor that contains the invalid
    * section.
    */
   @versionClass(version7.class)
   public int getLineNumber() {
      return this.lineNumber;
   }
   /**
    * The line number in the OVF descriptor that contains the invalid
    * section.
    *
    * @param lineNumber
    */
   @versionClass(version7.class)
   public void setLineNumber(int lineNumber) {
      // Any int is accepted, including zero and negatives; there is no range check.
      this.lineNumber = lineNumber;
   }
   /**
    * A short text that describes the section.
    */
   @versionClass(version7.class)
   public String getDescription() {
      return this.description;
   }
   /**
    * A short text that describes the section.
    *
    * @param description
    */
   @versionClass(version7.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerInvalidSection");
      buf.append(":\n");
      buf.append("lineNumber = ");
      // Printed in decimal. For example, line 12 with description "disk" gives "lineNumber =
      // 12,\ndescription = disk" before the inherited extension fields.
      buf.append(lineNumber);
      buf.append(",\n");
      buf.append("description = ");
      buf.append(description);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
