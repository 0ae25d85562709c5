package com.vmware.vim.managedobject;

import com.vmware.vim.NoPermission;

/** The session lacks a privilege that a call needs. */
public class PermissionDeniedException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   private final NoPermission fault;

   public PermissionDeniedException(NoPermission fault) {
      super(fault.getPrivilegeId(), fault);
      this.fault = fault;
   }

   public NoPermission getFault() {
      return fault;
   }
}
