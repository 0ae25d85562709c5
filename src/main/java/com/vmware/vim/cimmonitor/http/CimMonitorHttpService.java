package com.vmware.vim.cimmonitor.http;

/**
 * The hardware-status (CIM monitor) service of a management server, as its HTTP clients call it:
 * a host's sensor data, and the refresh and resets of its sensors and event log, each in the
 * caller's management-server session.
 */
public interface CimMonitorHttpService {

   /** The host's hardware-status data; null when there is none. */
   String getHostData(String hostId, String vcSessionId) throws HttpCimException;

   void refreshHost(String hostId, String vcSessionId) throws HttpCimException;

   void resetHostSensors(String hostId, String vcSessionId) throws HttpCimException;

   void resetEventLog(String hostId, String vcSessionId) throws HttpCimException;
}
