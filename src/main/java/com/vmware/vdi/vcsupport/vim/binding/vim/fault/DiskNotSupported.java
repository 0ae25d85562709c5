/*
 * Fault carrying one int property, disk, which is the only entry in the property order and is
 * tagged for version2 like the class. Callers set it through the constructor or setter and read it
 * back through getDisk; toString prints it before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("DiskNotSupported") @propertyOrder({ "disk" })
public class DiskNotSupported extends VirtualHardwareCompatibilityIssue {
   private static final long serialVersionUID = 1L;
   // Holds 0 after the no-argument constructor, so an unset disk cannot be told apart from a disk
   // value of 0.
   @versionClass(version2.class)
   private int disk;

   public DiskNotSupported() {
      super();
   }

   public DiskNotSupported(int disk) {
      super();
      this.disk = disk;
   }

   @versionClass(version2.class)
   public int getDisk() {
      return this.disk;
   }

   @versionClass(version2.class)
   public void setDisk(int disk) {
      this.disk = disk;
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(40);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DiskNotSupported");
      retVal.append(":\n");
      retVal.append("disk = ");
      // An int is printed as its decimal value, so a disk of 3 gives the line "disk = 3".
      retVal.append(this.disk);
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
