/*
 * Describes the agent state on one cluster host: a reference to the host, a node name, and
 * configuration and runtime state strings. Constructors and setters assign the public fields
 * directly, and getters return them unchanged. The nested DasState enum names agent states from
 * uninitialized to nodeFailed, while the two state fields stay plain strings that this class
 * stores without comparing to the enum. toString prints the inherited dynamic fields, then the
 * host reference nested and indented, then the three strings inline.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasAamNodeState data object represents HA agent state 
 * associated with the hostSystem.
*/ 
@versionClass(version5.class)
@wsdlName("ClusterDasAamNodeState")
@Deprecated
@data
@propertyOrder({ "host", "name", "configState", "runtimeState" })
public class DasAamNodeState extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /** 
    * Host that this NodeState represents
    */ 
   public ManagedObjectReference host;

   /** 
    * Node name
    */ 
   public String name;

   /** 
    * Configuration state in vCenter
    */ 
   public String configState;

   /** 
    * Runtime state in agent
    */ 
   public String runtimeState;

   public DasAamNodeState() {
   }

   // Arguments follow the propertyOrder annotation (host, name, configState, runtimeState), and
   // none is checked, so any of them may be null.
   public DasAamNodeState(
      ManagedObjectReference host,
      String name,
      String configState,
      String runtimeState
   ) {
      this.host = host;
      this.name = name;
      this.configState = configState;
      this.runtimeState = runtimeState;
   }

   // The annotation marks this reference as pointing to a HostSystem managed object; the getter
   // itself returns the field as stored.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   @Deprecated
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   @Deprecated
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version5.class)
   @Deprecated
   public String getName() {
      return this.name;
   }

   @versionClass(version5.class)
   @Deprecated
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version5.class)
   @Deprecated
   public String getConfigState() {
      return this.configState;
   }

   @versionClass(version5.class)
   @Deprecated
   public void setConfigState(String configState) {
      this.configState = configState;
   }

   @versionClass(version5.class)
   @Deprecated
   public String getRuntimeState() {
      return this.runtimeState;
   }

   @versionClass(version5.class)
   @Deprecated
   public void setRuntimeState(String runtimeState) {
      this.runtimeState = runtimeState;
   }

   /**
    * The DasState enum defines the running state of the agent on host.
    
    */ 
   @versionClass(version5.class)
   @wsdlName("ClusterDasAamNodeStateDasState")
   public enum DasState {
      /** 
       * Agent in uninitialized state.
      */ 
      uninitialized,

      /** 
       * Agent initialized.
      */ 
      initialized,

      /** 
       * Agent is being configured.
      */ 
      configuring,

      /** 
       * Agent is being unconfigured.
      */ 
      unconfiguring,

      /** 
       * Agent is initialized and running.
      */ 
      running,

      /** 
       * Agent encountered a fatal error and can not continue.
      */ 
      error,

      /** 
       * Agent shutdown.
      */ 
      agentShutdown,

      /** 
       * Agent failed, but the host on which the agent was running is still up.
      */ 
      nodeFailed
   }

   public String toString() {
      // 240 only sizes the initial buffer; longer output still fits because the builder grows.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.DasAamNodeState) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++){
            // The empty-string concatenation makes each dynamic property print through its own
            // toString, or as null, before it is indented.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null host prints as null; otherwise its text goes through StringUtil.indent with the
      // false flag, where array elements use true.
      if (this.getHost() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""+this.getHost(),false));
      objString.append(",\n");
      // The strings go straight to the builder, which writes a null String as the four letters
      // null, so an unset name shows as "name = null,".
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("configState = ").append(this.getConfigState()).append(",\n");
      // runtimeState comes last in propertyOrder, so its line ends without a comma.
      objString.append("   ").append("runtimeState = ").append(this.getRuntimeState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
