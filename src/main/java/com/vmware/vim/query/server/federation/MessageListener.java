package com.vmware.vim.query.server.federation;

import com.vmware.vim.query.server.federation.exception.FederationException;

/**
 * Message listener.
 */
public interface MessageListener {

   /**
    * Callback on message deliver.
    *
    * @param message Message object.
    */
   public void onMessage(QueryMessage message) throws FederationException;
}
