package com.vmware.vdi.vlsi.client.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the connection server data objects: an info wrapper copies what the server
 * answered, with its general part to edit, and sends back on update the members changed since it
 * was read (as update entries).
 */
public class ConnectionServerClient {

   private ConnectionServerClient() {
   }

   public static class ConnectionServerInfoClient extends ConnectionServer.ConnectionServerInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public ConnectionServerInfoClient(ConnectionServer.ConnectionServerInfo info) {
         DataObjectChanges.copy(info, this);
         if (general == null) {
            general = new ConnectionServer.ConnectionServerGeneral();
         }
         read = DataObjectChanges.members(this);
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(ConnectionServer service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }
}
