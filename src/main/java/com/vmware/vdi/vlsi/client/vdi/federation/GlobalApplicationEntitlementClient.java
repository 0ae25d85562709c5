package com.vmware.vdi.vlsi.client.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the GlobalApplicationEntitlement data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class GlobalApplicationEntitlementClient {

   private GlobalApplicationEntitlementClient() {
   }

   public static class GlobalApplicationEntitlementInfoClient extends GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public GlobalApplicationEntitlementInfoClient(GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo info) {
         DataObjectChanges.copy(info, this);
         read = DataObjectChanges.members(this);
      }

      @Override
      public GlobalApplicationEntitlementBaseClient getBase() {
         if (base != null && !(base instanceof GlobalApplicationEntitlementBaseClient)) {
            base = new GlobalApplicationEntitlementBaseClient(base);
         }
         return (GlobalApplicationEntitlementBaseClient) base;
      }

      @Override
      public GlobalApplicationEntitlementExecutionDataClient getExecutionData() {
         if (executionData != null && !(executionData instanceof GlobalApplicationEntitlementExecutionDataClient)) {
            executionData = new GlobalApplicationEntitlementExecutionDataClient(executionData);
         }
         return (GlobalApplicationEntitlementExecutionDataClient) executionData;
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(GlobalApplicationEntitlement service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }

   public static class GlobalApplicationEntitlementBaseClient extends GlobalApplicationEntitlement.GlobalApplicationEntitlementBase {
      private static final long serialVersionUID = 1L;

      public GlobalApplicationEntitlementBaseClient() {
      }

      public GlobalApplicationEntitlementBaseClient(GlobalApplicationEntitlement.GlobalApplicationEntitlementBase data) {
         DataObjectChanges.copy(data, this);
      }

      public static GlobalApplicationEntitlementBaseClient create() {
         return new GlobalApplicationEntitlementBaseClient();
      }
   }

   public static class GlobalApplicationEntitlementExecutionDataClient extends GlobalApplicationEntitlement.GlobalApplicationEntitlementExecutionData {
      private static final long serialVersionUID = 1L;

      public GlobalApplicationEntitlementExecutionDataClient() {
      }

      public GlobalApplicationEntitlementExecutionDataClient(GlobalApplicationEntitlement.GlobalApplicationEntitlementExecutionData data) {
         DataObjectChanges.copy(data, this);
      }
   }
}
