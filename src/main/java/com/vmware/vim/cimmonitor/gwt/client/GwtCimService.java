package com.vmware.vim.cimmonitor.gwt.client;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * RPC service to access CimMonitorService functionality on the server
 */
public interface GwtCimService extends RemoteService {
   /**
    * Gets the host data
    *
    * @param hostId the host ManagedReference value
    * @param vcSessionId the vCenter session ID
    * @return string version of host data, null if no data available
    */
   String getHostData(String hostId,
                      String vcSessionId)
      throws GwtCimException;

   /**
    * Refreshes the host data
    *
    * @param hostId the host ManagedReference value
    * @param vcSessionId the vCenter session ID
    */
   void refreshHost(String hostId,
                    String vcSessionId)
      throws GwtCimException;

   /**
    * Resets the host sensors
    *
    * @param hostId the host ManagedReference value
    * @param vcSessionId the vCenter session ID
    */
   void resetHostSensors(String hostId,
                         String vcSessionId)
      throws GwtCimException;

   /**
    * Resets the system event log
    *
    * @param hostId the host ManagedReference value
    * @param vcSessionId the vCenter session ID
    */
   void resetEventLog(String hostId,
                      String vcSessionId)
      throws GwtCimException;
}
