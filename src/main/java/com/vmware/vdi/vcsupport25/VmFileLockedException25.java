package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

/**
 * Exception that results from a FileLocked fault in VC.
 */
public class VmFileLockedException25 extends VmException25 {

   private static final long serialVersionUID = 1L;

   public VmFileLockedException25(String msg) {
      super(msg);
   }

   /**
    * fromFault creates this for FileLocked faults. The fault becomes the cause.
    */
   public VmFileLockedException25(String msg, MethodFault mf) {
      super(msg, mf);
   }
}
