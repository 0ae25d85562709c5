package com.vmware.identity.vecs;

/** Stand-in (no registry serves the host certificate store's client): the store exists already. */
public class AlreadyExistsException extends Exception {
   private static final long serialVersionUID = 1L;

   public AlreadyExistsException(String message) {
      super(message);
   }
}
