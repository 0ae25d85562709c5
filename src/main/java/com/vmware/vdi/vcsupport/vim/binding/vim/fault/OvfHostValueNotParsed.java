package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * The <code>OvfHostValueNotParsed</code> exception records a host resource
 * value that could not be parsed.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfHostValueNotParsed")
@com.vmware.vim.binding.evdatix.propertyOrder({ "property", "value" })
public class OvfHostValueNotParsed extends OvfSystemFault {

   // Kept at 1L so instances serialized by one build still deserialize in another; changing it
   // makes Java reject older serialized forms with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * The <code>property</code> element provides the host resource of the virtual
Hardware section.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String property;

   /**
    * The <code>value</code> element records the value provided in the OVF
package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String value;


   // Both fields stay null here, and toString then prints "null" for property and value.
   public OvfHostValueNotParsed() {
   }

   public OvfHostValueNotParsed(
         String property,
         String value) {
      // Both strings are stored as given, with no null or empty check.
      this.property = property;
      this.value = value;
   }

   /**
    * Get the <code>property</code> element of the properties section element to
    * access the host resource of the virtual Hardware section.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getProperty() {
      return property;
   }

   /**
    * Set the <code>property</code> element of the properties section element to
    * access the host resource of the virtual Hardware section.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setProperty(String property) {
      this.property = property;
   }

   /**
    * Get the value provided in the OVF package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getValue() {
      return value;
   }

   /**
    * Set the value provided in the OVF package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   public String toString() {
      // 80 is only a starting capacity, at 40 per own field times 2 fields; the builder grows past
      // it as needed.
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfHostValueNotParsed").append(":\n");
      str.append("property = ").append(property);
      str.append(",\n");
      str.append("value = ").append(value);
      // The superclass text comes last, so this class's fields always print before the inherited
      // ones.
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
