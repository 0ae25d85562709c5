package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The HA settings for a virtual machine running in an HA-enabled cluster.
 * 
 * <p>
 * The HA-settings for virtual machines only need to be made if they differ from
 * the cluster's HA defaults.
 */
@versionClass(
         version1.class)
@data
@wsdlName("ClusterDasVmConfigInfo")
@propertyOrder(value= {
         "key", 
         "restartPriority", 
         "powerOffOnIsolation", 
         "dasSettings", 
         "goldenSnapshot"
})
public interface DasVmConfigInfo 
         extends DynamicData
{

   /**
    * The restart priority of a virtual machine in an HA-enabled cluster.
    */
   @versionClass(
            version1.class)
   @wsdlName("DasVmPriority")
   @Deprecated
   public enum Priority
   {
      /**
       * Deprecated. DasVmSettings.RestartPriority repeats these four names and adds
       * clusterRestartPriority.
       */
      disabled,
      low,
      medium,
      high
   }

   // key is the only property here without @optional. It names the VirtualMachine whose settings
   // differ from the cluster defaults.
   @managedObjectType(
            value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(
            version1.class)
   public ManagedObjectReference getKey();

   @managedObjectType(
            value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(
            version1.class)
   public void setKey(
            ManagedObjectReference key);

   /**
    * The restart priority of the virtual machine.
    */
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public DasVmConfigInfo.Priority getRestartPriority();

   // Deprecated. dasSettings, with the version2 marker, also carries a restart priority, but as a
   // String.
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public void setRestartPriority(
            DasVmConfigInfo.Priority restartPriority);

   /**
    * Flag indicating whether or not the virtual machine should be powered off
    * when its host becomes isolated.
    */
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public Boolean isPowerOffOnIsolation();

   // Duplicates the deprecated isPowerOffOnIsolation. All three accessors of this property are
   // deprecated.
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public Boolean getPowerOffOnIsolation();

   // Accepts null because the property is @optional.
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public void setPowerOffOnIsolation(
            Boolean powerOffOnIsolation);

   /**
    * The HA configuration of a virtual machine in an cluster.
    */
   @versionClass(
            version2.class)
   @optional
   public DasVmSettings getDasSettings();

   // Holds the version2 form of the per-VM HA settings. It may be null when this entry sets none.
   @versionClass(
            version2.class)
   @optional
   public void setDasSettings(
            DasVmSettings dasSettings);

    /**
    * A managed object reference to the golden master snapshot.
    */
   @managedObjectType(
            value = "com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(
                 logan.class)
   @optional
    public
           ManagedObjectReference getGoldenSnapshot();

   // Must reference a vim.vm.Snapshot. This property is marked with the logan version class.
   @managedObjectType(
            value = "com.vmware.vim.binding.vim.vm.Snapshot")
   @versionClass(
                 logan.class)
   @optional
    public
          void setGoldenSnapshot(ManagedObjectReference goldenSnapshot);
}
