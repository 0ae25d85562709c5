package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records an invalid value.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfInvalidValue")
@com.vmware.vim.binding.evdatix.propertyOrder({ "value" })
public class OvfInvalidValue extends OvfAttribute {

   private static final long serialVersionUID = 1L;

   /**
    * The <code>value</code> element records the invalid value of the
element.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String value;


   // value stays null, and the inherited fields keep their defaults.
   public OvfInvalidValue() {
   }

   public OvfInvalidValue(
         int lineNumber,
         String attribute,
         String element,
         String value) {
      // lineNumber, attribute and element belong to OvfAttribute. Only value is kept in this
      // class, and it is printed before the inherited text.
      super(lineNumber, attribute, element);
      this.value = value;
   }

   /**
    * Get the invalid value of the element.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getValue() {
      return value;
   }

   /**
    * Set the invalid value of the element.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfInvalidValue").append(":\n");
      // A null value prints as "null".
      str.append("value = ").append(value);
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
