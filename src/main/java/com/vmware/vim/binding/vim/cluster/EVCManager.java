/*
 * Declares the remote interface for reading and changing a cluster's EVC configuration, plus the
 * two data records it returns. Every operation comes in two forms: an asynchronous overload that
 * takes a Future and returns void, filling the value into that future, and a blocking overload
 * that returns the value directly or throws the declared faults. The configure, disable and check
 * operations are tasks, so both of their forms give back a reference to a Task object, not the
 * operation's own result. EVCState carries the cluster-wide state read through getEvcState.
 * CheckResult pairs a mode key with an error and optional host references. Both records keep their
 * values in public fields, mirrored by getters and setters, and print them through toString.
 */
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
import com.vmware.vim.binding.vim.version.version10;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Interface for configuring Enhanced vMotion Compatibility with the cluster.
 */
@managed
@versionClass(version10.class)
@wsdlName("ClusterEVCManager")
public interface EVCManager extends ExtensibleManagedObject {

/**
 * Get the managed cluster for this EVCManager instance.
 */
   @readonly
   @name("managedCluster")
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   public void
   getManagedCluster(@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") Future<ManagedObjectReference> _result);
   @name("managedCluster")
   public ManagedObjectReference
   getManagedCluster();


/**
 * Gets the cluster wide EVC state.
 */
   @readonly
   @name("evcState")
   @versionClass(version10.class)
   public void
   getEvcState(Future<EVCState> _result);
   /**
    * Blocking read of the evcState property, returning the EVCState record defined below instead
    * of filling a Future.
    */
   @name("evcState")
   public EVCState
   getEvcState();


/**
 * Configures Enhanced vMotion Compatibility for the hosts in the cluster.
 */
   @wsdlName("ConfigureEvcMode_Task")
   @privilege(value = "Host.Inventory.EditCluster")
   @task
   @faults({ "EVCConfigFault" })
   @versionClass(version10.class)
   public void
   configureEvc(
         @name("evcModeKey") @versionClass(version10.class) String evcModeKey,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);
   @wsdlName("ConfigureEvcMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   configureEvc(
         String evcModeKey) throws EVCConfigFault;


/**
 * Disables Enhanced vMotion Compatibility for the hosts in the cluster.
 */
   @wsdlName("DisableEvcMode_Task")
   @privilege(value = "Host.Inventory.EditCluster")
   @task
   @versionClass(version10.class)
   public void
   disableEvc(
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);
   /**
    * Blocking form of DisableEvcMode_Task; unlike configureEvc it takes no mode key and declares
    * no checked faults.
    */
   @wsdlName("DisableEvcMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   disableEvc();


/**
 * Checks whether EVC can be configured for the hosts in the cluster.
 */
   @wsdlName("CheckConfigureEvcMode_Task")
   @privilege(value = "System.View")
   @task
   @list
   @versionClass(version10.class)
   public void
   checkConfigureEvc(
         @name("evcModeKey") @versionClass(version10.class) String evcModeKey,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);
   /**
    * Blocking form of CheckConfigureEvcMode_Task; it requires only the System.View privilege
    * rather than Host.Inventory.EditCluster, and declares no checked faults.
    */
   @wsdlName("CheckConfigureEvcMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   checkConfigureEvc(
         String evcModeKey);


/**
 * Checks whether a standalone host can be added to this cluster under its EVC mode.
 */
   @wsdlName("CheckAddHostEvc_Task")
   @privilege(value = "System.View")
   @task
   @list
   @faults({ "InvalidLogin", "HostConnectFault" })
   @versionClass(version10.class)
   public void
   checkAddHostEvc(
         @name("cnxSpec") @versionClass(version10.class) ConnectSpec cnxSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);
   @wsdlName("CheckAddHostEvc_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   checkAddHostEvc(
         ConnectSpec cnxSpec)  throws InvalidLogin, HostConnectFault;


   /**
    * Cluster wide EVC state.
    */
   @versionClass(version10.class)
   @wsdlName("ClusterEVCManagerEVCState")
   @data
   @propertyOrder({ "supportedEVCMode", "currentEVCModeKey", "guaranteedCPUFeatures", "featureCapability",
         "featureMask", "featureRequirement" })
   public static class EVCState extends DynamicDataImpl {

      // Fixed serialization version identifier for this record.
      private static final long serialVersionUID = 1L;

   /**
    * Supported EVC modes for this cluster.
    */
   @list
   @versionClass(version10.class)
      public EVCMode[]
      getSupportedEVCMode() {
         // Returns the field itself, not a copy, so changes made to the returned array's elements
         // show up in this state and in its toString output.
         return supportedEVCMode;
      }


   @list
   @versionClass(version10.class)
      public void
      setSupportedEVCMode(EVCMode[] supportedEVCMode) {
         // Keeps the caller's array by reference; null is accepted and toString prints it as null.
         this.supportedEVCMode = supportedEVCMode;
      }
      // Public field behind the accessors; code can assign it directly, bypassing the setter.
      public EVCMode[] supportedEVCMode;

   /**
    * Current EVC mode for the cluster as a whole; may be unset.
    */
   @optional
   @versionClass(version10.class)
      public String
      getCurrentEVCModeKey() {
         // May be null when no mode is set; toString then prints the text null.
         return currentEVCModeKey;
      }


   @optional
   @versionClass(version10.class)
      public void
      setCurrentEVCModeKey(String currentEVCModeKey) {
         this.currentEVCModeKey = currentEVCModeKey;
      }
      // Public field behind the optional currentEVCModeKey accessors.
      public String currentEVCModeKey;

/**
 * CPU features guaranteed for the current EVC mode.
 */
   @Deprecated
   @list
   @optional
   @versionClass(version10.class)
   public CpuIdInfo[]
   getGuaranteedCPUFeatures() {
      // Although deprecated, this value is still stored, passed through the full constructor and
      // printed by toString.
      return guaranteedCPUFeatures;
   }

   @Deprecated
   @list
   @optional
   @versionClass(version10.class)
   public void
   setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures) {
      this.guaranteedCPUFeatures = guaranteedCPUFeatures;
   }
   // Public field behind the deprecated accessors; it stays part of @propertyOrder, so it remains
   // in the serialized shape.
   public CpuIdInfo[] guaranteedCPUFeatures;

/**
 * Features supported by the cluster.
 */
   @map
   @optional
   @versionClass(version10.class)
   public FeatureCapability[]
   getFeatureCapability() {
      // Optional, so callers must handle a null array as well as an empty one.
      return featureCapability;
   }


   @map
   @optional
   @versionClass(version10.class)
   public void
   setFeatureCapability(FeatureCapability[] featureCapability) {
      this.featureCapability = featureCapability;
   }
   // Public field behind the featureCapability accessors, held by reference.
   public FeatureCapability[] featureCapability;

/**
 * EVC-relevant feature masks.
 */
   @map
   @optional
   @versionClass(version10.class)
   public FeatureMask[]
   getFeatureMask() {
      // Optional like the other feature arrays; null means the value was not set.
      return featureMask;
   }


   @map
   @optional
   @versionClass(version10.class)
   public void
   setFeatureMask(FeatureMask[] featureMask) {
      this.featureMask = featureMask;
   }
   // Public field behind the featureMask accessors, held by reference.
   public FeatureMask[] featureMask;

/**
 * EVC-relevant feature requirements.
 */
   @map
   @optional
   @versionClass(version10.class)
   public FeatureRequirement[]
   getFeatureRequirement() {
      // Optional; a null return is printed as null by toString rather than as an empty list.
      return featureRequirement;
   }


   @map
   @optional
   @versionClass(version10.class)
   public void
   setFeatureRequirement(FeatureRequirement[] featureRequirement) {
      this.featureRequirement = featureRequirement;
   }
   // Public field behind the featureRequirement accessors, held by reference.
   public FeatureRequirement[] featureRequirement;


      // Leaves every field null; values are then filled in through setters or the public fields.
      public EVCState() {
         super();
      }

      // Parameters follow the @propertyOrder list exactly, and each array is stored by reference
      // without copying.
      public EVCState(
            EVCMode[] supportedEVCMode,
            String currentEVCModeKey,
            CpuIdInfo[] guaranteedCPUFeatures,
            FeatureCapability[] featureCapability,
            FeatureMask[] featureMask,
            FeatureRequirement[] featureRequirement) {
         super();
         this.supportedEVCMode = supportedEVCMode;
         this.currentEVCModeKey = currentEVCModeKey;
         this.guaranteedCPUFeatures = guaranteedCPUFeatures;
         this.featureCapability = featureCapability;
         this.featureMask = featureMask;
         this.featureRequirement = featureRequirement;
      }

      @Override
      public String
      toString() {
         // 320 is only the initial capacity; the builder grows as needed, so long arrays still
         // print in full.
         StringBuilder sb = new StringBuilder(320);
         sb.append("(vim.cluster.EVCState) {\n");
         // dynamicType and dynamicProperty come from DynamicDataImpl and are printed ahead of this
         // record's own properties.
         sb.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");

         sb.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
               // Every array property is printed the same way: null prints as null, otherwise a
               // type tag, one element per line and a closing bracket.
               for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null before
            // it is passed to StringUtil.indent with true.
            sb.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // A comma follows every element but the last: two elements a and b give "a," then
               // "b", each on its own line.
               if ((i < getDynamicProperty().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         // Separates this property from the next; every property except the last is followed by a
         // comma and newline.
         sb.append(",\n");

         sb.append("   ").append("supportedEVCMode = ");
         if(getSupportedEVCMode() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.EVCMode) [\n");
               for (int i = 0; i < getSupportedEVCMode().length; i++) {
            sb.append("      ").append(StringUtil.indent(""+getSupportedEVCMode()[i], true));
               if ((i < getSupportedEVCMode().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         // Appended without a null check because StringBuilder.append prints a null String as the
         // text null.
         sb.append("   ").append("currentEVCModeKey = ").append(getCurrentEVCModeKey())
            .append(",\n");

         // The deprecated field is still printed, in @propertyOrder position.
         sb.append("   ").append("guaranteedCPUFeatures = ");
         if(getGuaranteedCPUFeatures() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.host.CpuIdInfo) [\n");
               for (int i = 0; i < getGuaranteedCPUFeatures().length; i++) {
            sb.append("      ").append(StringUtil.indent(""+getGuaranteedCPUFeatures()[i], true));
               if ((i < getGuaranteedCPUFeatures().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         sb.append("   ").append("featureCapability = ");
         if(getFeatureCapability() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.host.FeatureCapability) [\n");
               // Same element loop as above; an empty array prints as the tag and brackets with no
               // lines between them.
               for (int i = 0; i < getFeatureCapability().length; i++) {
            sb.append("      ").append(StringUtil.indent(""+getFeatureCapability()[i], true));
               if ((i < getFeatureCapability().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         sb.append("   ").append("featureMask = ");
         if(getFeatureMask() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.host.FeatureMask) [\n");
               for (int i = 0; i < getFeatureMask().length; i++) {
            sb.append("      ").append(StringUtil.indent(""+getFeatureMask()[i], true));
               if ((i < getFeatureMask().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         sb.append("   ").append("featureRequirement = ");
         if(getFeatureRequirement() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.vm.FeatureRequirement) [\n");
               for (int i = 0; i < getFeatureRequirement().length; i++) {
            sb.append("      ").append(StringUtil.indent(""+getFeatureRequirement()[i], true));
               if ((i < getFeatureRequirement().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         
         // featureRequirement is the last property, so no comma follows it before the closing
         // brace.
         sb.append("\n}");
         return sb.toString();
      }
   }

   @versionClass(version10.class)
   @wsdlName("ClusterEVCManagerCheckResult")
   @data
   @propertyOrder({ "evcModeKey", "error", "host" })
   public static class CheckResult extends DynamicDataImpl {

      // Fixed serialization version identifier for this record.
      private static final long serialVersionUID = 1L;

   /**
    * The EVC mode key that was checked.
    */
   @versionClass(version10.class)
      public String
      getEvcModeKey() {
         return evcModeKey;
      }


   @versionClass(version10.class)
      public void
      setEvcModeKey(String evcModeKey) {
         this.evcModeKey = evcModeKey;
      }
      // Public field behind the evcModeKey accessors; it is not marked optional, unlike host.
      public String evcModeKey;

   /**
    * The error found by the check.
    */
   @versionClass(version10.class)
      public Exception
      getError() {
         // Typed as Exception, so any exception subtype can be stored; toString prints it as a
         // single value, not as a list.
         return error;
      }


   @versionClass(version10.class)
      public void
      setError(Exception error) {
         this.error = error;
      }
      // Public field behind the error accessors.
      public Exception error;

   // Optional array of references annotated as HostSystem objects; it may be null.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference[]
   getHost() {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version10.class)
   public void
   setHost(ManagedObjectReference[] host) {
      this.host = host;
   }
   // Public field behind the host accessors, held by reference.
   public ManagedObjectReference[] host;


      // Leaves all three fields null until they are set.
      public CheckResult() {
         super();
      }

      // Parameters follow @propertyOrder; the host array is stored by reference.
      public CheckResult(
            String evcModeKey,
            Exception error,
            ManagedObjectReference[] host) {
         super();
         this.evcModeKey = evcModeKey;
         this.error = error;
         this.host = host;
      }

      @Override
      public String
      toString() {
         // 200 is only an initial capacity hint; the builder grows past it as needed.
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.cluster.CheckResult) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");

         sb.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if ((i < getDynamicProperty().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         // A null key prints as the text null, because StringBuilder.append handles null Strings.
         sb.append("   ").append("evcModeKey = ").append(getEvcModeKey())
            .append(",\n");

         sb.append("   ").append("error = ");
         if(getError() == null) {
            sb.append("null");
         } else {
            // The error is indented with false and has no type tag, unlike array elements, which
            // use true and are wrapped in brackets.
            sb.append(StringUtil.indent(""+getError(), false));
         }
         sb.append(",\n");

         sb.append("   ").append("host = ");
         if(getHost() == null) {
            sb.append("null");
         } else {
            // Host references are printed under a HostSystem tag, one per line, with a comma after
            // every element but the last.
            sb.append("(vim.HostSystem) [\n");
               for (int i = 0; i < getHost().length; i++) {
            sb.append("      ").append(StringUtil.indent(""+getHost()[i], true));
               if ((i < getHost().length - 1)) {
                    sb.append(",");
                }
               sb.append("\n");
               }
            sb.append("   ").append("]");
         }
         
         // host is the last property, so it gets no trailing comma before the closing brace.
         sb.append("\n}");
         return sb.toString();
      }
   }

}
