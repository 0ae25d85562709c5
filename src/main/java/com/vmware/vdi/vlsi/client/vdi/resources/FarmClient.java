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

   public static class VirtualCenterStorageSettingsClient extends Farm.VirtualCenterStorageSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterStorageSettingsClient() {
      }

      public VirtualCenterStorageSettingsClient(Farm.VirtualCenterStorageSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public ViewComposerStorageSettingsClient getViewComposerStorageSettings() {
         if (viewComposerStorageSettings != null && !(viewComposerStorageSettings instanceof ViewComposerStorageSettingsClient)) {
            viewComposerStorageSettings = new ViewComposerStorageSettingsClient(viewComposerStorageSettings);
         }
         return (ViewComposerStorageSettingsClient) viewComposerStorageSettings;
      }

      @Override
      public ViewStorageAcceleratorSettingsClient getViewStorageAcceleratorSettings() {
         if (viewStorageAcceleratorSettings != null && !(viewStorageAcceleratorSettings instanceof ViewStorageAcceleratorSettingsClient)) {
            viewStorageAcceleratorSettings = new ViewStorageAcceleratorSettingsClient(viewStorageAcceleratorSettings);
         }
         return (ViewStorageAcceleratorSettingsClient) viewStorageAcceleratorSettings;
      }
   }

   public static class VirtualCenterNetworkingSettingsClient extends Farm.VirtualCenterNetworkingSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterNetworkingSettingsClient() {
      }

      public VirtualCenterNetworkingSettingsClient(Farm.VirtualCenterNetworkingSettings data) {
         DataObjectChanges.copy(data, this);
      }

      /** The machines' network cards, as a set the console edits. */
      public java.util.Set<Farm.NetworkInterfaceCardSettings> getNics() {
         return nics == null ? new java.util.LinkedHashSet<Farm.NetworkInterfaceCardSettings>() : new java.util.LinkedHashSet<Farm.NetworkInterfaceCardSettings>(java.util.Arrays.asList(nics));
      }

      public void setNics(java.util.Set<Farm.NetworkInterfaceCardSettings> nics) {
         this.nics = nics == null ? null : nics.toArray(new Farm.NetworkInterfaceCardSettings[0]);
      }
   }

   public static class VirtualCenterManagedCommonSettingsClient extends Farm.VirtualCenterManagedCommonSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterManagedCommonSettingsClient() {
      }

      public VirtualCenterManagedCommonSettingsClient(Farm.VirtualCenterManagedCommonSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class ViewStorageAcceleratorSettingsClient extends Farm.ViewStorageAcceleratorSettings {
      private static final long serialVersionUID = 1L;

      public ViewStorageAcceleratorSettingsClient() {
      }

      public ViewStorageAcceleratorSettingsClient(Farm.ViewStorageAcceleratorSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static ViewStorageAcceleratorSettingsClient create() {
         return new ViewStorageAcceleratorSettingsClient();
      }
   }

   public static class ViewComposerStorageSettingsClient extends Farm.ViewComposerStorageSettings {
      private static final long serialVersionUID = 1L;

      public ViewComposerStorageSettingsClient() {
      }

      public ViewComposerStorageSettingsClient(Farm.ViewComposerStorageSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public SpaceReclamationSettingsClient getSpaceReclamationSettings() {
         if (spaceReclamationSettings != null && !(spaceReclamationSettings instanceof SpaceReclamationSettingsClient)) {
            spaceReclamationSettings = new SpaceReclamationSettingsClient(spaceReclamationSettings);
         }
         return (SpaceReclamationSettingsClient) spaceReclamationSettings;
      }

      public static ViewComposerStorageSettingsClient create() {
         return new ViewComposerStorageSettingsClient();
      }
   }

   public static class SysprepCustomizationSettingsClient extends Farm.SysprepCustomizationSettings {
      private static final long serialVersionUID = 1L;

      public SysprepCustomizationSettingsClient() {
      }

      public SysprepCustomizationSettingsClient(Farm.SysprepCustomizationSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class SpaceReclamationSettingsClient extends Farm.SpaceReclamationSettings {
      private static final long serialVersionUID = 1L;

      public SpaceReclamationSettingsClient() {
      }

      public SpaceReclamationSettingsClient(Farm.SpaceReclamationSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class RecurringMaintenanceSettingsClient extends Farm.RecurringMaintenanceSettings {
      private static final long serialVersionUID = 1L;

      public RecurringMaintenanceSettingsClient() {
      }

      public RecurringMaintenanceSettingsClient(Farm.RecurringMaintenanceSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static RecurringMaintenanceSettingsClient create() {
         return new RecurringMaintenanceSettingsClient();
      }
   }

   public static class RecomposeSpecClient extends Farm.RecomposeSpec {
      private static final long serialVersionUID = 1L;

      public RecomposeSpecClient() {
      }

      public RecomposeSpecClient(Farm.RecomposeSpec data) {
         DataObjectChanges.copy(data, this);
      }

      public static RecomposeSpecClient create() {
         return new RecomposeSpecClient();
      }
   }

   public static class RDSServerNamingSettingsClient extends Farm.RDSServerNamingSettings {
      private static final long serialVersionUID = 1L;

      public RDSServerNamingSettingsClient() {
      }

      public RDSServerNamingSettingsClient(Farm.RDSServerNamingSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class RDSServerMaxSessionsDataClient extends Farm.RDSServerMaxSessionsData {
      private static final long serialVersionUID = 1L;

      public RDSServerMaxSessionsDataClient() {
      }

      public RDSServerMaxSessionsDataClient(Farm.RDSServerMaxSessionsData data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class ProvisioningStatusDataClient extends Farm.ProvisioningStatusData {
      private static final long serialVersionUID = 1L;

      public ProvisioningStatusDataClient() {
      }

      public ProvisioningStatusDataClient(Farm.ProvisioningStatusData data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public InstantCloneProvisioningStatusDataClient getInstantCloneProvisioningStatusData() {
         if (instantCloneProvisioningStatusData != null && !(instantCloneProvisioningStatusData instanceof InstantCloneProvisioningStatusDataClient)) {
            instantCloneProvisioningStatusData = new InstantCloneProvisioningStatusDataClient(instantCloneProvisioningStatusData);
         }
         return (InstantCloneProvisioningStatusDataClient) instantCloneProvisioningStatusData;
      }
   }

   public static class MirageConfigurationOverridesClient extends Farm.MirageConfigurationOverrides {
      private static final long serialVersionUID = 1L;

      public MirageConfigurationOverridesClient() {
      }

      public MirageConfigurationOverridesClient(Farm.MirageConfigurationOverrides data) {
         DataObjectChanges.copy(data, this);
      }

      public static MirageConfigurationOverridesClient create() {
         return new MirageConfigurationOverridesClient();
      }
   }

   public static class MaintenanceSpecClient extends Farm.MaintenanceSpec {
      private static final long serialVersionUID = 1L;

      public MaintenanceSpecClient() {
      }

      public MaintenanceSpecClient(Farm.MaintenanceSpec data) {
         DataObjectChanges.copy(data, this);
      }

      public static MaintenanceSpecClient create() {
         return new MaintenanceSpecClient();
      }
   }

   public static class InstantCloneProvisioningStatusDataClient extends Farm.InstantCloneProvisioningStatusData {
      private static final long serialVersionUID = 1L;

      public InstantCloneProvisioningStatusDataClient() {
      }

      public InstantCloneProvisioningStatusDataClient(Farm.InstantCloneProvisioningStatusData data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class ImageMaintenanceSettingsClient extends Farm.ImageMaintenanceSettings {
      private static final long serialVersionUID = 1L;

      public ImageMaintenanceSettingsClient() {
      }

      public ImageMaintenanceSettingsClient(Farm.ImageMaintenanceSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static ImageMaintenanceSettingsClient create() {
         return new ImageMaintenanceSettingsClient();
      }
   }

   public static class FarmSpecClient extends Farm.FarmSpec {
      private static final long serialVersionUID = 1L;

      public FarmSpecClient() {
      }

      public FarmSpecClient(Farm.FarmSpec data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public FarmDataClient getData() {
         if (data != null && !(data instanceof FarmDataClient)) {
            data = new FarmDataClient(data);
         }
         return (FarmDataClient) data;
      }

      @Override
      public AutomatedFarmSpecClient getAutomatedFarmSpec() {
         if (automatedFarmSpec != null && !(automatedFarmSpec instanceof AutomatedFarmSpecClient)) {
            automatedFarmSpec = new AutomatedFarmSpecClient(automatedFarmSpec);
         }
         return (AutomatedFarmSpecClient) automatedFarmSpec;
      }

      public static FarmSpecClient create() {
         return new FarmSpecClient();
      }
   }

   public static class CustomizationSettingsClient extends Farm.CustomizationSettings {
      private static final long serialVersionUID = 1L;

      public CustomizationSettingsClient() {
      }

      public CustomizationSettingsClient(Farm.CustomizationSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public SysprepCustomizationSettingsClient getSysprepCustomizationSettings() {
         if (sysprepCustomizationSettings != null && !(sysprepCustomizationSettings instanceof SysprepCustomizationSettingsClient)) {
            sysprepCustomizationSettings = new SysprepCustomizationSettingsClient(sysprepCustomizationSettings);
         }
         return (SysprepCustomizationSettingsClient) sysprepCustomizationSettings;
      }
   }

   public static class AutomatedFarmSpecClient extends Farm.AutomatedFarmSpec {
      private static final long serialVersionUID = 1L;

      public AutomatedFarmSpecClient() {
      }

      public AutomatedFarmSpecClient(Farm.AutomatedFarmSpec data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public VirtualCenterProvisioningSettingsClient getVirtualCenterProvisioningSettings() {
         if (virtualCenterProvisioningSettings != null && !(virtualCenterProvisioningSettings instanceof VirtualCenterProvisioningSettingsClient)) {
            virtualCenterProvisioningSettings = new VirtualCenterProvisioningSettingsClient(virtualCenterProvisioningSettings);
         }
         return (VirtualCenterProvisioningSettingsClient) virtualCenterProvisioningSettings;
      }

      @Override
      public VirtualCenterManagedCommonSettingsClient getVirtualCenterManagedCommonSettings() {
         if (virtualCenterManagedCommonSettings != null && !(virtualCenterManagedCommonSettings instanceof VirtualCenterManagedCommonSettingsClient)) {
            virtualCenterManagedCommonSettings = new VirtualCenterManagedCommonSettingsClient(virtualCenterManagedCommonSettings);
         }
         return (VirtualCenterManagedCommonSettingsClient) virtualCenterManagedCommonSettings;
      }

      @Override
      public CustomizationSettingsClient getCustomizationSettings() {
         if (customizationSettings != null && !(customizationSettings instanceof CustomizationSettingsClient)) {
            customizationSettings = new CustomizationSettingsClient(customizationSettings);
         }
         return (CustomizationSettingsClient) customizationSettings;
      }

      @Override
      public RDSServerMaxSessionsDataClient getRdsServerMaxSessionsData() {
         if (rdsServerMaxSessionsData != null && !(rdsServerMaxSessionsData instanceof RDSServerMaxSessionsDataClient)) {
            rdsServerMaxSessionsData = new RDSServerMaxSessionsDataClient(rdsServerMaxSessionsData);
         }
         return (RDSServerMaxSessionsDataClient) rdsServerMaxSessionsData;
      }

      public static AutomatedFarmSpecClient create() {
         return new AutomatedFarmSpecClient();
      }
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

      @Override
      public MirageConfigurationOverridesClient getMirageConfigurationOverrides() {
         if (mirageConfigurationOverrides != null && !(mirageConfigurationOverrides instanceof MirageConfigurationOverridesClient)) {
            mirageConfigurationOverrides = new MirageConfigurationOverridesClient(mirageConfigurationOverrides);
         }
         return (MirageConfigurationOverridesClient) mirageConfigurationOverrides;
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

      @Override
      public ProvisioningStatusDataClient getProvisioningStatusData() {
         if (provisioningStatusData != null && !(provisioningStatusData instanceof ProvisioningStatusDataClient)) {
            provisioningStatusData = new ProvisioningStatusDataClient(provisioningStatusData);
         }
         return (ProvisioningStatusDataClient) provisioningStatusData;
      }

      @Override
      public CustomizationSettingsClient getCustomizationSettings() {
         if (customizationSettings != null && !(customizationSettings instanceof CustomizationSettingsClient)) {
            customizationSettings = new CustomizationSettingsClient(customizationSettings);
         }
         return (CustomizationSettingsClient) customizationSettings;
      }

      @Override
      public RDSServerMaxSessionsDataClient getRdsServerMaxSessionsData() {
         if (rdsServerMaxSessionsData != null && !(rdsServerMaxSessionsData instanceof RDSServerMaxSessionsDataClient)) {
            rdsServerMaxSessionsData = new RDSServerMaxSessionsDataClient(rdsServerMaxSessionsData);
         }
         return (RDSServerMaxSessionsDataClient) rdsServerMaxSessionsData;
      }

      @Override
      public RDSServerNamingSettingsClient getRdsServerNamingSettings() {
         if (rdsServerNamingSettings != null && !(rdsServerNamingSettings instanceof RDSServerNamingSettingsClient)) {
            rdsServerNamingSettings = new RDSServerNamingSettingsClient(rdsServerNamingSettings);
         }
         return (RDSServerNamingSettingsClient) rdsServerNamingSettings;
      }

      @Override
      public VirtualCenterManagedCommonSettingsClient getVirtualCenterManagedCommonSettings() {
         if (virtualCenterManagedCommonSettings != null && !(virtualCenterManagedCommonSettings instanceof VirtualCenterManagedCommonSettingsClient)) {
            virtualCenterManagedCommonSettings = new VirtualCenterManagedCommonSettingsClient(virtualCenterManagedCommonSettings);
         }
         return (VirtualCenterManagedCommonSettingsClient) virtualCenterManagedCommonSettings;
      }
   }

   public static class SessionSettingsClient extends Farm.SessionSettings {
      private static final long serialVersionUID = 1L;

      public SessionSettingsClient() {
      }

      public SessionSettingsClient(Farm.SessionSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static SessionSettingsClient create() {
         return new SessionSettingsClient();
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

      public static LoadBalancingSettingsClient create() {
         return new LoadBalancingSettingsClient();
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

      @Override
      public VirtualCenterStorageSettingsClient getVirtualCenterStorageSettings() {
         if (virtualCenterStorageSettings != null && !(virtualCenterStorageSettings instanceof VirtualCenterStorageSettingsClient)) {
            virtualCenterStorageSettings = new VirtualCenterStorageSettingsClient(virtualCenterStorageSettings);
         }
         return (VirtualCenterStorageSettingsClient) virtualCenterStorageSettings;
      }

      @Override
      public VirtualCenterNetworkingSettingsClient getVirtualCenterNetworkingSettings() {
         if (virtualCenterNetworkingSettings != null && !(virtualCenterNetworkingSettings instanceof VirtualCenterNetworkingSettingsClient)) {
            virtualCenterNetworkingSettings = new VirtualCenterNetworkingSettingsClient(virtualCenterNetworkingSettings);
         }
         return (VirtualCenterNetworkingSettingsClient) virtualCenterNetworkingSettings;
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

      public static DisplayProtocolSettingsClient create() {
         return new DisplayProtocolSettingsClient();
      }
   }
}
