package com.vmware.vim.health.gwt.client;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * The service interface for GWT service
 *
 */
public interface GwtHealthService extends RemoteService {

   /**
    * Returns the health document of VC as a string
    * @param vcSessionId Session Id of the user
    * @return health document of VC as a string
    */
   String getHealth(String vcSessionId);
}
