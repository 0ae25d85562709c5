package com.vmware.vdi.vlsi.client.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the GlobalEntitlement data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class GlobalEntitlementClient {

   private GlobalEntitlementClient() {
   }

   public static class GlobalEntitlementInfoClient extends GlobalEntitlement.GlobalEntitlementInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public GlobalEntitlementInfoClient(GlobalEntitlement.GlobalEntitlementInfo info) {
         DataObjectChanges.copy(info, this);
         read = DataObjectChanges.members(this);
      }

      @Override
      public GlobalEntitlementBaseClient getBase() {
         if (base != null && !(base instanceof GlobalEntitlementBaseClient)) {
            base = new GlobalEntitlementBaseClient(base);
         }
         return (GlobalEntitlementBaseClient) base;
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(GlobalEntitlement service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }

   public static class GlobalEntitlementBaseClient extends GlobalEntitlement.GlobalEntitlementBase {
      private static final long serialVersionUID = 1L;

      /** The protocols a new global entitlement supports unless it is given others. */
      public static final String[] DEFAULT_SUPPORTED_DISPLAY_PROTOCOLS = {"RDP", "PCOIP", "BLAST"};

      public GlobalEntitlementBaseClient() {
      }

      public GlobalEntitlementBaseClient(GlobalEntitlement.GlobalEntitlementBase data) {
         DataObjectChanges.copy(data, this);
      }

      public static GlobalEntitlementBaseClient create() {
         return new GlobalEntitlementBaseClient();
      }
   }
}
