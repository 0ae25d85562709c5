package com.vmware.vdi.vlsi.client.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the Farm data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class FarmClient {

   private FarmClient() {
   }

   public static class FarmInfoClient extends Farm.FarmInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public FarmInfoClient(Farm.FarmInfo info) {
         DataObjectChanges.copy(info, this);
         read = DataObjectChanges.members(this);
      }

      @Override
      public FarmDataClient getData() {
         if (data != null && !(data instanceof FarmDataClient)) {
            data = new FarmDataClient(data);
         }
         return (FarmDataClient) data;
      }

      @Override
      public AutomatedFarmDataClient getAutomatedFarmData() {
         if (automatedFarmData != null && !(automatedFarmData instanceof AutomatedFarmDataClient)) {
            automatedFarmData = new AutomatedFarmDataClient(automatedFarmData);
         }
         return (AutomatedFarmDataClient) automatedFarmData;
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(Farm service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }

   public static class FarmDataClient extends Farm.FarmData {
      private static final long serialVersionUID = 1L;

      public FarmDataClient() {
      }

      public FarmDataClient(Farm.FarmData data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public SessionSettingsClient getSettings() {
         if (settings != null && !(settings instanceof SessionSettingsClient)) {
            settings = new SessionSettingsClient(settings);
         }
         return (SessionSettingsClient) settings;
      }

      @Override
      public DisplayProtocolSettingsClient getDisplayProtocolSettings() {
         if (displayProtocolSettings != null && !(displayProtocolSettings instanceof DisplayProtocolSettingsClient)) {
            displayProtocolSettings = new DisplayProtocolSettingsClient(displayProtocolSettings);
         }
         return (DisplayProtocolSettingsClient) displayProtocolSettings;
      }

      @Override
      public LoadBalancingSettingsClient getLbSettings() {
         if (lbSettings != null && !(lbSettings instanceof LoadBalancingSettingsClient)) {
            lbSettings = new LoadBalancingSettingsClient(lbSettings);
         }
         return (LoadBalancingSettingsClient) lbSettings;
      }

      public void setSettingsClient(SessionSettingsClient settings) {
         this.settings = settings;
      }
   }

   public static class AutomatedFarmDataClient extends Farm.AutomatedFarmData {
      private static final long serialVersionUID = 1L;

      public AutomatedFarmDataClient() {
      }

      public AutomatedFarmDataClient(Farm.AutomatedFarmData data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public VirtualCenterProvisioningSettingsClient getVirtualCenterProvisioningSettings() {
         if (virtualCenterProvisioningSettings != null && !(virtualCenterProvisioningSettings instanceof VirtualCenterProvisioningSettingsClient)) {
            virtualCenterProvisioningSettings = new VirtualCenterProvisioningSettingsClient(virtualCenterProvisioningSettings);
         }
         return (VirtualCenterProvisioningSettingsClient) virtualCenterProvisioningSettings;
      }
   }

   public static class SessionSettingsClient extends Farm.SessionSettings {
      private static final long serialVersionUID = 1L;

      public SessionSettingsClient() {
      }

      public SessionSettingsClient(Farm.SessionSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class LoadBalancingSettingsClient extends Farm.LoadBalancingSettings {
      private static final long serialVersionUID = 1L;

      public LoadBalancingSettingsClient() {
      }

      public LoadBalancingSettingsClient(Farm.LoadBalancingSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public LoadBalancingMetricsSettingsClient getLbMetricsSettings() {
         if (lbMetricsSettings != null && !(lbMetricsSettings instanceof LoadBalancingMetricsSettingsClient)) {
            lbMetricsSettings = new LoadBalancingMetricsSettingsClient(lbMetricsSettings);
         }
         return (LoadBalancingMetricsSettingsClient) lbMetricsSettings;
      }
   }

   public static class LoadBalancingMetricsSettingsClient extends Farm.LoadBalancingMetricsSettings {
      private static final long serialVersionUID = 1L;

      public LoadBalancingMetricsSettingsClient() {
      }

      public LoadBalancingMetricsSettingsClient(Farm.LoadBalancingMetricsSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class VirtualCenterProvisioningSettingsClient extends Farm.VirtualCenterProvisioningSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterProvisioningSettingsClient() {
      }

      public VirtualCenterProvisioningSettingsClient(Farm.VirtualCenterProvisioningSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public VirtualCenterProvisioningDataClient getVirtualCenterProvisioningData() {
         if (virtualCenterProvisioningData != null && !(virtualCenterProvisioningData instanceof VirtualCenterProvisioningDataClient)) {
            virtualCenterProvisioningData = new VirtualCenterProvisioningDataClient(virtualCenterProvisioningData);
         }
         return (VirtualCenterProvisioningDataClient) virtualCenterProvisioningData;
      }
   }

   public static class VirtualCenterProvisioningDataClient extends Farm.VirtualCenterProvisioningData {
      private static final long serialVersionUID = 1L;

      public VirtualCenterProvisioningDataClient() {
      }

      public VirtualCenterProvisioningDataClient(Farm.VirtualCenterProvisioningData data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class DisplayProtocolSettingsClient extends Farm.DisplayProtocolSettings {
      private static final long serialVersionUID = 1L;

      public DisplayProtocolSettingsClient() {
      }

      public DisplayProtocolSettingsClient(Farm.DisplayProtocolSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }
}
