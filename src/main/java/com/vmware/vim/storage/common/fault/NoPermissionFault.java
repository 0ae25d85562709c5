package com.vmware.vim.storage.common.fault;

/**
 * EVDATIX Fault class for no permission to perform action.
 */
public class NoPermissionFault extends Exception {

   /**
    * Carries no fields. The fixed serialVersionUID pins its serialized form.
    */
   private static final long serialVersionUID = -6428275021864455193L;
}
