/*
 * Configuration exception that VmException25.fromFault returns for VmConfigFault and
 * CustomizationFault, keeping the fault as its cause.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.MethodFault;

/**
 * Used to propagate configuration failures.
 */
public class VmConfigException25 extends VmException25 {

   private static final long serialVersionUID = 1L;

   public VmConfigException25(String msg) {
      super(msg);
   }

   public VmConfigException25(String msg, MethodFault fault) {
      super(msg, fault);
   }
}
