/*
 * Fault for an OVF element duplicated inside a boundary; it adds one String, boundary, to the line
 * number and element name held by OvfElement. Either the full constructor or setBoundary fills the
 * field, and toString reports it before the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Element has duplicates within a boundary.
 */
@versionClass(version5.class)
@wsdlName("OvfDuplicatedElementBoundary")
@propertyOrder("boundary")
public class OvfDuplicatedElementBoundary extends OvfElement {

   private static final long serialVersionUID = 1L;

   /**
    * Stays null when the no-argument constructor is used, and nothing here checks it.
    */
   @versionClass(version5.class)
   private String boundary;

   public OvfDuplicatedElementBoundary() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfDuplicatedElementBoundary(int lineNumber, String elementName,
         String boundary) {
      super(lineNumber, elementName);
      this.boundary = boundary;
   }

   /**
    * Element boundary
    */
   @versionClass(version5.class)
   public String getBoundary() {
      return boundary;
   }

   @versionClass(version5.class)
   public void setBoundary(String boundary) {
      this.boundary = boundary;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(40);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfDuplicatedElementBoundary");
      r.append(":\n");
      r.append("boundary = ");
      // A null boundary is appended as the text "null", so toString does not throw for it.
      r.append(this.boundary);
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
