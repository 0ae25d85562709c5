package com.vmware.vdi.vlsi.client.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the RDSServer data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class RDSServerClient {

   private RDSServerClient() {
   }

   public static class RDSServerInfoClient extends RDSServer.RDSServerInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public RDSServerInfoClient(RDSServer.RDSServerInfo info) {
         DataObjectChanges.copy(info, this);
         read = DataObjectChanges.members(this);
      }

      @Override
      public RDSServerSettingsClient getSettings() {
         if (settings != null && !(settings instanceof RDSServerSettingsClient)) {
            settings = new RDSServerSettingsClient(settings);
         }
         return (RDSServerSettingsClient) settings;
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(RDSServer service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }

   public static class RDSServerSettingsClient extends RDSServer.RDSServerSettings {
      private static final long serialVersionUID = 1L;

      public RDSServerSettingsClient() {
      }

      public RDSServerSettingsClient(RDSServer.RDSServerSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }
}
