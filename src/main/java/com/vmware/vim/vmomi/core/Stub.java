package com.vmware.vim.vmomi.core;

import com.vmware.vim.binding.evdatix.ManagedObject;

/**
 * Interface defining access by proxy codegenerator to the binding runtime.
 */
public interface Stub {
   public void _setRequestContext(RequestContext reqCtx);

   public RequestContext _getRequestContext();

   public ResponseContext _getResponseContext();

   /**
    * Returns the managed object interface class that this stub serves.
    */
   public Class<? extends ManagedObject> _getManagedObjectClass();
}
