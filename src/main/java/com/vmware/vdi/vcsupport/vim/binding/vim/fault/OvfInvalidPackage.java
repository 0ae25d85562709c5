package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records an OVF package with an invalid structure.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfInvalidPackage")
@com.vmware.vim.binding.evdatix.propertyOrder({ "lineNumber" })
public class OvfInvalidPackage extends OvfFault {

   private static final long serialVersionUID = 1L;

   /**
    * The <code>lineNumber</code> element records the number of the line
    * impacted by the invalid package structure.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private int lineNumber;


   // lineNumber is a primitive int, so a fault built here reports line 0, which cannot be told
   // apart from a real line 0.
   public OvfInvalidPackage() {
   }

   public OvfInvalidPackage(
         int lineNumber) {
      // Any int is accepted, including zero and negative values.
      this.lineNumber = lineNumber;
   }

   /**
    * Get the line number of the erroneous element.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public int getLineNumber() {
      return lineNumber;
   }

   /**
    * Set the line number of the erroneous element.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setLineNumber(int lineNumber) {
      this.lineNumber = lineNumber;
   }

   public String toString() {
      // 40 is a sizing hint for the one own field.
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfInvalidPackage").append(":\n");
      // Prints the int in decimal ahead of the inherited fields.
      str.append("lineNumber = ").append(lineNumber);
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
