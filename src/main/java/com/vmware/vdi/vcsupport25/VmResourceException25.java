package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

/**
 * These indicate that there were not enough resources in the system
 * (ie: memory, cpu) that would enable the requested operation.
 */
public class VmResourceException25 extends VmException25 {

   private static final long serialVersionUID = 1L;

   public VmResourceException25(String msg) {
      super(msg);
   }

   /**
    * fromFault uses this for InsufficientResourcesFault that is not the graphics kind. The fault
    * becomes the cause.
    */
   public VmResourceException25(String msg, MethodFault fault) {
      super(msg, fault);
   }
}
