package com.vmware.vim.license.qs;

import com.vmware.vim.query.client.QueryDispatcher;

/**
 * Query Service client stub interface.
 */
public interface QsClientStub {
   
   /**
    * Gets the {@link QueryDispatcher} from the underlying query client.
    * 
    * @return the {@link QueryDispatcher}
    */
   public QueryDispatcher getQueryDispatcher();
   
   /**
    * Disconnect the client from QS.
    */
   public void disconnect();

}
