/*
 * Extends OvfMissingElement with a single boundary string recording a disk's boundary attribute
 * when its normal boundary is missing. The three-argument constructor passes line number and
 * element up and keeps boundary here; the getter and setter read and replace it, and toString
 * prints it before the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records the absence of the normal boundary attribute of a
 * disk.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfMissingElementNormalBoundary")
@com.vmware.vim.binding.evdatix.propertyOrder({ "boundary" })
public class OvfMissingElementNormalBoundary extends OvfMissingElement {

   private static final long serialVersionUID = 1L;

   /**
    * The <code>boundary</code> element records the boundary attribute
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String boundary;


   public OvfMissingElementNormalBoundary() {
   }

   public OvfMissingElementNormalBoundary(
         int lineNumber,
         String element,
         String boundary) {
      super(lineNumber, element);
      // Boundary is stored as given, including null, which toString then prints as "null".
      this.boundary = boundary;
   }

   /**
    * Get the boundary
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getBoundary() {
      return boundary;
   }

   /**
    * Set the boundary
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setBoundary(String boundary) {
      this.boundary = boundary;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(40);
      // For boundary "x" the output is the header line, "boundary = x", then the inherited text.
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfMissingElementNormalBoundary").append(":\n");
      str.append("boundary = ").append(boundary);
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
