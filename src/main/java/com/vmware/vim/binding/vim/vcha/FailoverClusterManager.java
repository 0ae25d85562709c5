package com.vmware.vim.binding.vim.vcha;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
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
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FailoverClusterManager class manages the VC HA cluster.
 * 
 */
@managed
@wsdlName("FailoverClusterManager")
@fullyQualifiedEvdatixName("vim.vcha.FailoverClusterManager")
@versionClass(version11.class)
public interface FailoverClusterManager extends ManagedObject {
   /**
    * VC HA cluster node role
    * 
    */
   @wsdlName("VchaNodeRole")
   @versionClass(version11.class)
   public static enum VchaNodeRole {
      /**
       * VchaNodeRuntimeInfo.nodeRole is a plain String, not this enum. Its setter stores any
       * string, including one that matches none of these constants.
       */
      active,
      passive,
      witness
   }

   /**
    * VC HA cluster mode 
    * 
    */
   @wsdlName("VchaClusterMode")
   @versionClass(version11.class)
   public static enum VchaClusterMode {
      /**
       * clusterMode in VchaClusterRuntimeInfo is documented as one of these three names but is
       * typed String. Its setter accepts any value, and the manager's setClusterMode also takes a
       * String.
       */
      enabled,
      disabled,
      maintenance
   }

   /**
    * VC HA cluster state 
    * 
    */
   @wsdlName("VchaClusterState")
   @versionClass(version11.class)
   public static enum VchaClusterState {
      /**
       * The String field clusterState is not tied to this enum by type, and its setter stores any
       * value unchecked.
       */
      healthy,
      degraded,
      isolated
   }

   /**
    * Node state 
    * 
    */
   @wsdlName("VchaNodeState")
   @versionClass(version11.class)
   public static enum VchaNodeState {
      /**
       * This is the typed counterpart of the String field nodeState, whose setter stores any value
       * unchecked.
       */
      up,
      down
   }

   /**
    * VC HA cluster node runtime information.
    * 
    */
   @data
   @wsdlName("VchaNodeRuntimeInfo")
   @versionClass(version11.class)
   @propertyOrder({"nodeState", "nodeRole", "nodeIp"})
   public static class VchaNodeRuntimeInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Node state
       */
      public String nodeState;

      /**
       * Node role
       */
      public String nodeRole;

      /**
       * Node IP address
       */
      public String nodeIp;

      // Leaves all three fields null. None of their accessors is marked @optional, unlike nodeInfo
      // in VchaClusterRuntimeInfo.
      public VchaNodeRuntimeInfo() {
      }

      // Arguments are stored as given, with no check against VchaNodeState or VchaNodeRole.
      public VchaNodeRuntimeInfo(
         String nodeState,
         String nodeRole,
         String nodeIp
      ) {
         this.nodeState = nodeState;
         this.nodeRole = nodeRole;
         this.nodeIp = nodeIp;
      }

      /**
       * @return Node state
       */
      @versionClass(version11.class)
      public String getNodeState() {
         return this.nodeState;
      }

      /**
       * 
       * @param nodeState Node state
       */
      @versionClass(version11.class)
      public void setNodeState(String nodeState) {
         // Stores the value unchecked, so a string that is not a VchaNodeState name is kept as is.
         this.nodeState = nodeState;
      }

      /**
       * @return Node role
       */
      @versionClass(version11.class)
      public String getNodeRole() {
         return this.nodeRole;
      }

      /**
       * 
       * @param nodeRole Node role
       */
      @versionClass(version11.class)
      public void setNodeRole(String nodeRole) {
         this.nodeRole = nodeRole;
      }

      /**
       * @return Node IP address
       */
      @versionClass(version11.class)
      public String getNodeIp() {
         return this.nodeIp;
      }

      /**
       * 
       * @param nodeIp Node IP address
       */
      @versionClass(version11.class)
      public void setNodeIp(String nodeIp) {
         this.nodeIp = nodeIp;
      }

      @Override
      public String toString() {
         // 200 is only an initial capacity; longer output simply grows the builder.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vcha.VchaNodeRuntimeInfo) {").append("\n");
         objString.append("   ").append("dynamicType =").append(" ").append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty =").append(" ");
         // Null and empty differ in output. Null prints as null, while an empty array prints
         // "(evdatix.DynamicProperty) [" followed by a line holding only "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            // Null elements print as "null" through string concatenation, and a comma follows
            // every element except the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("nodeState =").append(" ").append(getNodeState()).append(",").append("\n");
         objString.append("   ").append("nodeRole =").append(" ").append(getNodeRole()).append(",").append("\n");
         // nodeIp is the last property, so no trailing comma follows it.
         objString.append("   ").append("nodeIp =").append(" ").append(getNodeIp()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * VC HA cluster runtime information.
    * 
    */
   @data
   @wsdlName("VchaClusterRuntimeInfo")
   @versionClass(version11.class)
   @propertyOrder({"clusterState", "nodeInfo", "clusterMode"})
   public static class VchaClusterRuntimeInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Cluster state
       */
      public String clusterState;

      /**
       * Cluster nodes runtime information.
       */
      public VchaNodeRuntimeInfo[] nodeInfo;

      /**
       * Cluster mode. Cluster mode 
       * can be any one of enabled,
       * disabled or maintenance.
       */
      public String clusterMode;

      public VchaClusterRuntimeInfo() {
      }

      // The nodeInfo array is kept by reference, not copied. Later changes to the caller's array
      // show through this object.
      public VchaClusterRuntimeInfo(
         String clusterState,
         VchaNodeRuntimeInfo[] nodeInfo,
         String clusterMode
      ) {
         this.clusterState = clusterState;
         this.nodeInfo = nodeInfo;
         this.clusterMode = clusterMode;
      }

      /**
       * @return Cluster state
       */
      @versionClass(version11.class)
      public String getClusterState() {
         return this.clusterState;
      }

      /**
       * 
       * @param clusterState Cluster state
       */
      @versionClass(version11.class)
      public void setClusterState(String clusterState) {
         this.clusterState = clusterState;
      }

      /**
       * @return Cluster nodes runtime information.
       */
      @optional @versionClass(version11.class) @list
      public VchaNodeRuntimeInfo[] getNodeInfo() {
         // Returns the stored array itself, so changes made through it alter this object.
         return this.nodeInfo;
      }

      /**
       * 
       * @param nodeInfo Cluster nodes runtime information.
       */
      @optional @versionClass(version11.class) @list
      public void setNodeInfo(VchaNodeRuntimeInfo[] nodeInfo) {
         // Null is allowed because the property is @optional; toString prints it as null.
         this.nodeInfo = nodeInfo;
      }

      /**
       * @return Cluster mode. Cluster mode 
       * can be any one of enabled,
       * disabled or maintenance.
       */
      @versionClass(version11.class)
      public String getClusterMode() {
         return this.clusterMode;
      }

      /**
       * 
       * @param clusterMode Cluster mode. Cluster mode 
       * can be any one of enabled,
       * disabled or maintenance.
       */
      @versionClass(version11.class)
      public void setClusterMode(String clusterMode) {
         // Only this data object changes; the manager's setClusterMode method is not called.
         this.clusterMode = clusterMode;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vcha.VchaClusterRuntimeInfo) {").append("\n");
         objString.append("   ").append("dynamicType =").append(" ").append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty =").append(" ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("clusterState =").append(" ").append(getClusterState()).append(",").append("\n");
         objString.append("   ").append("nodeInfo =").append(" ");
         // Null and empty print differently here. Null prints as null, while an empty array prints
         // the type label and brackets with no entries between them.
         if (getNodeInfo() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.vcha.VchaNodeRuntimeInfo) [").append("\n");
            for (int i = 0; i < getNodeInfo().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getNodeInfo()[i], true));
               // With two nodes, a comma follows only the first entry.
               if (i < getNodeInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         // clusterMode comes last in the property order, so no trailing comma follows it.
         objString.append("   ").append("clusterMode =").append(" ").append(getClusterMode()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * VC HA cluster-wide health information.
    * 
    */
   @data
   @wsdlName("VchaClusterHealth")
   @versionClass(version11.class)
   @propertyOrder({"runtimeInfo", "healthMessages", "additionalInformation"})
   public static class VchaClusterHealth extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * VC HA cluster runtime information.
       */
      public VchaClusterRuntimeInfo runtimeInfo;

      /**
       * Holds the runtime information about the health of the VC HA cluster.
       */
      public LocalizableMessage[] healthMessages;

      /**
       * Holds additional information about the VC HA cluster.
       */
      public LocalizableMessage[] additionalInformation;

      public VchaClusterHealth() {
      }

      public VchaClusterHealth(
         VchaClusterRuntimeInfo runtimeInfo,
         LocalizableMessage[] healthMessages,
         LocalizableMessage[] additionalInformation
      ) {
         // runtimeInfo and both message arrays are stored by reference, not copied.
         this.runtimeInfo = runtimeInfo;
         this.healthMessages = healthMessages;
         this.additionalInformation = additionalInformation;
      }

      /**
       * @return VC HA cluster runtime information.
       */
      @versionClass(version11.class)
      public VchaClusterRuntimeInfo getRuntimeInfo() {
         return this.runtimeInfo;
      }

      /**
       * 
       * @param runtimeInfo VC HA cluster runtime information.
       */
      @versionClass(version11.class)
      public void setRuntimeInfo(VchaClusterRuntimeInfo runtimeInfo) {
         // Unlike the two message arrays, runtimeInfo is not marked @optional, yet the setter
         // accepts null and toString prints it as null.
         this.runtimeInfo = runtimeInfo;
      }

      /**
       * @return Holds the runtime information about the health of the VC HA cluster.
       */
      @optional @versionClass(version11.class) @map
      public LocalizableMessage[] getHealthMessages() {
         return this.healthMessages;
      }

      /**
       * 
       * @param healthMessages Holds the runtime information about the health of the VC HA cluster.
       */
      @optional @versionClass(version11.class) @map
      public void setHealthMessages(LocalizableMessage[] healthMessages) {
         this.healthMessages = healthMessages;
      }

      /**
       * @return Holds additional information about the VC HA cluster.
       */
      @optional @versionClass(version11.class) @map
      public LocalizableMessage[] getAdditionalInformation() {
         return this.additionalInformation;
      }

      /**
       * 
       * @param additionalInformation Holds additional information about the VC HA cluster.
       */
      @optional @versionClass(version11.class) @map
      public void setAdditionalInformation(LocalizableMessage[] additionalInformation) {
         this.additionalInformation = additionalInformation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vcha.VchaClusterHealth) {").append("\n");
         objString.append("   ").append("dynamicType =").append(" ").append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty =").append(" ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("runtimeInfo =").append(" ");
         if (getRuntimeInfo() == null) {
            objString.append("null");
         }
         else {
            // The nested object is appended directly after "runtimeInfo = " rather than on its own
            // line with the six-space prefix used for array entries.
            objString.append(StringUtil.indent("" + getRuntimeInfo(), false));
         }
         objString.append(",").append("\n");
         objString.append("   ").append("healthMessages =").append(" ");
         if (getHealthMessages() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.LocalizableMessage) [").append("\n");
            for (int i = 0; i < getHealthMessages().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHealthMessages()[i], true));
               if (i < getHealthMessages().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("additionalInformation =").append(" ");
         if (getAdditionalInformation() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.LocalizableMessage) [").append("\n");
            for (int i = 0; i < getAdditionalInformation().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getAdditionalInformation()[i], true));
               if (i < getAdditionalInformation().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // additionalInformation is the last property, so no comma precedes this newline.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Methods currently disabled on the cluster.
    * 
    */
   @readonly
   @name("disabledClusterMethod")
   @privilege("System.Read")
   @versionClass(version11.class)
   @list
   @optional
   void 
   getDisabledClusterMethod(
      @optional
      Future<MethodName[]> _done
   );

   // Begin synchronous API methods.

   /**
    * Methods currently disabled on the cluster.
    */
   @name("disabledClusterMethod")
   MethodName[]
   getDisabledClusterMethod();

   // End synchronous API methods.

   /**
    * Sets the cluster mode.
    * 
    * @param mode the cluster mode to set
    * @param _done A future callback for the task tracking the change.
    */
   @wsdlName("setClusterMode_Task")
   @privilege("Global.VCServer")
   @versionClass(version11.class)
   @task
   void 
   setClusterMode(
      @name("mode")
      @versionClass(version11.class)
      String mode,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _done
   );

   // Begin synchronous API methods.

   /**
    * Sets the cluster mode.
    * 
    * @param mode the cluster mode to set
    * @return <code>Task</code> For tracking the change of the cluster mode.
    */
   @wsdlName("setClusterMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   setClusterMode(
      String mode
   );

   // End synchronous API methods.

   /**
    * Gets configured vCMS cluster mode.
    * 
    */
   @wsdlName("getClusterMode")
   @privilege("System.Read")
   @versionClass(version11.class)
   void 
   getClusterMode(
      Future<String> _done
   );

   // Begin synchronous API methods.

   /**
    * Gets configured vCMS cluster mode.
    * 
    */
   @wsdlName("getClusterMode")
   String
   getClusterMode();

   // End synchronous API methods.

   /**
    * Fetches the cluster-wide and the per node health information.
    * 
    */
   @wsdlName("GetVchaClusterHealth")
   @privilege("System.Read")
   @versionClass(version11.class)
   void 
   getClusterHealth(
      Future<VchaClusterHealth> _done
   );

   // Begin synchronous API methods.

   /**
    * Fetches the cluster-wide and the per node health information.
    * 
    * @return Cluster-wide health information.
    */
   @wsdlName("GetVchaClusterHealth")
   VchaClusterHealth
   getClusterHealth();

   // End synchronous API methods.

   /**
    * Initiates a failover of the cluster.
    * 
    * @param planned If true, initiates
    * a planned failover. If false,
    * initiates a forced failover.
    * @param _done A future callback for the task tracking the failover.
    */
   @wsdlName("initiateFailover_Task")
   @privilege("Global.VCServer")
   @versionClass(version11.class)
   @task
   void 
   initiateFailover(
      @name("planned")
      @versionClass(version11.class)
      boolean planned,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _done
   );

   // Begin synchronous API methods.

   /**
    * Initiates a failover of the cluster.
    * 
    * @param planned If true, initiates
    * a planned failover. If false,
    * initiates a forced failover.
    * @return <code>Task</code> For tracking the initiated VC HA failover.
    */
   @wsdlName("initiateFailover_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   initiateFailover(
      boolean planned
   );

   // End synchronous API methods.

} // interface FailoverClusterManager
