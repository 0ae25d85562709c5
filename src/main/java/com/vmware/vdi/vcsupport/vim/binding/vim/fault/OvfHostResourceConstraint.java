/*
 * Fault for an OVF resource that does not name a valid host device; it adds the device resource
 * name, value, to the line number and element name held by OvfConstraint. toString prints value,
 * then the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Indicates that a resource specified is not a valid identifier for a host
 * device.
 */
@versionClass(version6.class)
@wsdlName("OvfHostResourceConstraint")
@propertyOrder("value")
public class OvfHostResourceConstraint extends OvfConstraint {

   private static final long serialVersionUID = 1L;

   /**
    * May be null after the no-argument constructor; setValue replaces it without any checks.
    */
   @versionClass(version6.class)
   private String value;

   public OvfHostResourceConstraint() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfHostResourceConstraint(int lineNumber, String elementName,
         String value) {
      super(lineNumber, elementName);
      this.value = value;
   }

   /**
    * Name of the device resource
    */
   @versionClass(version6.class)
   public String getValue() {
      return value;
   }

   @versionClass(version6.class)
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(40);
      // The literal name must be edited by hand if the class is renamed or moved.
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfHostResourceConstraint");
      r.append(":\n");
      r.append("value = ");
      // A null value is appended as the text "null".
      r.append(this.value);
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
