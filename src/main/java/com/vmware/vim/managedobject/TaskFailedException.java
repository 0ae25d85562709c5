package com.vmware.vim.managedobject;

import com.vmware.vim.LocalizedMethodFault;

/** A task ended with a fault. */
public class TaskFailedException extends Exception {

   private static final long serialVersionUID = 1L;

   private final LocalizedMethodFault fault;

   public TaskFailedException(LocalizedMethodFault fault) {
      super(fault != null ? fault.getLocalizedMessage() : null);
      this.fault = fault;
   }

   public LocalizedMethodFault getFault() {
      return fault;
   }
}
