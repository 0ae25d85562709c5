package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

/**
 * Invalid VM state exception.
 */
public class VmInvalidStateException25 extends VmException25 {
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    *
    * @param msg Error message.
    */
   public VmInvalidStateException25(String msg) { super(msg); }

   /**
    * Constructor.
    *
    * @param msg Error message.
    * @param mf VC fault.
    */
   public VmInvalidStateException25(String msg, MethodFault mf) {
      // The fault stays available through getVCFault; the single-argument constructor leaves it
      // null.
      super(msg, mf);
   }

}
