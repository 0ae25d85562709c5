package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.EVCConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object that provides Enhanced VMotion Compatibility (EVC)
 * related functionality for a cluster.
 * 
 */
@managed
@versionClass(version3.class)
@wsdlName("ClusterTransitionalEVCManager")
public interface TransitionalEVCManager extends ExtensibleManagedObject {
   /**
    * The cluster whose EVC configuration is associated with  EVCManager.
    * 
    */
   @readonly
   @name("managedCluster")
   @versionClass(version3.class)
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   void getManagedCluster(
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      Future<ManagedObjectReference> _completion);
   
   /**
    * The cluster whose EVC configuration is associated with  EVCManager.
    * 
    */
   @name("managedCluster")
   public ManagedObjectReference getManagedCluster();

   /**
    * Retrieve the current EVC state of the cluster.
    * 
    */
   @readonly
   @name("evcState")
   @versionClass(version3.class)
   void getEvcState(Future<EVCState> _completion);
   
   /**
    * Retrieve the current EVC state of the cluster.
    * 
    */
   @name("evcState")
   public EVCState getEvcState();

   /**
    * Configures EVC on the cluster.
    * 
    * @param evcModeKey The EVCMode key for the EVC mode to be configured.
    * @throws EVCConfigFault If EVC cannot be configured on the cluster.
    * 
    */
   @versionClass(version3.class)
   @wsdlName("ConfigureEVC_Task")
   @privilege("Host.Inventory.EditCluster")
   @task
   @faults("EVCConfigFault")
   void configureEVC(
      @name("evcModeKey")
      @versionClass(version3.class)
      String evcModeKey,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _completion);
   
   /**
    * Configures EVC on the cluster.
    * 
    * @param evcModeKey The EVCMode key for the EVC mode to be configured.
    * @throws EVCConfigFault If EVC cannot be configured on the cluster.
    * 
    */
   @wsdlName("ConfigureEVC_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference configureEVC(
      String evcModeKey)
      throws EVCConfigFault;

   /**
    * Disable EVC on the cluster.
    * 
    */
   @versionClass(version3.class)
   @wsdlName("DisableEVC_Task")
   @privilege("Host.Inventory.EditCluster")
   @task
   void disableEVC(
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _completion);
   
   /**
    * Disable EVC on the cluster.
    * 
    */
   @wsdlName("DisableEVC_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference disableEVC();

   /**
    * Checks if EVC can be configured on the cluster.
    * 
    * @param evcModeKey The EVCMode key for the EVC mode to be checked.
    * 
    */
   @versionClass(version6.class)
   @wsdlName("CheckConfigureEVC_Task")
   @privilege("System.View")
   @task
   @list
   void checkConfigureEVC(
      @name("evcModeKey")
      @versionClass(version6.class)
      String evcModeKey,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _completion);
   
   /**
    * Checks if EVC can be configured on the cluster.
    * 
    * @param evcModeKey The EVCMode key for the EVC mode to be checked.
    * 
    */
   @wsdlName("CheckConfigureEVC_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference checkConfigureEVC(
      String evcModeKey);

   /**
    * Checks if a host can be added to the cluster without violating
    * the EVC mode configured on the cluster.
    * 
    * @param cnxSpec Parameters for a cnxSpec.
    * @throws InvalidLogin If the login attempt to the host fails.
    * @throws  HostConnectFault If an error occurs when connecting to the host.
    * 
    */
   @versionClass(version6.class)
   @wsdlName("CheckAddHost_Task")
   @privilege("System.View")
   @task
   @list
   @faults({"InvalidLogin", "HostConnectFault"})
   void checkAddHost(
      @name("cnxSpec")
      @versionClass(version6.class)
      ConnectSpec cnxSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _completion);
   
   /**
    * Checks if a host can be added to the cluster without violating
    * the EVC mode configured on the cluster.
    * 
    * @param cnxSpec Parameters for a cnxSpec.
    * @throws InvalidLogin If the login attempt to the host fails.
    * @throws  HostConnectFault If an error occurs when connecting to the host.
    * 
    */
   @wsdlName("CheckAddHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference checkAddHost(
      ConnectSpec cnxSpec)
      throws InvalidLogin, HostConnectFault;

   /**
    * This data object type describes the EVC state of the cluster.
    * 
    */
   @versionClass(version3.class)
   @wsdlName("ClusterTransitionalEVCManagerEVCState")
   @data
   @propertyOrder({
      "supportedEVCMode",
      "currentEVCModeKey",
      "guaranteedCPUFeatures",
      "featureCapability",
      "featureMask",
      "featureRequirement",
   })
   public static class EVCState extends DynamicDataImpl
   {
      // Fixed at 1. Changing it makes Java serialization reject EVCState instances that were
      // written with the old value.
      private static final long serialVersionUID = 1L;
      // Each property is a public field and also has a getter and setter, and both paths use the
      // same storage. Neither validates or copies anything, so a caller that later changes an
      // array it passed in also changes this object.
      public EVCMode[] supportedEVCMode;
      public String currentEVCModeKey;
      public CpuIdInfo[] guaranteedCPUFeatures;
      public FeatureCapability[] featureCapability;
      public FeatureMask[] featureMask;
      public FeatureRequirement[] featureRequirement;

      public EVCState()
      {
      }

      // The parameter order follows @propertyOrder, so keep the two in step when adding a
      // property. Every argument is stored as given, nulls included.
      public EVCState(
         EVCMode[] supportedEVCMode,
         String currentEVCModeKey,
         CpuIdInfo[] guaranteedCPUFeatures,
         FeatureCapability[] featureCapability,
         FeatureMask[] featureMask,
         FeatureRequirement[] featureRequirement)
      {
         this.supportedEVCMode = supportedEVCMode;
         this.currentEVCModeKey = currentEVCModeKey;
         this.guaranteedCPUFeatures = guaranteedCPUFeatures;
         this.featureCapability = featureCapability;
         this.featureMask = featureMask;
         this.featureRequirement = featureRequirement;
      }

      // supportedEVCMode is tagged version5, later than the class's version3 tag. The three
      // feature properties below are tagged version8.
      @list
      @optional
      @versionClass(version5.class)
      public EVCMode[] getSupportedEVCMode()
      {
         return this.supportedEVCMode;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setSupportedEVCMode(EVCMode[] supportedEVCMode)
      {
         this.supportedEVCMode = supportedEVCMode;
      }

      @optional
      @versionClass(version3.class)
      public String getCurrentEVCModeKey()
      {
         return this.currentEVCModeKey;
      }

      @optional
      @versionClass(version3.class)
      public void setCurrentEVCModeKey(String currentEVCModeKey)
      {
         this.currentEVCModeKey = currentEVCModeKey;
      }

      @list
      @optional
      @versionClass(version3.class)
      public CpuIdInfo[] getGuaranteedCPUFeatures()
      {
         return this.guaranteedCPUFeatures;
      }

      @list
      @optional
      @versionClass(version3.class)
      public void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures)
      {
         this.guaranteedCPUFeatures = guaranteedCPUFeatures;
      }

      // featureCapability, featureMask and featureRequirement are annotated @map, while the
      // properties above are annotated @list.
      @map
      @optional
      @versionClass(version8.class)
      public FeatureCapability[] getFeatureCapability()
      {
         return this.featureCapability;
      }

      @map
      @optional
      @versionClass(version8.class)
      public void setFeatureCapability(FeatureCapability[] featureCapability)
      {
         this.featureCapability = featureCapability;
      }

      @map
      @optional
      @versionClass(version8.class)
      public FeatureMask[] getFeatureMask()
      {
         return this.featureMask;
      }

      @map
      @optional
      @versionClass(version8.class)
      public void setFeatureMask(FeatureMask[] featureMask)
      {
         this.featureMask = featureMask;
      }

      @map
      @optional
      @versionClass(version8.class)
      public FeatureRequirement[] getFeatureRequirement()
      {
         return this.featureRequirement;
      }

      @map
      @optional
      @versionClass(version8.class)
      public void setFeatureRequirement(FeatureRequirement[] featureRequirement)
      {
         this.featureRequirement = featureRequirement;
      }


      @Override
      public String toString()
      {
         // 240 is only an initial capacity. StringBuilder grows past it, so a longer result is
         // still complete.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.cluster.TransitionalEVCManager.EVCState");
         objString.append(":\n");
         objString.append("supportedEVCMode = ");
         // append(Object) goes through String.valueOf, so an array prints as its type name and
         // identity hash, not its elements. A null field prints "null". The same holds for the
         // other array fields below.
         objString.append(this.supportedEVCMode);
         objString.append(",\n");
         objString.append("currentEVCModeKey = ");
         objString.append(this.currentEVCModeKey);
         objString.append(",\n");
         objString.append("guaranteedCPUFeatures = ");
         objString.append(this.guaranteedCPUFeatures);
         objString.append(",\n");
         objString.append("featureCapability = ");
         objString.append(this.featureCapability);
         objString.append(",\n");
         objString.append("featureMask = ");
         objString.append(this.featureMask);
         objString.append(",\n");
         objString.append("featureRequirement = ");
         objString.append(this.featureRequirement);
         objString.append("\n");
         // The superclass text comes last, after the "inherited from" marker.
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type stores the result of checking the cluster
    * against the <code>evcModeKey</code> mode for a set of hosts.
    * 
    */
   @versionClass(version6.class)
   @wsdlName("ClusterTransitionalEVCManagerCheckResult")
   @data
   @propertyOrder({
      "evcModeKey",
      "error",
      "host",
   })
   public static class CheckResult extends DynamicDataImpl
   {
      // Fixed at 1. Changing it breaks deserialization of CheckResult instances written earlier.
      private static final long serialVersionUID = 1L;
      // evcModeKey and error carry no @optional tag, unlike host. This class does not enforce
      // that, and either may still be null.
      public String evcModeKey;
      public Exception error;
      public ManagedObjectReference[] host;

      public CheckResult()
      {
      }

      // The parameter order matches @propertyOrder: evcModeKey, error, host. The values are stored
      // as given.
      public CheckResult(
         String evcModeKey,
         Exception error,
         ManagedObjectReference[] host)
      {
         this.evcModeKey = evcModeKey;
         this.error = error;
         this.host = host;
      }

      @versionClass(version6.class)
      public String getEvcModeKey()
      {
         return this.evcModeKey;
      }

      @versionClass(version6.class)
      public void setEvcModeKey(String evcModeKey)
      {
         this.evcModeKey = evcModeKey;
      }

      @versionClass(version6.class)
      public Exception getError()
      {
         return this.error;
      }

      @versionClass(version6.class)
      public void setError(Exception error)
      {
         this.error = error;
      }

      // host is annotated with the HostSystem managed type. Its entries are references, not host
      // objects.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version6.class)
      public ManagedObjectReference[] getHost()
      {
         return this.host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version6.class)
      public void setHost(ManagedObjectReference[] host)
      {
         this.host = host;
      }


      @Override
      public String toString()
      {
         // 120 is a capacity hint only. The builder grows as needed.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.cluster.TransitionalEVCManager.CheckResult");
         objString.append(":\n");
         objString.append("evcModeKey = ");
         objString.append(this.evcModeKey);
         objString.append(",\n");
         objString.append("error = ");
         // This branch is needed because error.getClass() on a null error would throw
         // NullPointerException.
         if (this.error == null) {
            objString.append("null");
         }
         else
         {
            // Only the class name and hash are printed, never error.toString() or its message. For
            // example, a hashCode of 255 yields "java.lang.Exception@ff".
            objString.append(this.error.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.error.hashCode()));
         }
         objString.append(",\n");
         objString.append("host = ");
         // Like the arrays in EVCState, host prints as a type name and identity hash, or "null".
         objString.append(this.host);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
