/*
 * Immutable holder for the host, port, service and session id of a CIM services ticket, built by
 * VcStub from the binding ticket; a missing port is replaced with 5989, so getPort can unbox
 * without a null check.
 */
package com.vmware.vim.cimmonitor.vc.host;

/**
 * Class to hold the information returned by the acquireCimServicesTicket call
 */
public class HostServiceTicket {
   private final String _host;
   private final Integer _port;
   private final String _service;
   private final String _sessionId;

   public HostServiceTicket(String host,
                            Integer port,
                            String service,
                            String sessionId) {
      this._host = host;
      if (port != null) {
         this._port = port;
      } else {
         // if port not provided, defaulting to 5989.
         this._port = 5989;
      }
      this._service = service;
      this._sessionId = sessionId;
   }

   public String getHost() { return _host; }
   public int getPort() { return _port; }
   public String getService() { return _service; }
   public String getSessionId() { return _sessionId; }
}
