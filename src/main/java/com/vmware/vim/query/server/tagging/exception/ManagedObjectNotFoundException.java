/*
 * Checked exception that keeps the managed object reference that could not be resolved and puts
 * that reference's string form into its message.
 */
package com.vmware.vim.query.server.tagging.exception;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class ManagedObjectNotFoundException extends Exception {
   private ManagedObjectReference   _ref;

   public ManagedObjectReference getRef() {
      return _ref;
   }

   public ManagedObjectNotFoundException(ManagedObjectReference ref) {
      super("Managed Object not found: " + ref);
      _ref = ref;
   }
}
