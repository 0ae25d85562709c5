package com.vmware.vsm.model;

/** A persisted object whose stored string cannot be read back. */
public class PersistenceException extends Exception {
   private static final long serialVersionUID = 1L;

   public PersistenceException(String message) {
      super(message);
   }
}
