package com.vmware.daas.cloneprep.common;

import com.vmware.daas.cloneprep.vcsubsystem.VcOperationContext;
import com.vmware.vim25hic.MethodFault;

/**
 * The management server does not know the object a call named (it was deleted meanwhile).
 */
public class CPVcObjectNotFoundException extends CPVcSubsystemException {
   private static final long serialVersionUID = 1L;

   public CPVcObjectNotFoundException(String message, MethodFault vcFault, Throwable t,
         VcOperationContext vcOperationContext) {
      super(message, vcFault, t, vcOperationContext);
   }
}
