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

   public static class VirtualCenterStorageSettingsClient extends Desktop.VirtualCenterStorageSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterStorageSettingsClient() {
      }

      public VirtualCenterStorageSettingsClient(Desktop.VirtualCenterStorageSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public ViewComposerStorageSettingsClient getViewComposerStorageSettings() {
         if (viewComposerStorageSettings != null && !(viewComposerStorageSettings instanceof ViewComposerStorageSettingsClient)) {
            viewComposerStorageSettings = new ViewComposerStorageSettingsClient(viewComposerStorageSettings);
         }
         return (ViewComposerStorageSettingsClient) viewComposerStorageSettings;
      }

      public static VirtualCenterStorageSettingsClient create() {
         return new VirtualCenterStorageSettingsClient();
      }

      @Override
      public ViewStorageAcceleratorSettingsClient getViewStorageAcceleratorSettings() {
         if (viewStorageAcceleratorSettings != null && !(viewStorageAcceleratorSettings instanceof ViewStorageAcceleratorSettingsClient)) {
            viewStorageAcceleratorSettings = new ViewStorageAcceleratorSettingsClient(viewStorageAcceleratorSettings);
         }
         return (ViewStorageAcceleratorSettingsClient) viewStorageAcceleratorSettings;
      }
   }

   public static class VirtualCenterProvisioningSettingsClient extends Desktop.VirtualCenterProvisioningSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterProvisioningSettingsClient() {
      }

      public VirtualCenterProvisioningSettingsClient(Desktop.VirtualCenterProvisioningSettings data) {
         DataObjectChanges.copy(data, this);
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

      @Override
      public VirtualCenterProvisioningDataClient getVirtualCenterProvisioningData() {
         if (virtualCenterProvisioningData != null && !(virtualCenterProvisioningData instanceof VirtualCenterProvisioningDataClient)) {
            virtualCenterProvisioningData = new VirtualCenterProvisioningDataClient(virtualCenterProvisioningData);
         }
         return (VirtualCenterProvisioningDataClient) virtualCenterProvisioningData;
      }

      public static VirtualCenterProvisioningSettingsClient create() {
         return new VirtualCenterProvisioningSettingsClient();
      }
   }

   public static class VirtualCenterProvisioningDataClient extends Desktop.VirtualCenterProvisioningData {
      private static final long serialVersionUID = 1L;

      public VirtualCenterProvisioningDataClient() {
      }

      public VirtualCenterProvisioningDataClient(Desktop.VirtualCenterProvisioningData data) {
         DataObjectChanges.copy(data, this);
      }

      public static VirtualCenterProvisioningDataClient create() {
         return new VirtualCenterProvisioningDataClient();
      }
   }

   public static class VirtualCenterNetworkingSettingsClient extends Desktop.VirtualCenterNetworkingSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterNetworkingSettingsClient() {
      }

      public VirtualCenterNetworkingSettingsClient(Desktop.VirtualCenterNetworkingSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static VirtualCenterNetworkingSettingsClient create() {
         return new VirtualCenterNetworkingSettingsClient();
      }

      /** The machines' network cards, as a set the console edits. */
      public java.util.Set<Desktop.NetworkInterfaceCardSettings> getNics() {
         return nics == null ? new java.util.LinkedHashSet<Desktop.NetworkInterfaceCardSettings>() : new java.util.LinkedHashSet<Desktop.NetworkInterfaceCardSettings>(java.util.Arrays.asList(nics));
      }

      public void setNics(java.util.Set<Desktop.NetworkInterfaceCardSettings> nics) {
         this.nics = nics == null ? null : nics.toArray(new Desktop.NetworkInterfaceCardSettings[0]);
      }
   }

   public static class VirtualCenterManagedCommonSettingsClient extends Desktop.VirtualCenterManagedCommonSettings {
      private static final long serialVersionUID = 1L;

      public VirtualCenterManagedCommonSettingsClient() {
      }

      public VirtualCenterManagedCommonSettingsClient(Desktop.VirtualCenterManagedCommonSettings data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class ViewComposerStorageSettingsClient extends Desktop.ViewComposerStorageSettings {
      private static final long serialVersionUID = 1L;

      public ViewComposerStorageSettingsClient() {
      }

      public ViewComposerStorageSettingsClient(Desktop.ViewComposerStorageSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static ViewComposerStorageSettingsClient create() {
         return new ViewComposerStorageSettingsClient();
      }
   }

   public static class UserAssignmentClient extends Desktop.UserAssignment {
      private static final long serialVersionUID = 1L;

      public UserAssignmentClient() {
      }

      public UserAssignmentClient(Desktop.UserAssignment data) {
         DataObjectChanges.copy(data, this);
      }

      public static UserAssignmentClient create() {
         return new UserAssignmentClient();
      }
   }

   public static class PushImageSpecClient extends Desktop.PushImageSpec {
      private static final long serialVersionUID = 1L;

      public PushImageSpecClient() {
      }

      public PushImageSpecClient(Desktop.PushImageSpec data) {
         DataObjectChanges.copy(data, this);
      }

      public static PushImageSpecClient create() {
         return new PushImageSpecClient();
      }
   }

   public static class ProvisioningStatusDataClient extends Desktop.ProvisioningStatusData {
      private static final long serialVersionUID = 1L;

      public ProvisioningStatusDataClient() {
      }

      public ProvisioningStatusDataClient(Desktop.ProvisioningStatusData data) {
         DataObjectChanges.copy(data, this);
      }

      /** The data object as the API answered it (this wrapper carries all its members). */
      public Desktop.ProvisioningStatusData getVlsi() {
         return this;
      }
   }

   public static class PatternNamingSettingsClient extends Desktop.PatternNamingSettings {
      private static final long serialVersionUID = 1L;

      public PatternNamingSettingsClient() {
      }

      public PatternNamingSettingsClient(Desktop.PatternNamingSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static PatternNamingSettingsClient create() {
         return new PatternNamingSettingsClient();
      }
   }

   public static class PCoIPDisplaySettingsClient extends Desktop.PCoIPDisplaySettings {
      private static final long serialVersionUID = 1L;

      public PCoIPDisplaySettingsClient() {
      }

      public PCoIPDisplaySettingsClient(Desktop.PCoIPDisplaySettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static PCoIPDisplaySettingsClient create() {
         return new PCoIPDisplaySettingsClient();
      }
   }

   public static class MirageConfigurationOverridesClient extends Desktop.MirageConfigurationOverrides {
      private static final long serialVersionUID = 1L;

      public MirageConfigurationOverridesClient() {
      }

      public MirageConfigurationOverridesClient(Desktop.MirageConfigurationOverrides data) {
         DataObjectChanges.copy(data, this);
      }

      public static MirageConfigurationOverridesClient create() {
         return new MirageConfigurationOverridesClient();
      }
   }

   public static class LogoffSettingsClient extends Desktop.LogoffSettings {
      private static final long serialVersionUID = 1L;

      public LogoffSettingsClient() {
      }

      public LogoffSettingsClient(Desktop.LogoffSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static LogoffSettingsClient create() {
         return new LogoffSettingsClient();
      }
   }

   public static class DisplayProtocolSettingsClient extends Desktop.DisplayProtocolSettings {
      private static final long serialVersionUID = 1L;

      public DisplayProtocolSettingsClient() {
      }

      public DisplayProtocolSettingsClient(Desktop.DisplayProtocolSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public PCoIPDisplaySettingsClient getPcoipDisplaySettings() {
         if (pcoipDisplaySettings != null && !(pcoipDisplaySettings instanceof PCoIPDisplaySettingsClient)) {
            pcoipDisplaySettings = new PCoIPDisplaySettingsClient(pcoipDisplaySettings);
         }
         return (PCoIPDisplaySettingsClient) pcoipDisplaySettings;
      }

      public static DisplayProtocolSettingsClient create() {
         return new DisplayProtocolSettingsClient();
      }
   }

   public static class DesktopSpecClient extends Desktop.DesktopSpec {
      private static final long serialVersionUID = 1L;

      public DesktopSpecClient() {
      }

      public DesktopSpecClient(Desktop.DesktopSpec data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public DesktopSettingsClient getDesktopSettings() {
         if (desktopSettings != null && !(desktopSettings instanceof DesktopSettingsClient)) {
            desktopSettings = new DesktopSettingsClient(desktopSettings);
         }
         return (DesktopSettingsClient) desktopSettings;
      }

      @Override
      public AutomatedDesktopSpecClient getAutomatedDesktopSpec() {
         if (automatedDesktopSpec != null && !(automatedDesktopSpec instanceof AutomatedDesktopSpecClient)) {
            automatedDesktopSpec = new AutomatedDesktopSpecClient(automatedDesktopSpec);
         }
         return (AutomatedDesktopSpecClient) automatedDesktopSpec;
      }

      public static DesktopSpecClient create() {
         return new DesktopSpecClient();
      }
   }

   public static class DesktopBaseClient extends Desktop.DesktopBase {
      private static final long serialVersionUID = 1L;

      public DesktopBaseClient() {
      }

      public DesktopBaseClient(Desktop.DesktopBase data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class CustomizationSettingsClient extends Desktop.CustomizationSettings {
      private static final long serialVersionUID = 1L;

      public CustomizationSettingsClient() {
      }

      public CustomizationSettingsClient(Desktop.CustomizationSettings data) {
         DataObjectChanges.copy(data, this);
      }

      @Override
      public CloneprepCustomizationSettingsClient getCloneprepCustomizationSettings() {
         if (cloneprepCustomizationSettings != null && !(cloneprepCustomizationSettings instanceof CloneprepCustomizationSettingsClient)) {
            cloneprepCustomizationSettings = new CloneprepCustomizationSettingsClient(cloneprepCustomizationSettings);
         }
         return (CloneprepCustomizationSettingsClient) cloneprepCustomizationSettings;
      }

      public static CustomizationSettingsClient create() {
         return new CustomizationSettingsClient();
      }
   }

   public static class CloneprepCustomizationSettingsClient extends Desktop.CloneprepCustomizationSettings {
      private static final long serialVersionUID = 1L;

      public CloneprepCustomizationSettingsClient() {
      }

      public CloneprepCustomizationSettingsClient(Desktop.CloneprepCustomizationSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static CloneprepCustomizationSettingsClient create() {
         return new CloneprepCustomizationSettingsClient();
      }
   }

   public static class AutomatedDesktopSpecClient extends Desktop.AutomatedDesktopSpec {
      private static final long serialVersionUID = 1L;

      public AutomatedDesktopSpecClient() {
      }

      public AutomatedDesktopSpecClient(Desktop.AutomatedDesktopSpec data) {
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

      public static AutomatedDesktopSpecClient create() {
         return new AutomatedDesktopSpecClient();
      }
   }

   public static class AdobeFlashSettingsClient extends Desktop.AdobeFlashSettings {
      private static final long serialVersionUID = 1L;

      public AdobeFlashSettingsClient() {
      }

      public AdobeFlashSettingsClient(Desktop.AdobeFlashSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static AdobeFlashSettingsClient create() {
         return new AdobeFlashSettingsClient();
      }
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

      @Override
      public DesktopBaseClient getBase() {
         if (base != null && !(base instanceof DesktopBaseClient)) {
            base = new DesktopBaseClient(base);
         }
         return (DesktopBaseClient) base;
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

      @Override
      public DisplayProtocolSettingsClient getDisplayProtocolSettings() {
         if (displayProtocolSettings != null && !(displayProtocolSettings instanceof DisplayProtocolSettingsClient)) {
            displayProtocolSettings = new DisplayProtocolSettingsClient(displayProtocolSettings);
         }
         return (DisplayProtocolSettingsClient) displayProtocolSettings;
      }

      @Override
      public LogoffSettingsClient getLogoffSettings() {
         if (logoffSettings != null && !(logoffSettings instanceof LogoffSettingsClient)) {
            logoffSettings = new LogoffSettingsClient(logoffSettings);
         }
         return (LogoffSettingsClient) logoffSettings;
      }

      @Override
      public MirageConfigurationOverridesClient getMirageConfigurationOverrides() {
         if (mirageConfigurationOverrides != null && !(mirageConfigurationOverrides instanceof MirageConfigurationOverridesClient)) {
            mirageConfigurationOverrides = new MirageConfigurationOverridesClient(mirageConfigurationOverrides);
         }
         return (MirageConfigurationOverridesClient) mirageConfigurationOverrides;
      }

      public static DesktopSettingsClient create() {
         return new DesktopSettingsClient();
      }

      /** Sets the restriction tags from the list the console keeps them in. */
      public void setConnectionServerRestrictions(java.util.List<String> tags) {
         setConnectionServerRestrictions(tags == null ? null : tags.toArray(new String[0]));
      }

      /** Sets the shortcut locations from the list the console keeps them in. */
      public void setShortcutLocations(java.util.List<String> locations) {
         setShortcutLocations(locations == null ? null : locations.toArray(new String[0]));
      }
   }

   public static class AutomatedDesktopDataClient extends Desktop.AutomatedDesktopData {
      private static final long serialVersionUID = 1L;

      public AutomatedDesktopDataClient() {
      }

      public AutomatedDesktopDataClient(Desktop.AutomatedDesktopData data) {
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
      public CustomizationSettingsClient getCustomizationSettings() {
         if (customizationSettings != null && !(customizationSettings instanceof CustomizationSettingsClient)) {
            customizationSettings = new CustomizationSettingsClient(customizationSettings);
         }
         return (CustomizationSettingsClient) customizationSettings;
      }

      @Override
      public UserAssignmentClient getUserAssignment() {
         if (userAssignment != null && !(userAssignment instanceof UserAssignmentClient)) {
            userAssignment = new UserAssignmentClient(userAssignment);
         }
         return (UserAssignmentClient) userAssignment;
      }

      @Override
      public ProvisioningStatusDataClient getProvisioningStatusData() {
         if (provisioningStatusData != null && !(provisioningStatusData instanceof ProvisioningStatusDataClient)) {
            provisioningStatusData = new ProvisioningStatusDataClient(provisioningStatusData);
         }
         return (ProvisioningStatusDataClient) provisioningStatusData;
      }

      @Override
      public VirtualCenterManagedCommonSettingsClient getVirtualCenterManagedCommonSettings() {
         if (virtualCenterManagedCommonSettings != null && !(virtualCenterManagedCommonSettings instanceof VirtualCenterManagedCommonSettingsClient)) {
            virtualCenterManagedCommonSettings = new VirtualCenterManagedCommonSettingsClient(virtualCenterManagedCommonSettings);
         }
         return (VirtualCenterManagedCommonSettingsClient) virtualCenterManagedCommonSettings;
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

   public static class ViewStorageAcceleratorSettingsClient extends Desktop.ViewStorageAcceleratorSettings {
      private static final long serialVersionUID = 1L;

      public ViewStorageAcceleratorSettingsClient() {
      }

      public ViewStorageAcceleratorSettingsClient(Desktop.ViewStorageAcceleratorSettings data) {
         DataObjectChanges.copy(data, this);
      }

      public static ViewStorageAcceleratorSettingsClient create() {
         return new ViewStorageAcceleratorSettingsClient();
      }
   }
}
