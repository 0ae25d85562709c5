package com.vmware.vim.storage.common.fault;

/**
 * The provider reported duplicate entries in the input.
 */
public class DuplicateEntry extends MethodFault {

   private static final long serialVersionUID = 1L;

   public DuplicateEntry() {
      super();
   }

   public DuplicateEntry(String message) {
      super(message);
   }

   public DuplicateEntry(String message, Throwable cause) {
      super(message, cause);
   }

   public DuplicateEntry(Throwable cause) {
      super(cause);
   }
}
