package com.vmware.openstack.apitypes;

/**
 * The server's system settings as GET /conf reports them: the syslog server the clusters log to.
 */
public class ServerInfoRead {
   private String syslogServer;
   private String syslogServerPort;
   private String syslogServerProtocol;
   private String syslogServerTag;

   public String getSyslogServer() {
      return syslogServer;
   }

   public void setSyslogServer(String syslogServer) {
      this.syslogServer = syslogServer;
   }

   public String getSyslogServerPort() {
      return syslogServerPort;
   }

   public void setSyslogServerPort(String syslogServerPort) {
      this.syslogServerPort = syslogServerPort;
   }

   public String getSyslogServerProtocol() {
      return syslogServerProtocol;
   }

   public void setSyslogServerProtocol(String syslogServerProtocol) {
      this.syslogServerProtocol = syslogServerProtocol;
   }

   public String getSyslogServerTag() {
      return syslogServerTag;
   }

   public void setSyslogServerTag(String syslogServerTag) {
      this.syslogServerTag = syslogServerTag;
   }
}
