/*
 * Binds a cluster's vSphere HA configuration, read through query property paths, and turns it into
 * an ordered array of FailureConditionItem rows. buildFailureConditionItems wraps the given VM
 * settings in a VmResponseControlModel, which supplies the restart priority, isolation response
 * and storage reactions. This instance's own cluster flags (HA enabled, host monitoring, VM
 * monitoring, component protection) are used whichever settings are passed in. getItems feeds in
 * the cluster's default VM settings, while VmFailureResponsesData passes merged per-VM settings
 * instead. The datastore PDL and APD rows are produced only when the cluster reports component
 * protection as supported.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vsphere.client.clusterui.ha.FailureConditionItemFactory;

import java.util.ArrayList;
import java.util.List;

@QueryBinding(value = "ClusterComputeResource")
public class FailureConditionData extends IdentifiableQueryBinding {

   public transient FeatureStateService _featureStateService = null;

   /**
    * Flag that determines whether vSphere HA is enabled for the cluster
    */
   @Property(value = "ClusterComputeResource/configurationEx/dasConfig/enabled")
   public transient boolean haEnabled;

   /**
    *[enabled | disabled]
    * Flag that indicates whether or not to enable the Host Monitoring feature.
    */
   @Property(value = "ClusterComputeResource/configurationEx/dasConfig/hostMonitoring")
   public transient String hostMonitoring;

   /**
    * Default settings for VMs in a particular cluster
    */
   @Property(value = "ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings")
   public transient DasVmSettings defaultVmSettings;

   /**
    * Indicates whether VM monitoring is enabled.
    */
   @Property(value = "ClusterComputeResource/configurationEx/dasConfig/vmMonitoring")
   public transient String vmMonitoring;

   /**
    *Flag that indicates whether or not VM Component Protection is available for this particular cluster
    */
   @Property(value = "ClusterComputeResource/vmcpSupported")
   public transient boolean vmComponentProtectingSupported;

   /**
    * [enabled | disabled]
    * Flag that indicates whether or not to enable the VM Component Protection feature in vSphere HA.
    */
   @Property(value = "ClusterComputeResource/configurationEx/dasConfig/vmComponentProtecting")
   public transient String vmComponentProtecting;

   /**
    * Builds the rows from the cluster-wide defaults only; a null defaultVmSettings leaves the
    * model at its built-in defaults.
    */
   public FailureConditionItem[] getItems(){
      return buildFailureConditionItems(this.defaultVmSettings);
   }

   public FailureConditionItem[] buildFailureConditionItems(DasVmSettings vmSettings){
      List<FailureConditionItem> listFailureItems  = new ArrayList<FailureConditionItem>();
      // The model converts the settings' strings into enum constants once, so the factory calls
      // below all read the same converted values.
      VmResponseControlModel vmResponseControlModel = new VmResponseControlModel(vmSettings);

      FailureConditionItem hostItem = FailureConditionItemFactory.createHostFailureItem(haEnabled, hostMonitoring, vmResponseControlModel.getRestartPriority());
      FailureConditionItem guestNotHeartbeating = FailureConditionItemFactory.createGuestNotHeartbeatingItem(haEnabled, vmMonitoring);
      FailureConditionItem hostIsolationResponse = FailureConditionItemFactory.createHostIsolationResponseItem(haEnabled, hostMonitoring, vmResponseControlModel.getIsolationResponse());

      // Rows are appended in a fixed order: host failure, host isolation, then PDL and APD when
      // supported, and guest heartbeating last, even though the guest item is created earlier. For
      // example, a cluster without component protection support yields three rows, and one with it
      // yields five.
      listFailureItems.add(hostItem);
      listFailureItems.add(hostIsolationResponse);

      if(vmComponentProtectingSupported) {
         FailureConditionItem dsWithProtectionDeviceLoss = createDsWithPdlOrApdItem(true, vmResponseControlModel);
         listFailureItems.add(dsWithProtectionDeviceLoss);
         FailureConditionItem dsWithAllPathsDown = createDsWithPdlOrApdItem(false, vmResponseControlModel);
         listFailureItems.add(dsWithAllPathsDown);
      }

      listFailureItems.add(guestNotHeartbeating);

      return listFailureItems.toArray(new FailureConditionItem[listFailureItems.size()]);
   }

   /**
    * Shared builder for the two datastore rows: it reduces the cluster strings and the restart
    * priority to booleans, then passes the PDL or the APD storage reaction depending on isPdlItem.
    */
   private FailureConditionItem createDsWithPdlOrApdItem(boolean isPdlItem, VmResponseControlModel vmResponseControlModel) {
       // The constant's name is the receiver of equals, so a null hostMonitoring or
       // vmComponentProtecting string simply counts as not enabled.
       boolean hostMonitoringEnabled = DasConfigInfo.ServiceState.enabled.name().equals(hostMonitoring);
       boolean vmRestartPriorityDisabled = DasVmSettings.RestartPriority.disabled.equals(vmResponseControlModel.getRestartPriority());
       boolean vmComponentProtectingEnabled = DasConfigInfo.ServiceState.enabled.name().equals(vmComponentProtecting);
       FailureConditionItem item;
       if (isPdlItem) {
          item = FailureConditionItemFactory.createDsWithPermanentDeviceLossItem(
                   haEnabled,
                   hostMonitoringEnabled,
                   vmRestartPriorityDisabled,
                   vmComponentProtectingEnabled,
                   vmResponseControlModel.getVmStorageProtectionForPDL());
       } else {
          item = FailureConditionItemFactory.createDsWithAllPathsDownItem(
                   haEnabled,
                   hostMonitoringEnabled,
                   vmRestartPriorityDisabled,
                   vmComponentProtectingEnabled,
                   vmResponseControlModel.getVmStorageProtectionForAPD());
       }
       return item;
    }
}
