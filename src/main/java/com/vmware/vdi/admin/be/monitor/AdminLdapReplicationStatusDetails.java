package com.vmware.vdi.admin.be.monitor;

import java.io.Serializable;

/**
 * The replication of a connection server's directory instance from one source instance, as the
 * dashboard lists it: its status (RED or GREEN), the source instance and the message it reported.
 */
public class AdminLdapReplicationStatusDetails implements Serializable {
   private static final long serialVersionUID = 1L;

   private final AdminMonitorStatus status;
   private final String srcInstanceName;
   private final String message;

   public AdminLdapReplicationStatusDetails(AdminMonitorStatus status, String srcInstanceName, String message) {
      this.status = status;
      this.srcInstanceName = srcInstanceName;
      this.message = message;
   }

   public AdminMonitorStatus getStatus() {
      return status;
   }

   public String getSrcInstanceName() {
      return srcInstanceName;
   }

   public String getMessage() {
      return message;
   }
}
