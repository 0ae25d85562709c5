package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

/**
 * Exception that results from a InvalidPowerState fault in VC.
 */
public class VmInvalidPowerStateException25
   extends VmException25 {

   private static final long serialVersionUID = 1L;

   public VmInvalidPowerStateException25(String msg) {
      super(msg);
   }

   /**
    * fromFault creates this for InvalidPowerState faults and keeps the fault as cause.
    */
   public VmInvalidPowerStateException25(String msg, MethodFault mf) {
      super(msg, mf);
   }
}
