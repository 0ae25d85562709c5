package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
*  The virtual machine has a physical
*  RDM(Raw Device Mapping)/passthrough device on a disk for which the last
*  disk of a snapshot tree is not accessible, making the virtual machine
*  invalid.
*
*/
@versionClass(version2.class)
@wsdlName("RDMPointsToInaccessibleDisk")
public class RDMPointsToInaccessibleDisk extends CannotAccessVmDisk {
   private static final long serialVersionUID = 1L;
   

 public RDMPointsToInaccessibleDisk() {
   }

 /**
  * Every argument goes unchanged to CannotAccessVmDisk. This class adds no fields, so the disk
  * name, description, connected flag and wrapped fault are all held by the superclass.
  */
 public RDMPointsToInaccessibleDisk(final String diskName, final String description, final boolean connected, final Exception fault) {
      super(diskName, description, connected, fault);
   }

/**
 * Prints this class name first, then the superclass text after an "inherited from" marker. Each
 * level of the hierarchy therefore puts its heading before its parent's output.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RDMPointsToInaccessibleDisk");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
