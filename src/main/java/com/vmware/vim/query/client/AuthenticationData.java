package com.vmware.vim.query.client;

import java.net.URI;

/**
 * Authentication parameters to the query service server.
 *
 */
public interface AuthenticationData {

   /**
    * Gets the URI of the server to which this context applies.
    *
    * @return Server URI
    */
   URI getServerURI();

   /**
    * Returns whether this authentication context has already been
    * initialized.
    *
    * @return \p true if the context has been initialized; \p false otherwise.
    */
   boolean isInitialized();
}
