package com.vmware.vim.vmomi.core;

import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.vmomi.core.exception.LinkNotFoundException;

/**
 * A link resolver is a server side construct used to resolve links coming from the client
 * to data objects in the local scope.
 */
public interface LinkResolver {
   /**
    * Throws LinkNotFoundException when a key has no data object in the scope.
    */
   public DataObject resolve(String key) throws LinkNotFoundException;
   public DataObject[] resolve(String[] key) throws LinkNotFoundException;

   /**
    * Checks every link in the scope against the resolvable data objects.
    */
   public void verifyLinks() throws LinkNotFoundException;
}
