package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.HardwareInfo;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vim.host.VirtualNic;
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
import com.vmware.vim.binding.vpx.version.version10;

/**
 * The {@code HostState} contains information about the state of a host.
 */
@versionClass(version10.class)
@wsdlName("VpxVmcheckHostState")
@data
@propertyOrder({
    "ref",
    "hostIp",
    "hostSslThumbprint",
    "hostCapability",
    "hostInternalCapability",
    "hostName",
    "hostConfig",
    "hostDvsStatus",
    "datacenterRef",
    "compResRef",
    "runtime",
    "hostHardwareInfo",
    "servicesProvidedArray",
    "vMotionLicensed",
    "xvcLicensingFault",
    "hostUsingMockupFeatures",
    "evcMode",
    "vMotionVNics",
    "managementVNics",
    "dasState"})
public interface HostState extends DynamicData {

   /**
    * Get the Host represented by this HostState 
    * (required).
    * 
    * @return the reference property
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   ManagedObjectReference getRef();


   /**
    * Set the Host represented by this HostState 
    * .
    * 
    * @param value the reference property
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   void setRef(ManagedObjectReference value);


   /**
    * Returns the management IP address of the host 
    * (required).
    * 
    * @return the hostIp property
    */
   @versionClass(version10.class)
   String getHostIp();


   /**
    * Set hostIp property.
    * 
    * @param value the hostIp property
    */
   @versionClass(version10.class)
   void setHostIp(String value);


   /**
    * Returns the host's SSL thumbprint.
    * 
    * @return the hostSslThumbprint property
    */
   @versionClass(version10.class)
   String getHostSslThumbprint();


   /**
    * Set hostSslThumbprint property.
    * 
    * @param value the hostSslThumbprint property
    */
   @versionClass(version10.class)
   void setHostSslThumbprint(String value);


   /**
    * Returns the host's capabilities 
    * (required).
    * 
    * @return the hostCapability property
    */
   @versionClass(version10.class)
   Capability getHostCapability();


   /**
    * Set hostCapability property.
    * 
    * @param value the hostCapability property
    */
   @versionClass(version10.class)
   void setHostCapability(Capability value);


   /**
    * Exposes the host's internal capabilities 
    * (required).
    * 
    * @return the hostInternalCapability property
    */
   @versionClass(version10.class)
   InternalCapability getHostInternalCapability();


   /**
    * Set {@code hostInternalCapability property}.
    * 
    * @param value the hostInternalCapability property
    */
   @versionClass(version10.class)
   void setHostInternalCapability(InternalCapability value);


   /**
    * Return the host name only (required).
    * 
    * @return the hostName property
    */
   @versionClass(version10.class)
   String getHostName();


   /**
    * Set the hostName property.
    * 
    * @param value the hostName property
    */
   @versionClass(version10.class)
   void setHostName(String value);


   /**
    * Return a snapshot of the host's current configuration 
    * (optional).
    * 
    * @return the hostConfig property
    */
   @versionClass(version10.class)
   @optional
   ConfigInfo getHostConfig();


   /**
    * Set the {@code hostConfig} property (optional).
    * 
    * @param value the hostConfig property
    */
   @versionClass(version10.class)
   @optional
   void setHostConfig(ConfigInfo value);


   /**
    * Returns any information available about the current DVS status of the
    * host (optional).
    * 
    * @return the hostDvsStatus property
    */
   @versionClass(version10.class)
   @optional
   @list
   JoinedDvsStatus[] getHostDvsStatus();


   /**
    * Set the {@code hostDvsStatus} property (optional).
    * 
    * @param value the hostDvsStatus property
    */
   @versionClass(version10.class)
   @optional
   @list
   void setHostDvsStatus(JoinedDvsStatus[] value);


   /**
    * Get the Datacenter containing the host (required).
    * 
    * @return the datacenterRef property
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(version10.class)
   ManagedObjectReference getDatacenterRef();


   /**
    * Set the Datacenter containing the host (required).
    * 
    * @param value the datacenterRef property
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(version10.class)
   void setDatacenterRef(ManagedObjectReference value);


   /**
    * Get the ComputeResource owning the host (required).
    * 
    * @return the compResRef property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version10.class)
   ManagedObjectReference getCompResRef();


   /**
    * Set the ComputeResource owning the host (required).
    * 
    * @param value the compResRef property
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version10.class)
   void setCompResRef(ManagedObjectReference value);


   /**
    * Returns runtime information about the host (optional).
    * 
    * @return the runtime property
    */
   @versionClass(version10.class)
   @optional
   RuntimeInfo getRuntime();


   /**
    * Set the {@code runtime} property (optional).
    * 
    * @param value the runtime property
    */
   @versionClass(version10.class)
   @optional
   void setRuntime(RuntimeInfo value);


   /**
    * Returns the system hardware 
    * (optional).
    * 
    * @return the hostHardwareInfo property
    */
   @versionClass(version10.class)
   @optional
   HardwareInfo getHostHardwareInfo();


   /**
    * Set the {@code hostHardwareInfo} property (optional).
    * 
    * @param value the hostHardwareInfo property
    */
   @versionClass(version10.class)
   @optional
   void setHostHardwareInfo(HardwareInfo value);


   /**
    * List of names of the services provided by the host (optional).
    * 
    * @return the servicesProvidedArray property
    */
   @versionClass(version10.class)
   @optional
   @map
   String[] getServicesProvidedArray();


   /**
    * Set the {@code servicesProvidedArray} property (optional).
    * 
    * @param value the servicesProvidedArray property
    */
   @versionClass(version10.class)
   @optional
   @map
   void setServicesProvidedArray(String[] value);


   /**
    * Is this host vMotion-licensed?
    * 
    * @return the vMotionLicensed property
    */
   @versionClass(version10.class)
   boolean isVMotionLicensed();


   /**
    * Set the vMotionLicensed property.
    * 
    * @param value the vMotionLicensed property
    */
   @versionClass(version10.class)
   void setVMotionLicensed(boolean value);


   /**
    * Holds the host XVC licensing fault if any 
    * (optional).
    * 
    * @return the xvcLicensingFault property
    */
   @versionClass(version10.class)
   @optional
   Exception getXvcLicensingFault();


   /**
    * Set the {@code xvcLicensingFault} property (optional).
    * 
    * @param value the xvcLicensingFault property
    */
   @versionClass(version10.class)
   @optional
   void setXvcLicensingFault(Exception value);


   /**
    * Indicates whether host is running mock-up features.
    * 
    * @return the hostUsingMockupFeatures property
    */
   @versionClass(version10.class)
   boolean isHostUsingMockupFeatures();


   /**
    * Set the hostUsingMockupFeatures property.
    * 
    * @param value the hostUsingMockupFeatures property
    */
   @versionClass(version10.class)
   void setHostUsingMockupFeatures(boolean value);


   /**
    * The enhanced CPU compatibility mode active on this host
    * (optional).
    * 
    * @return the evcMode property
    */
   @versionClass(version10.class)
   @optional
   EVCMode getEvcMode();


   /**
    * Set the {@code evcMode} property (optional).
    * 
    * @param value the evcMode property
    */
   @versionClass(version10.class)
   @optional
   void setEvcMode(EVCMode value);


   /**
    * Get the VirtualNics representing the vMotion interfaces of the host
    * (optional).
    * 
    * @return the vMotionVNics property
    */
   @versionClass(version10.class)
   @optional
   @map
   VirtualNic[] getVMotionVNics();


   /**
    * Set the {@code vMotionVNics} property (optional).
    * 
    * @param value the vMotionVNics property
    */
   @versionClass(version10.class)
   @optional
   @map
   void setVMotionVNics(VirtualNic[] value);


   /**
    * Get the VirtualNics representing the management interfaces of the host
    * (optional).
    * 
    * @return the managementVNics property
    */
   @versionClass(version10.class)
   @optional
   @map
   VirtualNic[] getManagementVNics();


   /**
    * Set the {@code managementVNics} property (optional).
    * 
    * @param value the managementVNics property
    */
   @versionClass(version10.class)
   @optional
   @map
   void setManagementVNics(VirtualNic[] value);


   /**
    * The DAS related state of the host.
    * 
    * @return the dasState property
    */
   @versionClass(version10.class)
   int getDasState();


   /**
    * Set the dasState property.
    * 
    * @param value the dasState property
    */
   @versionClass(version10.class)
   void setDasState(int value);

   /**
    * Status of a DVS joined by the host.
    */
   @versionClass(version10.class)
   @wsdlName("VpxVmcheckHostStateJoinedDvsStatus")
   @data
   @propertyOrder({
       "dvsRef",
       "status",
       "hasUplinks"})
   interface JoinedDvsStatus extends DynamicData {

      /**
       * Get a reference to DVS being joined to by host.
       * 
       * @return the dvsRef property
       */
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @versionClass(version10.class)
      ManagedObjectReference getDvsRef();


      /**
       * Set the {@code dvsRef} property.
       * 
       * @param value the dvsRef property
       */
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @versionClass(version10.class)
      void setDvsRef(ManagedObjectReference value);


      /**
       * Get a description of DVS status.
       * 
       * @return the status property
       */
      @versionClass(version10.class)
      String getStatus();


      /**
       * Set the status property.
       * 
       * @param value the status property
       */
      @versionClass(version10.class)
      void setStatus(String value);


      /**
       * True if the host has uplinks on this DVS.
       * 
       * @return the hasUplinks property
       */
      @versionClass(version10.class)
      boolean isHasUplinks();


      /**
       * Set the hasUplinks property.
       * 
       * @param value the hasUplinks property
       */
      @versionClass(version10.class)
      void setHasUplinks(boolean value);
   }
}
