package com.vmware.vim.storage.common.fault;

/**
 * EVDATIX Fault class for authentication error.
 */
public class NotAuthenticatedFault extends Exception {

   /**
    * Carries no fields. The fixed serialVersionUID pins its serialized form.
    */
   private static final long serialVersionUID = 1767749906263939561L;
}
