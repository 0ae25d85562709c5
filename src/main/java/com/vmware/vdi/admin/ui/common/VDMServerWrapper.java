package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;

import java.util.List;

/** A connection server as the console lists it. */
public class VDMServerWrapper {
   private final ConnectionBroker server;
   private String password;

   public VDMServerWrapper(ConnectionBroker server) {
      this.server = server;
   }

   public ConnectionBroker getServer() {
      return server;
   }

   /** "Enabled" or "Disabled". */
   public String getActivation() {
      return Util.getString(server.isDisabled() ? "Disabled" : "Enabled");
   }

   /** The server's tags, comma separated; empty when it has none. */
   public String getTagDisplay() {
      List<String> tags = server.getTags();
      return tags == null ? "" : String.join(",", tags);
   }

   /** The time and status of the server's last backup of the configuration, or "Never". */
   public String getBackupDisplay() {
      if (server.getLdapBackupLastTime() == null) {
         return Util.getString("Never.display");
      }
      String time = Util.getLocalizedDateString(server.getLdapBackupLastTime(),
               java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM);
      ConnectionBroker.LDAPBackupStatus status = server.getLdapBackupLastStatus();
      return status == null ? time : time + " " + Util.getString("LDAPBackupStatus." + status.name());
   }

   /** The password typed in the console for the server, kept for its next save. */
   public void setPassword(String password) {
      this.password = password;
   }

   public String getPassword() {
      return password;
   }
}
