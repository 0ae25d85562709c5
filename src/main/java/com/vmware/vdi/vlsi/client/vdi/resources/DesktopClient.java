package com.vmware.vdi.vlsi.client.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the Desktop data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class DesktopClient {

   private DesktopClient() {
   }

   public static class DesktopInfoClient extends Desktop.DesktopInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public DesktopInfoClient(Desktop.DesktopInfo info) {
         DataObjectChanges.copy(info, this);
         read = DataObjectChanges.members(this);
      }

      @Override
      public DesktopSettingsClient getDesktopSettings() {
         if (desktopSettings != null && !(desktopSettings instanceof DesktopSettingsClient)) {
            desktopSettings = new DesktopSettingsClient(desktopSettings);
         }
         return (DesktopSettingsClient) desktopSettings;
      }

      @Override
      public AutomatedDesktopDataClient getAutomatedDesktopData() {
         if (automatedDesktopData != null && !(automatedDesktopData instanceof AutomatedDesktopDataClient)) {
            automatedDesktopData = new AutomatedDesktopDataClient(automatedDesktopData);
         }
         return (AutomatedDesktopDataClient) automatedDesktopData;
      }

      @Override
      public DesktopGlobalEntitlementDataClient getGlobalEntitlementData() {
         if (globalEntitlementData != null && !(globalEntitlementData instanceof DesktopGlobalEntitlementDataClient)) {
            globalEntitlementData = new DesktopGlobalEntitlementDataClient(globalEntitlementData);
         }
         return (DesktopGlobalEntitlementDataClient) globalEntitlementData;
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(Desktop service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }

   public static class DesktopSettingsClient extends Desktop.DesktopSettings {
      private static final long serialVersionUID = 1L;

      public DesktopSettingsClient() {
      }

      public DesktopSettingsClient(Desktop.DesktopSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class AutomatedDesktopDataClient extends Desktop.AutomatedDesktopData {
      private static final long serialVersionUID = 1L;

      public AutomatedDesktopDataClient() {
      }

      public AutomatedDesktopDataClient(Desktop.AutomatedDesktopData data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class DesktopGlobalEntitlementDataClient extends Desktop.DesktopGlobalEntitlementData {
      private static final long serialVersionUID = 1L;

      public DesktopGlobalEntitlementDataClient() {
      }

      public DesktopGlobalEntitlementDataClient(Desktop.DesktopGlobalEntitlementData data) {
         DataObjectChanges.copy(data, this);
      }
   }
}
