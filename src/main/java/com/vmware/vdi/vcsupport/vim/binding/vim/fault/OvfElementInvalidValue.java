/*
 * Fault for an OVF descriptor element that failed validation; it stores the rejected value next to
 * the line number and element name kept by OvfElement. toString lists value first, then appends
 * the parent's text after an "inherited from" marker.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when an element in the ovf descriptor has a failed validation.
 */
@versionClass(version5.class)
@wsdlName("OvfElementInvalidValue")
@propertyOrder("value")
public class OvfElementInvalidValue extends OvfElement {

   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private String value;

   public OvfElementInvalidValue() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfElementInvalidValue(int lineNumber, String elementName,
         String value) {
      // The call to super must be the first statement, so value can only be assigned after it.
      super(lineNumber, elementName);
      this.value = value;
   }

   /**
    * Element value
    */
   @versionClass(version5.class)
   public String getValue() {
      return value;
   }

   @versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(40);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfElementInvalidValue");
      r.append(":\n");
      r.append("value = ");
      // A null value prints as "null" rather than failing.
      r.append(this.value);
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
