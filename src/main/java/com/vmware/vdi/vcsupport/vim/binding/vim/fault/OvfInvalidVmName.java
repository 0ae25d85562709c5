package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.OvfUnsupportedPackage;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records an invalid VM name provided in the OVF package.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfInvalidVmName")
@com.vmware.vim.binding.evdatix.propertyOrder({ "name" })
public class OvfInvalidVmName extends OvfUnsupportedPackage {

   private static final long serialVersionUID = 1L;

   /**
    * The <code>name</code> element records the VM name provided in the OVF
    * package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   private String name;


   // name stays null, and the line number is left to the superclass default.
   public OvfInvalidVmName() {
   }

   // lineNumber is a boxed Integer here, unlike the int used by the OvfAttribute faults, and it
   // goes straight to the OvfUnsupportedPackage constructor.
   public OvfInvalidVmName(
         Integer lineNumber,
         String name) {
      super(lineNumber);
      this.name = name;
   }

   /**
    * Get the VM name provided in the OVF package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public String getName() {
      return name;
   }

   /**
    * Set the VM name provided in the OVF package.
    */
   @com.vmware.vim.binding.evdatix.versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   public String toString() {
      // 40 is a sizing hint for the one own field, name.
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfInvalidVmName").append(":\n");
      str.append("name = ").append(name);
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
