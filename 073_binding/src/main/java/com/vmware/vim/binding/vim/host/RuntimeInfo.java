package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/** 
 * Information about the host not related to configuration aspects.
 */
@versionClass(version2.class)
@wsdlName("HostRuntimeInfo")
@data
@propertyOrder({ "connectionState","powerState","standbyMode","inMaintenanceMode","bootTime","healthSystemRuntime","dasHostState","tpmPcrValues","vsanRuntimeInfo","networkRuntimeInfo","vFlashResourceRuntimeInfo","hostMaxVirtualDiskCapacity" })
public interface RuntimeInfo extends DynamicData {
   
   /** 
    * State of connection between a host and vCenter Server.
    */
   @versionClass(version2.class)
   HostSystem.ConnectionState getConnectionState();
   
   /** 
    * State of connection between a host and vCenter Server.
    */
   @versionClass(version2.class)
   void setConnectionState(HostSystem.ConnectionState arg);
   
   /** 
    * Current power state of the host.
    */
   @versionClass(version2.class)
   HostSystem.PowerState getPowerState();
   
   /** 
    * Current power state of the host.
    */
   @versionClass(version2.class)
   void setPowerState(HostSystem.PowerState arg);
   
   /** 
    * Set when the host has entered standby mode. 
    * This property will be empty if the host is not in standby mode.
    */
   @optional 
   @versionClass(version6.class)
   String getStandbyMode();
   
   /** 
    * Set when the host has entered standby mode. 
    * This property will be empty if the host is not in standby mode.
    */
   @optional 
   @versionClass(version6.class)
   void setStandbyMode(String arg);
   
   /** 
    * Whether the host is in maintenance mode. The value is set when 
    * the host enters or exits maintenance mode.
    */
   @versionClass(version2.class)
   boolean isInMaintenanceMode();
   
   /** 
    * Whether the host is in maintenance mode. The value is set when 
    * the host enters or exits maintenance mode.
    */
   @versionClass(version2.class)
   void setInMaintenanceMode(boolean arg);
   
   /** 
    * The time when the host was started.
    */
   @optional 
   @versionClass(version2.class)
   java.util.Calendar getBootTime();
   
   /** 
    * The time when the host was started.
    */
   @optional 
   @versionClass(version2.class)
   void setBootTime(java.util.Calendar arg);
   
   /** 
    * Runtime info related to vSphere health monitoring.
    * If this property is not set, the information is not available.
    */
   @optional 
   @versionClass(version2.class)
   HealthStatusSystem.Runtime getHealthSystemRuntime();
   
   /** 
    * Runtime info related to vSphere health monitoring.
    * If this property is not set, the information is not available.
    */
   @optional 
   @versionClass(version2.class)
   void setHealthSystemRuntime(HealthStatusSystem.Runtime arg);
   
   /** 
    * The host state in the FDM cluster.
    */
   @optional 
   @versionClass(version7.class)
   DasFdmHostState getDasHostState();
   
   /** 
    * The host state in the FDM cluster.
    */
   @optional 
   @versionClass(version7.class)
   void setDasHostState(DasFdmHostState arg);
   
   /** 
    * TPM digest values in TPM PCRs (Platform Configuration Registers). The value is null, if the host does not have a Trusted Platform Module (TPM). 
    * The value is in the form of PCR_number:TPM  type:Hexadecimal digest value. For example: 0:sha-1:9bf18b65b520d70c9b3cee4bb925c3fe647fe0fc 
    * If a PCR register has not been initialized, the value is 0. 
    */
   @list 
   @optional 
   @versionClass(version5.class)
   @Deprecated
   TpmDigestInfo[] getTpmPcrValues();
   
   /** 
    * TPM digest values in TPM PCRs (Platform Configuration Registers). The value is null, if the host does not have a Trusted Platform Module (TPM). 
    * The value is in the form of PCR_number:TPM  type:Hexadecimal digest value. For example: 0:sha-1:9bf18b65b520d70c9b3cee4bb925c3fe647fe0fc 
    * If a PCR register has not been initialized, the value is 0. 
    */
   @list 
   @optional 
   @versionClass(version5.class)
   @Deprecated
   void setTpmPcrValues(TpmDigestInfo[] arg);
   
   /** 
    * Properties specific to vSan.
    */
   @optional 
   @versionClass(version9.class)
   VsanRuntimeInfo getVsanRuntimeInfo();
   
   /** 
    * Properties specific to vSan.
    */
   @optional 
   @versionClass(version9.class)
   void setVsanRuntimeInfo(VsanRuntimeInfo arg);
   
   /** 
    * Information about a host's network runtime such as VirtualNic's throughput rate.
    */
   @optional 
   @versionClass(version9.class)
   RuntimeInfo.NetworkRuntimeInfo getNetworkRuntimeInfo();
   
   /** 
    * Information about a host's network runtime such as VirtualNic's throughput rate.
    */
   @optional 
   @versionClass(version9.class)
   void setNetworkRuntimeInfo(RuntimeInfo.NetworkRuntimeInfo arg);
   
   /** 
    * Runtime information about host vFlash Resources.
    */
   @optional 
   @versionClass(version9.class)
   VFlashManager.VFlashResourceRunTimeInfo getVFlashResourceRuntimeInfo();
   
   /** 
    * Runtime information about host vFlash Resources.
    */
   @optional 
   @versionClass(version9.class)
   void setVFlashResourceRuntimeInfo(VFlashManager.VFlashResourceRunTimeInfo arg);
   
   /** 
    * Max virtual disk capacity in KBs.
    */
   @optional 
   @versionClass(version9.class)
   Long getHostMaxVirtualDiskCapacity();
   
   /** 
    * Max virtual disk capacity in KBs.
    */
   @optional 
   @versionClass(version9.class)
   void setHostMaxVirtualDiskCapacity(Long arg);
   
   // Runtime state of one network stack instance, keyed by netStackInstanceKey. Only that key is
   // required; every other property is optional and may be null.
   @versionClass(version9.class)
   @wsdlName("HostRuntimeInfoNetStackInstanceRuntimeInfo")
   @data
   @propertyOrder({ "netStackInstanceKey","state","vmknicKeys","maxNumberOfConnections","currentIpV6Enabled" })
   public interface NetStackInstanceRuntimeInfo extends DynamicData {

      // Its constants name the states an instance can be in. The property itself is typed as
      // String, so this enum is never returned directly.
      @versionClass(version9.class)
      @wsdlName("HostRuntimeInfoNetStackInstanceRuntimeInfoState")
      public enum State {
         inactive,
         /** 
          * The network stack instance is active and in use.
          */
         active,
         /** 
          * The network stack instance is in deactivating state.
          */
         deactivating,
         /** 
          * The network stack instance is in activating state.
          */
         activating,
      }

      @versionClass(version9.class)
      String getNetStackInstanceKey();

      @versionClass(version9.class)
      void setNetStackInstanceKey(String netStackInstanceKey);

      // The state travels as a String, not as the State enum, so callers must compare it to State
      // constant names themselves. It is optional, so null means the state was not reported.
      @optional
      @versionClass(version9.class)
      String getState();

      @optional
      @versionClass(version9.class)
      void setState(String state);

      // Carried as a plain String array even though it is marked @map.
      @map
      @optional
      @versionClass(version9.class)
      String[] getVmknicKeys();

      @map
      @optional
      @versionClass(version9.class)
      void setVmknicKeys(String[] vmknicKeys);

      // Uses the Integer wrapper so that an unreported limit is null rather than zero.
      @optional
      @versionClass(version9.class)
      Integer getMaxNumberOfConnections();

      @optional
      @versionClass(version9.class)
      void setMaxNumberOfConnections(Integer maxNumberOfConnections);

      // Deprecated twin of getCurrentIpV6Enabled below. Both read the one currentIpV6Enabled
      // property, so keep the two in step and give new callers the get form.
      @Deprecated
      @optional
      @versionClass(version9.class)
      Boolean isCurrentIpV6Enabled();

      // Uses the Boolean wrapper because the property is optional, so null means unknown rather
      // than false.
      @optional
      @versionClass(version9.class)
      Boolean getCurrentIpV6Enabled();

      @optional
      @versionClass(version9.class)
      void setCurrentIpV6Enabled(Boolean currentIpV6Enabled);
   }

   // Each name in @propertyOrder matches one accessor pair in the body, so a new property needs
   // its name added to the list as well.
   @versionClass(version9.class)
   @wsdlName("HostRuntimeInfoNetworkRuntimeInfo")
   @data
   @propertyOrder({ "netStackInstanceRuntimeInfo","networkResourceRuntime" })
   public interface NetworkRuntimeInfo extends DynamicData {

      // Optional list, so a null array means no per-instance runtime info was given.
      @list
      @optional
      @versionClass(version9.class)
      RuntimeInfo.NetStackInstanceRuntimeInfo[] getNetStackInstanceRuntimeInfo();

      @list
      @optional
      @versionClass(version9.class)
      void setNetStackInstanceRuntimeInfo(RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo);

      // Tagged dev while the rest of this type is version9, so this property belongs to a
      // different version level than its siblings.
      @optional
      @versionClass(dev.class)
      RuntimeInfo.NetworkResourceRuntimeInfo getNetworkResourceRuntime();

      @optional
      @versionClass(dev.class)
      void setNetworkResourceRuntime(RuntimeInfo.NetworkResourceRuntimeInfo networkResourceRuntime);
   }

   // Every member here is tagged dev. A new member added here would need the same tag to stay on
   // that version.
   @versionClass(dev.class)
   @wsdlName("HostNetworkResourceRuntime")
   @data
   @propertyOrder({ "pnicResourceInfo" })
   public interface NetworkResourceRuntimeInfo extends DynamicData {

      // Marked @list but not @optional, unlike the other lists in this file, so this array is a
      // required property.
      @list
      @versionClass(dev.class)
      RuntimeInfo.PnicNetworkResourceInfo[] getPnicResourceInfo();

      @list
      @versionClass(dev.class)
      void setPnicResourceInfo(RuntimeInfo.PnicNetworkResourceInfo[] pnicResourceInfo);
   }

   // Identifies one virtual NIC by the VM that owns it plus its key. Both properties are required.
   @versionClass(dev.class)
   @wsdlName("HostPlacedVirtualNicIdentifier")
   @data
   @propertyOrder({ "vm","vnicKey" })
   public interface PlacedVirtualNicIdentifier extends DynamicData {

      // The reference must point to a VirtualMachine, as @managedObjectType states.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(dev.class)
      ManagedObjectReference getVm();

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(dev.class)
      void setVm(ManagedObjectReference vm);

      @versionClass(dev.class)
      String getVnicKey();

      @versionClass(dev.class)
      void setVnicKey(String vnicKey);
   }

   // Only pnicDevice is required. Bandwidth and placed NICs may each be null.
   @versionClass(dev.class)
   @wsdlName("HostPnicNetworkResourceInfo")
   @data
   @propertyOrder({ "pnicDevice","availableBandwidthForVMTraffic","placedVirtualNics" })
   public interface PnicNetworkResourceInfo extends DynamicData {

      @versionClass(dev.class)
      String getPnicDevice();

      @versionClass(dev.class)
      void setPnicDevice(String pnicDevice);

      // Uses the Long wrapper so that an unreported value is null rather than zero.
      @optional
      @versionClass(dev.class)
      Long getAvailableBandwidthForVMTraffic();

      @optional
      @versionClass(dev.class)
      void setAvailableBandwidthForVMTraffic(Long availableBandwidthForVMTraffic);

      @list
      @optional
      @versionClass(dev.class)
      RuntimeInfo.PlacedVirtualNicIdentifier[] getPlacedVirtualNics();

      @list
      @optional
      @versionClass(dev.class)
      void setPlacedVirtualNics(RuntimeInfo.PlacedVirtualNicIdentifier[] placedVirtualNics);
   }
}
