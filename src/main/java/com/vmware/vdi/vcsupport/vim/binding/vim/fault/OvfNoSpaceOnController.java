package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.OvfUnsupportedElement;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;

/**
 *
 * The <code>OvfNoSpaceOnController</code> exception records the fact that a
 * disk with the given parent could not be added to the controller due to lack
 * of space on the controller.
 */
@com.vmware.vim.binding.evdatix.versionClass(version7.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfNoSpaceOnController")
@com.vmware.vim.binding.evdatix.propertyOrder({ "parent" })
public class OvfNoSpaceOnController extends OvfUnsupportedElement {

   private static final long serialVersionUID = 1L;

   /**
    * The <code>parent</code> element gives the name of the parent of the disk.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version7.class)
   private String parent;


   // parent stays null, and the inherited line and element keep their defaults.
   public OvfNoSpaceOnController() {
   }

   // lineNumber is a boxed Integer here. Together with element it goes straight to
   // OvfUnsupportedElement, and only parent is kept in this class.
   public OvfNoSpaceOnController(
         Integer lineNumber,
         String element,
         String parent) {
      super(lineNumber, element);
      this.parent = parent;
   }

   /**
    * Get the parent of the disk.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version7.class)
   public String getParent() {
      return parent;
   }

   /**
    * Set the parent of the disk.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version7.class)
   public void setParent(String parent) {
      this.parent = parent;
   }

   public String toString() {
      // 40 is a sizing hint for the one own field, parent.
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfNoSpaceOnController").append(":\n");
      // parent prints before the inherited line and element.
      str.append("parent = ").append(parent);
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
