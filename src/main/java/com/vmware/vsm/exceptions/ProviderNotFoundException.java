package com.vmware.vsm.exceptions;

/** No provider of the repository answers to a selection key. */
public class ProviderNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   public ProviderNotFoundException(String selectionKey) {
      super("Provider not found: " + selectionKey);
   }
}
