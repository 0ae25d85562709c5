package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* The virtual machine is configured with readonly
*  disks that can not be migrated to a target host with an old version.
*
*/
@versionClass(version2.class)
@wsdlName("ReadOnlyDisksWithLegacyDestination")
@propertyOrder({"roDiskCount", "timeoutDanger"})
public class ReadOnlyDisksWithLegacyDestination extends MigrationFault {
   private static final long serialVersionUID = 1L;
	
   // This is a primitive int, so an unset count reads as 0, the same as an explicit zero.
   @versionClass(version2.class)
   private int roDiskCount;
   
   // Defaults to false when not set.
   @versionClass(version2.class)
   private boolean timeoutDanger;
   

 public ReadOnlyDisksWithLegacyDestination() {
   }

 // There is no range check, so any int, including a negative count, is stored as given.
 public ReadOnlyDisksWithLegacyDestination(final int roDiskCount, final boolean timeoutDanger) {
    this.roDiskCount = roDiskCount;
    this.timeoutDanger = timeoutDanger;
   }

  /**
* If specified, the number readonly disks in
     * this virtual machine.
*/
  @versionClass(version2.class)
public int getRoDiskCount() {
      return this.roDiskCount;
   }

  @versionClass(version2.class)
public void setRoDiskCount(int roDiskCount) {
      this.roDiskCount=roDiskCount;
   }

  /**
* If set to true, there are too many readonly
     * disks in this virtual machine and it can not be migrated in the default
     * timeout.
*/
  @versionClass(version2.class)
public boolean isTimeoutDanger() {
      return this.timeoutDanger;
   }

  @versionClass(version2.class)
public void setTimeoutDanger(boolean timeoutDanger) {
      this.timeoutDanger=timeoutDanger;
   }

// Properties are printed in the same order as @propertyOrder. The 80 passed to StringBuilder is
// only a starting capacity, and the buffer grows past it as needed.
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReadOnlyDisksWithLegacyDestination");
      str.append(":\n");
      // properties
      str.append("roDiskCount = ");
      str.append(this.roDiskCount);
      str.append(",\n");
   
      str.append("timeoutDanger = ");
      str.append(this.timeoutDanger);
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
