package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The attribute in the OVF descriptor is invalid.
 */
@versionClass(version5.class)
@wsdlName("OvfAttribute")
@propertyOrder({"elementName", "attributeName"})
public class OvfAttribute extends OvfInvalidPackage {
   private static final long serialVersionUID = 1L;
   /**
    * The name of the element that contained the invalid attribute.
    */
   @versionClass(version5.class)
   private String elementName;
   /**
    * The name of the invalid attribute.
    */
   @versionClass(version5.class)
   private String attributeName;
   /**
    * No-argument constructor.
    */
   public OvfAttribute() {
   }
   /**
    * Parameterized constructor.
    * @param lineNumber
    * @param elementName
    * @param attributeName
    */
   public OvfAttribute(
      int lineNumber,
      String elementName,
      String attributeName) {
      // The line number is handed to OvfInvalidPackage and kept there; this class keeps only the
      // element and attribute names.
      super(lineNumber);
      this.elementName = elementName;
      this.attributeName = attributeName;
   }
   /**
    * The name of the element that contained the invalid attribute.
    */
   @versionClass(version5.class)
   public String getElementName() {
      return this.elementName;
   }
   /**
    * The name of the element that contained the invalid attribute.
    *
    * @param elementName
    */
   @versionClass(version5.class)
   public void setElementName(String elementName) {
      // Either name may be set alone; nothing ties the two together.
      this.elementName = elementName;
   }
   /**
    * The name of the invalid attribute.
    */
   @versionClass(version5.class)
   public String getAttributeName() {
      return this.attributeName;
   }
   /**
    * The name of the invalid attribute.
    *
    * @param attributeName
    */
   @versionClass(version5.class)
   public void setAttributeName(String attributeName) {
      this.attributeName = attributeName;
   }

   @Override
   public String toString() {
      // Fields are joined by ",\n" in the order elementName, attributeName, the same order as the
      // declared property order. The 80 is only an initial capacity; the buffer grows as needed.
      // Null names print as "null".
      final StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfAttribute");
      buf.append(":\n");
      buf.append("elementName = ");
      buf.append(elementName);
      buf.append(",\n");
      buf.append("attributeName = ");
      buf.append(attributeName);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
