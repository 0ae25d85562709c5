package com.vmware.vdi.vlsi.client.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the InstantCloneEngineDomainAdministrator data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class InstantCloneEngineDomainAdministratorClient {

   private InstantCloneEngineDomainAdministratorClient() {
   }

   public static class InstantCloneEngineDomainAdministratorInfoClient extends InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public InstantCloneEngineDomainAdministratorInfoClient(InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo info) {
         DataObjectChanges.copy(info, this);
         read = DataObjectChanges.members(this);
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(InstantCloneEngineDomainAdministrator service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }

   public static class InstantCloneEngineDomainAdministratorSpecClient extends InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorSpec {
      private static final long serialVersionUID = 1L;

      public InstantCloneEngineDomainAdministratorSpecClient() {
      }

      public InstantCloneEngineDomainAdministratorSpecClient(InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorSpec data) {
         DataObjectChanges.copy(data, this);
      }

      /** A new spec with an empty base to fill (caller: InstantCloneDomainBean). */
      public static InstantCloneEngineDomainAdministratorSpecClient create() {
         InstantCloneEngineDomainAdministratorSpecClient spec = new InstantCloneEngineDomainAdministratorSpecClient();
         spec.base = new InstantCloneEngineDomainAdministrator.DomainAdministratorBase();
         return spec;
      }
   }
}
