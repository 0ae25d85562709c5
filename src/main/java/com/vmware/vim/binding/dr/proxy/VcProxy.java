/*
 * Declares the proxy interface for cluster VM HA operations and the data classes those operations
 * exchange. getClusterConfigInfo takes an array of cluster references and delivers an array of
 * ClusterOpResult through its Future argument instead of a return value. Each ClusterOpResult
 * inherits result and fault from OpResult and adds the cluster reference, and its result slot can
 * hold a ClusterDasConfigInfo because that class extends ResultBase. reconfigureVmHaSettings takes
 * ClusterDasConfigSpec entries, each a cluster plus per-VM DAS specs, and delivers a reference
 * annotated as a Task through its Future. Every data class here prints itself with the nested,
 * comma-separated layout used in ServiceProxyBase.
 */
package com.vmware.vim.binding.dr.proxy;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Proxy object for VC interfaces.
 *
 */
@fullyQualifiedEvdatixName("dr.proxy.VcProxy")
@managed
@versionClass(version16.class)
@wsdlName("DrProxyVcProxy")
public interface VcProxy extends ServiceProxyBase {

   /**
    * Return VM HA configuration info for VMs under given clusters.
    *
    */
   @versionClass(version16.class)
   @wsdlName("GetClusterConfigInfo")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @list
   void getClusterConfigInfo(
      @name("cluster")
      @versionClass(version16.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @map ManagedObjectReference[] cluster,
      @list Future<ClusterOpResult[]> _returnValue
      );

   /**
    * Reconfigure VM HA settings of the given clusters; runs as a task.
    *
    */
   @versionClass(version16.class)
   @wsdlName("ReconfigureVmHaSettings_Task")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   void reconfigureVmHaSettings(
      @name("spec")
      @versionClass(version16.class)
      @list
      ClusterDasConfigSpec[] spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _returnValue
      );

   /**
    * ClusterDasConfigInfo information of two items, its cluster DAS config and its VM DAS override option.
    *
    */
   @versionClass(version0.class)
   @wsdlName("DrProxyVcProxyClusterDasConfigInfo")
   @data
   @propertyOrder({"dasConfig", "dasVmConfig"})
   class ClusterDasConfigInfo extends ServiceProxyBase.ResultBase {

      // Fixed so serialized instances of this payload stay readable by this class.
      private static final long serialVersionUID = 1L;

      // Cluster-wide DAS configuration, whose accessors carry no optional marker, unlike those of
      // dasVmConfig.
      public DasConfigInfo dasConfig;
      // Per-VM overrides; null and empty are distinct here, since toString prints null for the
      // former and only the bracket header and closing bracket for the latter.
      public DasVmConfigInfo[] dasVmConfig;


      // Leaves both fields null until they are set through setters or direct field writes.
      public ClusterDasConfigInfo() {}

      // The array reference is stored without copying, so later changes to the caller's array are
      // visible through this object.
      public ClusterDasConfigInfo(
            DasConfigInfo dasConfig,
            DasVmConfigInfo[] dasVmConfig) {
         this.dasConfig = dasConfig;
         this.dasVmConfig = dasVmConfig;
      }

      @versionClass(version0.class)
      public DasConfigInfo getDasConfig() {
         return this.dasConfig;
      }

      @versionClass(version0.class)
      public void setDasConfig(DasConfigInfo dasConfig) {
         this.dasConfig = dasConfig;
      }

      // Returns the stored array itself, so changing its elements changes this object's state.
      @map
      @optional
      @versionClass(version0.class)
      public DasVmConfigInfo[] getDasVmConfig() {
         return this.dasVmConfig;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig) {
         this.dasVmConfig = dasVmConfig;
      }

      @Override
      public String toString() {
         // 160 is a starting capacity only, and each dasVmConfig entry makes the string grow past
         // it.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.proxy.ClusterDasConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {objString.append(",");}
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dasConfig = ");
         if (getDasConfig() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDasConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dasVmConfig = ");
         // A null array short-circuits to the word null, so the loop below runs only on a non-null
         // array.
         if (getDasVmConfig() == null) {
            objString.append("null");
         } else {
            // For two entries this prints the typed header, two indented element lines with a
            // comma after the first only, and then the closing bracket.
            objString.append("(vim.cluster.DasVmConfigInfo) [\n");
            for (int i=0; i<getDasVmConfig().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDasVmConfig()[i], true));
               if (i < getDasVmConfig().length - 1) {objString.append(",");}
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Operation result for a single cluster.
    *
    */
   @versionClass(version0.class)
   @wsdlName("DrProxyVcProxyClusterOpResult")
   @data
   @propertyOrder("cluster")
   class ClusterOpResult extends ServiceProxyBase.OpResult {

      /**
       * Fixed so serialized per-cluster results stay readable by this class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Names the cluster that the inherited result or fault belongs to, and is set only through
       * the three-argument constructor, setCluster or a direct field write.
       */
      public ManagedObjectReference cluster;


      /**
       * Leaves result, fault and cluster all null.
       */
      public ClusterOpResult() {}

      public ClusterOpResult(
            ServiceProxyBase.ResultBase result,
            Exception fault,
            ManagedObjectReference cluster) {
         // Hands result and fault to the OpResult constructor so those inherited fields are set
         // there, then fills in cluster, which the superclass does not know about.
         super(
            result,
            fault);
         this.cluster = cluster;
      }

      /**
       * Annotated as a ClusterComputeResource reference, the same type the getClusterConfigInfo
       * parameter carries.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version0.class)
      public ManagedObjectReference getCluster() {
         return this.cluster;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version0.class)
      public void setCluster(ManagedObjectReference cluster) {
         this.cluster = cluster;
      }

      /**
       * The propertyOrder on this class lists only cluster, and toString prints the inherited
       * result and fault first and cluster last.
       */
      @Override
      public String toString() {
         // 200 gives room for one more property than OpResult's 160.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.proxy.ClusterOpResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {objString.append(",");}
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("result = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getResult(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
         }
         // Unlike in OpResult.toString, the fault line here ends with a comma because cluster
         // follows, and the cluster line ends with the bare newline instead.
         objString.append(",\n");
         objString.append("   ").append("cluster = ");
         if (getCluster() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCluster(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * ClusterDasConfigSpec information of a cluster and a set of its VM DAS configs.
    *
    */
   @versionClass(version0.class)
   @wsdlName("DrProxyVcProxyClusterDasConfigSpec")
   @data
   @propertyOrder({"cluster", "dasVmSpec"})
   class ClusterDasConfigSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      // Fixed so serialized specs stay readable by this class.
      private static final long serialVersionUID = 1L;

      // The cluster that the entries in dasVmSpec go with, annotated as a ClusterComputeResource
      // reference.
      public ManagedObjectReference cluster;
      // Per-VM change specs, marked as a list rather than the map marker that dasVmConfig carries
      // in ClusterDasConfigInfo.
      public DasVmConfigSpec[] dasVmSpec;


      public ClusterDasConfigSpec() {}

      // Both references are stored as given, and the dasVmSpec array is shared with the caller
      // rather than copied.
      public ClusterDasConfigSpec(
            ManagedObjectReference cluster,
            DasVmConfigSpec[] dasVmSpec) {
         this.cluster = cluster;
         this.dasVmSpec = dasVmSpec;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version0.class)
      public ManagedObjectReference getCluster() {
         return this.cluster;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version0.class)
      public void setCluster(ManagedObjectReference cluster) {
         this.cluster = cluster;
      }

      // Returns the stored array itself, so edits to its elements change what this spec later
      // carries.
      @list
      @versionClass(version0.class)
      public DasVmConfigSpec[] getDasVmSpec() {
         return this.dasVmSpec;
      }

      @list
      @versionClass(version0.class)
      public void setDasVmSpec(DasVmConfigSpec[] dasVmSpec) {
         this.dasVmSpec = dasVmSpec;
      }

      @Override
      public String toString() {
         // For an empty dasVmSpec the loop runs zero times, so that property prints as the typed
         // header followed directly by an indented closing bracket, while a null array prints as
         // null.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.proxy.ClusterDasConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {objString.append(",");}
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("cluster = ");
         if (getCluster() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCluster(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dasVmSpec = ");
         // Same null-versus-array split as for dasVmConfig, so callers reading the text can tell
         // an unset spec list from an empty one.
         if (getDasVmSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.DasVmConfigSpec) [\n");
            for (int i=0; i<getDasVmSpec().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDasVmSpec()[i], true));
               if (i < getDasVmSpec().length - 1) {objString.append(",");}
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
