package com.vmware.vise.vim.http;

/** The address of a service of a management server could not be found. */
public class HttpServiceAddressLookupException extends Exception {
   private static final long serialVersionUID = 1L;

   public HttpServiceAddressLookupException(String message) {
      super(message);
   }
}
