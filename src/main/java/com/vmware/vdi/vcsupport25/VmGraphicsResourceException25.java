/*
 * Resource exception subtype that VmException25.fromFault returns for
 * InsufficientGraphicsResourcesFault, so handlers catching VmResourceException25 also receive it.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

public class VmGraphicsResourceException25
             extends VmResourceException25 {

   private static final long serialVersionUID = 1L;

   public VmGraphicsResourceException25(String msg) {
      super(msg);
   }

   public VmGraphicsResourceException25(String msg, MethodFault fault) {
      super(msg, fault);
   }
}
