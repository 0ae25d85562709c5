/*
 * Disk exception that VmException25.fromFault returns for NoDiskSpace faults, keeping the fault as
 * its cause.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

public class VmDiskException25 extends VmException25 {

   private static final long serialVersionUID = 1L;

   public VmDiskException25(String msg) {
      super(msg);
   }

   public VmDiskException25(String msg, MethodFault fault) {
      super(msg, fault);
   }
}
