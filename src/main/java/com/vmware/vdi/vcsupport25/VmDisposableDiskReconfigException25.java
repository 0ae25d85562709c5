package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

/**
 * Exception that results from problems mounting or unmounting the
 * disposable disk.
 */
public class VmDisposableDiskReconfigException25
   extends VmException25 {

   private static final long serialVersionUID = 1L;

   public VmDisposableDiskReconfigException25(String msg) {
      super(msg);
   }

   /**
    * The fault, if given, becomes the cause. fromFault never creates this type.
    */
   public VmDisposableDiskReconfigException25(String msg, MethodFault mf) {
      super(msg, mf);
   }
}
