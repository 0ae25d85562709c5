package com.vmware.vise.vim.cloudvm;

/**
 * A call to an appliance's management service failed.
 */
public class CloudVmServiceException extends Exception {
   private static final long serialVersionUID = 1L;
}
