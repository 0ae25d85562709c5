package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

/**
 * Exception that results from a FileNotFound fault in VC.
 */
public class VmFileNotFoundException25 extends VmException25 {

   private static final long serialVersionUID = 1L;

   public VmFileNotFoundException25(String msg) {
      super(msg);
   }

   /**
    * fromFault creates this for FileNotFound faults. The fault becomes the exception's cause.
    */
   public VmFileNotFoundException25(String msg, MethodFault mf) {
      super(msg, mf);
   }
}
