/*
 * Declares a managed object for setting up, reading and removing a cluster of active, passive and
 * witness nodes, along with the data classes its operations take and return. Every operation
 * appears twice under one wsdl name: an asynchronous form that hands its result to a Future, and a
 * synchronous form that returns the result. The operations marked @task yield a reference typed as
 * a Task object. The input specs nest: VchaClusterDeploymentSpec bundles passive, witness, source
 * and network specs, and VchaClusterNetworkSpec pairs a witness NodeNetworkSpec with a
 * PassiveNodeNetworkSpec. getConfig returns a VchaClusterConfigInfo built from FailoverNodeInfo,
 * WitnessNodeInfo and a state string, and every data class is a mutable holder whose toString
 * nests its children's toString output as indented text.
 */
package com.vmware.vim.binding.vim.vcha;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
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
 * Managed object that sets up, inspects and tears down a VCHA cluster made of
 * an active, a passive and a witness node.
 */
@managed
@versionClass(version11.class)
@wsdlName("FailoverClusterConfigurator")
public interface FailoverClusterConfigurator extends ManagedObject {
   /**
    * Synchronous read of the disabledConfigureMethod property, returning an array of MethodName.
    * The asynchronous form further down marks the same property optional, list-valued and
    * read-only, so code that reads it should not assume the array is non-null.
    */
   @name("disabledConfigureMethod")
   public MethodName[] getDisabledConfigureMethod();

   /**
    * Prepares the cluster network of the VCHA cluster; the task reference is
    * delivered through {@code result}.
    */
   @versionClass(version11.class)
   @wsdlName("prepareVcha_Task")
   @privilege("Global.VCServer")
   @task
   public void prepare(@name("networkSpec") @versionClass(version11.class) VchaClusterNetworkSpec networkSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous counterpart of the asynchronous prepare above. It shares the wsdl name
    * prepareVcha_Task, so both forms map to one wire operation, and it returns the Task reference
    * directly instead of through a Future. Unlike the asynchronous form, it carries no privilege
    * or version annotation of its own.
    */
   @wsdlName("prepareVcha_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference prepare(VchaClusterNetworkSpec networkSpec);

   /**
    * Deploys the passive and witness nodes of the VCHA cluster; the task
    * reference is delivered through {@code result}.
    */
   @versionClass(version11.class)
   @wsdlName("deployVcha_Task")
   @privilege("Global.VCServer")
   @task
   public void deploy(@name("deploymentSpec") @versionClass(version11.class) VchaClusterDeploymentSpec deploymentSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous twin of deploy under the same wire name, deployVcha_Task. The caller receives the
    * reference typed as a Task, which is the same kind of value the asynchronous form passes to
    * its Future.
    */
   @wsdlName("deployVcha_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deploy(VchaClusterDeploymentSpec deploymentSpec);

   /**
    * Asynchronous read of the same disabledConfigureMethod property as the synchronous getter
    * above. The MethodName array arrives through result, and the parameter annotation marks result
    * itself as optional.
    */
   @readonly
   @name("disabledConfigureMethod")
   @versionClass(version11.class)
   @optional
   @list
   public void getDisabledConfigureMethod(@optional Future<MethodName[]> result);

   /**
    * Configures the VCHA cluster from the passive and witness node addresses;
    * the task reference is delivered through {@code result}.
    */
   @versionClass(version11.class)
   @wsdlName("configureVcha_Task")
   @privilege("Global.VCServer")
   @task
   public void configure(@name("configSpec") @versionClass(version11.class) VchaClusterConfigSpec configSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous form of configure, mapped to configureVcha_Task. It takes the same
    * VchaClusterConfigSpec, which holds only two address strings, and returns the Task reference
    * directly.
    */
   @wsdlName("configureVcha_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference configure(VchaClusterConfigSpec configSpec);

   /**
    * Creates the passive node from the given source node; the task reference
    * is delivered through {@code result}.
    */
   @versionClass(version11.class)
   @wsdlName("createPassiveNode_Task")
   @privilege("Global.VCServer")
   @task
   public void createPassiveNode(@name("passiveDeploymentSpec") @versionClass(version11.class) PassiveNodeDeploymentSpec passiveDeploymentSpec,
         @name("sourceVcSpec") @versionClass(version11.class) SourceNodeSpec sourceVcSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous form of createPassiveNode, taking its two specs in the same order as the
    * asynchronous form: the PassiveNodeDeploymentSpec first, then the SourceNodeSpec. Both
    * parameters are object types, and swapping them is a compile error because the two types are
    * unrelated.
    */
   @wsdlName("createPassiveNode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createPassiveNode(PassiveNodeDeploymentSpec passiveDeploymentSpec, SourceNodeSpec sourceVcSpec);

   /**
    * Creates the witness node from the given source node; the task reference
    * is delivered through {@code result}.
    */
   @versionClass(version11.class)
   @wsdlName("createWitnessNode_Task")
   @privilege("Global.VCServer")
   @task
   public void createWitnessNode(@name("witnessDeploymentSpec") @versionClass(version11.class) NodeDeploymentSpec witnessDeploymentSpec,
         @name("sourceVcSpec") @versionClass(version11.class) SourceNodeSpec sourceVcSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous form of createWitnessNode. The witness spec is typed as the base
    * NodeDeploymentSpec, so it has no failoverIpSettings. A PassiveNodeDeploymentSpec still
    * compiles here because it is a subclass.
    */
   @wsdlName("createWitnessNode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createWitnessNode(NodeDeploymentSpec witnessDeploymentSpec, SourceNodeSpec sourceVcSpec);

   /**
    * Retrieves the VCHA cluster configuration.
    */
   @versionClass(version11.class)
   @wsdlName("getVchaConfig")
   @privilege("System.Read")
   public void getConfig(Future<VchaClusterConfigInfo> result);

   @wsdlName("getVchaConfig")
   public VchaClusterConfigInfo getConfig();

   /**
    * Destroys the VCHA cluster; the task reference is delivered through
    * {@code result}.
    */
   @versionClass(version11.class)
   @wsdlName("destroyVcha_Task")
   @privilege("Global.VCServer")
   @task
   public void destroy(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous destroy. It takes no spec at all, unlike every other task operation in this
    * interface, and returns the Task reference mapped to destroyVcha_Task.
    */
   @wsdlName("destroyVcha_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference destroy();

   /**
    * Cluster network settings for the active node.
    */
   @versionClass(version11.class)
   @wsdlName("ClusterNetworkConfigSpec")
   @data
   @propertyOrder( { "networkPortGroup", "ipSettings" })
   public static class ClusterNetworkConfigSpec extends DynamicDataImpl {
      // Port group reference for the cluster network. Its accessors tag it as a Network managed
      // object, and it stays null until the two-argument constructor, the setter or direct field
      // access fills it.
      public ManagedObjectReference networkPortGroup;
      // IP settings that go with networkPortGroup. The field is not marked optional on its
      // accessors, but nothing in this class prevents it from being null.
      public IPSettings ipSettings;
   
      // No-argument constructor that leaves both fields null, for code that fills the object
      // through setters or the public fields.
      public ClusterNetworkConfigSpec() {}
   
      // Stores both arguments by reference with no checks. A null is accepted for either one and
      // later prints as null in toString.
      public ClusterNetworkConfigSpec(ManagedObjectReference networkPortGroup, IPSettings ipSettings) {
         this.networkPortGroup = networkPortGroup;
         this.ipSettings = ipSettings;
      }
   
      // The managedObjectType tag states which kind of object the reference is meant to point to.
      // The setter below carries the same tag, so the getter and setter annotations should change
      // together.
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version11.class)
      public ManagedObjectReference getNetworkPortGroup() { return this.networkPortGroup; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version11.class)
      public void setNetworkPortGroup(ManagedObjectReference networkPortGroup) { this.networkPortGroup = networkPortGroup; }
   
      @versionClass(version11.class)
      public IPSettings getIpSettings() { return this.ipSettings; }
   
      @versionClass(version11.class)
      public void setIpSettings(IPSettings ipSettings) { this.ipSettings = ipSettings; }
   
      @Override
      public String toString() {
         // The capacity of 160 is only a starting size. StringBuilder grows as needed, so a long
         // nested ipSettings rendering only causes a resize.
         final StringBuilder buf = new StringBuilder(160);
         // The header names the type as vim.vcha.ClusterNetworkConfigSpec rather than by its Java
         // class name. Each toString in this interface follows that form.
         buf.append("(vim.vcha.ClusterNetworkConfigSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         // getDynamicType is appended without a null check. StringBuilder.append writes the text
         // null when the value is absent, so this line cannot throw on a missing type.
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         // A null array prints "null". An empty array prints the header and closing bracket with
         // no entries: "(evdatix.DynamicProperty) [\n   ]".
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            // Each entry is turned into text with "" + entry, which yields null for a null element
            // instead of throwing. The text is then passed through StringUtil.indent with true,
            // while the field values further down use false.
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               // Commas go only between entries. With two entries, ii=0 satisfies 0<1 and gets a
               // comma, while ii=1 fails 1<1 and gets none, so the list never ends with a trailing
               // comma.
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("networkPortGroup = ");
         // Field values follow one pattern: the literal null when absent, otherwise the child's
         // own toString passed through StringUtil.indent with false. Nested data objects therefore
         // print their own bracketed blocks inside this one.
         if(getNetworkPortGroup() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getNetworkPortGroup(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("ipSettings = ");
         if(getIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getIpSettings(), false));
         }
         // The last field ends with a bare newline rather than a comma. With both fields null, the
         // tail reads networkPortGroup = null, a line break, ipSettings = null, another line
         // break, then the closing brace.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      // Version id used by Java serialization. It is 1L in every data class in this interface.
      private static final long serialVersionUID = 1L;
   }

   /**
    * Source node a new VCHA node is cloned from.
    */
   @versionClass(version11.class)
   @wsdlName("SourceNodeSpec")
   @data
   @propertyOrder( { "managementVc", "activeVc" })
   public static class SourceNodeSpec extends DynamicDataImpl {
      // Locator for the management server. It is printed in toString through its own toString,
      // indented.
      public ServiceLocator managementVc;
      // Reference tagged by its accessors as a VirtualMachine managed object. Neither accessor is
      // marked optional.
      public ManagedObjectReference activeVc;
   
      // Leaves managementVc and activeVc null until they are set.
      public SourceNodeSpec() {}
   
      // Argument order follows @propertyOrder: managementVc first, then activeVc. The two types
      // differ, so a swap fails to compile.
      public SourceNodeSpec(ServiceLocator managementVc, ManagedObjectReference activeVc) {
         this.managementVc = managementVc;
         this.activeVc = activeVc;
      }
   
      @versionClass(version11.class)
      public ServiceLocator getManagementVc() { return this.managementVc; }
   
      @versionClass(version11.class)
      public void setManagementVc(ServiceLocator managementVc) { this.managementVc = managementVc; }
   
      // The getter and setter both carry the VirtualMachine tag and version11, matching how the
      // other reference accessors in this interface are annotated in pairs.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version11.class)
      public ManagedObjectReference getActiveVc() { return this.activeVc; }
   
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version11.class)
      public void setActiveVc(ManagedObjectReference activeVc) { this.activeVc = activeVc; }
   
      @Override
      public String toString() {
         // Same layout as ClusterNetworkConfigSpec.toString: header, dynamicType, the
         // dynamicProperty list, then managementVc and activeVc, each shown as null or as indented
         // text.
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.vcha.SourceNodeSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               // Same separator rule as above: a comma after each entry except the last, so one
               // entry prints with no comma at all.
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("managementVc = ");
         if(getManagementVc() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getManagementVc(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("activeVc = ");
         if(getActiveVc() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getActiveVc(), false));
         }
         // The newline before the closing brace replaces the comma that would otherwise follow
         // activeVc.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Network settings of a node.
    */
   @versionClass(version11.class)
   @wsdlName("NodeNetworkSpec")
   @data
   @propertyOrder("ipSettings")
   public static class NodeNetworkSpec extends DynamicDataImpl {
      /**
       * The only field. PassiveNodeNetworkSpec inherits it and adds failoverIpSettings.
       */
      public IPSettings ipSettings;
   
      public NodeNetworkSpec() {}
   
      /**
       * PassiveNodeNetworkSpec's two-argument constructor delegates here to set ipSettings.
       */
      public NodeNetworkSpec(IPSettings ipSettings) {
         this.ipSettings = ipSettings;
      }
   
      @versionClass(version11.class)
      public IPSettings getIpSettings() { return this.ipSettings; }
   
      @versionClass(version11.class)
      public void setIpSettings(IPSettings ipSettings) { this.ipSettings = ipSettings; }
   
      @Override
      public String toString() {
         // The capacity is 120, lower than in the sibling classes, because only one field follows
         // the dynamic properties. It is a size hint only.
         final StringBuilder buf = new StringBuilder(120);
         buf.append("(vim.vcha.NodeNetworkSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("ipSettings = ");
         // A null ipSettings prints the literal null. Otherwise the IPSettings toString is
         // indented under the key.
         if(getIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getIpSettings(), false));
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Network settings of the passive node, with optional failover IP settings.
    */
   @versionClass(version11.class)
   @wsdlName("PassiveNodeNetworkSpec")
   @data
   @propertyOrder("failoverIpSettings")
   public static class PassiveNodeNetworkSpec extends NodeNetworkSpec {
      public IPSettings failoverIpSettings;
   
      /**
       * Leaves both the inherited ipSettings and failoverIpSettings null.
       */
      public PassiveNodeNetworkSpec() {}
   
      public PassiveNodeNetworkSpec(IPSettings ipSettings, IPSettings failoverIpSettings) {
         // super sets ipSettings first, and then this class stores its own field. The order does
         // not matter here, because neither step reads the other's field.
         super(ipSettings);
         this.failoverIpSettings = failoverIpSettings;
      }
   
      @versionClass(version11.class)
      @optional
      public IPSettings getFailoverIpSettings() { return this.failoverIpSettings; }
   
      @versionClass(version11.class)
      @optional
      public void setFailoverIpSettings(IPSettings failoverIpSettings) { this.failoverIpSettings = failoverIpSettings; }
   
      /**
       * Replaces the parent's toString entirely instead of calling super.toString, so it prints
       * ipSettings itself. A field later added to NodeNetworkSpec would not appear here until it
       * is copied in.
       */
      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(160);
         // Because this override writes the header, an instance held in a field typed
         // NodeNetworkSpec still prints as vim.vcha.PassiveNodeNetworkSpec through dynamic
         // dispatch.
         buf.append("(vim.vcha.PassiveNodeNetworkSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("ipSettings = ");
         if(getIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getIpSettings(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         // Printed after the inherited field, following the order in which the fields are declared
         // down the class hierarchy.
         buf.append("failoverIpSettings = ");
         if(getFailoverIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getFailoverIpSettings(), false));
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Network settings of the witness and passive nodes.
    */
   @versionClass(version11.class)
   @wsdlName("VchaClusterNetworkSpec")
   @data
   @propertyOrder( { "witnessNetworkSpec", "passiveNetworkSpec" })
   public static class VchaClusterNetworkSpec extends DynamicDataImpl {
      // Witness settings, typed as the base NodeNetworkSpec. A PassiveNodeNetworkSpec also fits
      // here because it is a subclass, so the field type alone does not keep failover settings off
      // the witness.
      public NodeNetworkSpec witnessNetworkSpec;
      // Passive settings, typed as the subclass so that failoverIpSettings is available.
      public PassiveNodeNetworkSpec passiveNetworkSpec;
   
      public VchaClusterNetworkSpec() {}
   
      // Argument order is witness first, then passive, matching @propertyOrder. Swapping them
      // compiles whenever both arguments are PassiveNodeNetworkSpec instances, and fails only when
      // the passive slot receives a plain NodeNetworkSpec.
      public VchaClusterNetworkSpec(NodeNetworkSpec witnessNetworkSpec, PassiveNodeNetworkSpec passiveNetworkSpec) {
         this.witnessNetworkSpec = witnessNetworkSpec;
         this.passiveNetworkSpec = passiveNetworkSpec;
      }
   
      @versionClass(version11.class)
      public NodeNetworkSpec getWitnessNetworkSpec() { return this.witnessNetworkSpec; }
   
      @versionClass(version11.class)
      public void setWitnessNetworkSpec(NodeNetworkSpec witnessNetworkSpec) { this.witnessNetworkSpec = witnessNetworkSpec; }
   
      @versionClass(version11.class)
      public PassiveNodeNetworkSpec getPassiveNetworkSpec() { return this.passiveNetworkSpec; }
   
      @versionClass(version11.class)
      public void setPassiveNetworkSpec(PassiveNodeNetworkSpec passiveNetworkSpec) { this.passiveNetworkSpec = passiveNetworkSpec; }
   
      @Override
      public String toString() {
         // Capacity 160 presizes the buffer for two nested specs. Their multi-line renderings
         // usually push it past that size.
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.vcha.VchaClusterNetworkSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("witnessNetworkSpec = ");
         if(getWitnessNetworkSpec() == null) {
            buf.append("null");
         }else {
            // The witness spec's own multi-line toString is indented under this key, so the output
            // gains one nesting level per contained data object.
            buf.append(StringUtil.indent("" + getWitnessNetworkSpec(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("passiveNetworkSpec = ");
         if(getPassiveNetworkSpec() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getPassiveNetworkSpec(), false));
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Deployment settings for a passive or witness node.
    */
   @versionClass(version11.class)
   @wsdlName("NodeDeploymentSpec")
   @data
   @propertyOrder( { "esxHost", "datastore", "publicNetworkPortGroup", "clusterNetworkPortGroup", "folder", "resourcePool", "managementVc", "nodeName", "ipSettings" })
   public static class NodeDeploymentSpec extends DynamicDataImpl {
      // Target host reference, tagged HostSystem and marked optional on its accessors.
      public ManagedObjectReference esxHost;
      // Datastore reference, optional on its accessors.
      public ManagedObjectReference datastore;
      // Port group for the public network. Like clusterNetworkPortGroup below, it is tagged
      // Network and marked optional.
      public ManagedObjectReference publicNetworkPortGroup;
      public ManagedObjectReference clusterNetworkPortGroup;
      // Folder reference. Unlike the other references in this class, its accessors are not marked
      // optional.
      public ManagedObjectReference folder;
      // Resource pool reference, optional on its accessors.
      public ManagedObjectReference resourcePool;
      // Optional locator for the management server, of the same type SourceNodeSpec uses for its
      // managementVc.
      public ServiceLocator managementVc;
      // Node name, not marked optional. toString appends it raw, so a null prints as null.
      public String nodeName;
      // IP settings for the node, not marked optional on its accessors.
      public IPSettings ipSettings;
   
      // Leaves all nine fields null for setter-based filling.
      public NodeDeploymentSpec() {}
   
      // Takes all nine fields in @propertyOrder order. Six ManagedObjectReference arguments sit
      // next to each other, so swapping, for example, esxHost and datastore still compiles, and
      // nothing in this constructor checks what kind of object each reference points to.
      public NodeDeploymentSpec(ManagedObjectReference esxHost, ManagedObjectReference datastore, ManagedObjectReference publicNetworkPortGroup, ManagedObjectReference clusterNetworkPortGroup, ManagedObjectReference folder, ManagedObjectReference resourcePool, ServiceLocator managementVc, String nodeName, IPSettings ipSettings) {
         this.esxHost = esxHost;
         this.datastore = datastore;
         this.publicNetworkPortGroup = publicNetworkPortGroup;
         this.clusterNetworkPortGroup = clusterNetworkPortGroup;
         this.folder = folder;
         this.resourcePool = resourcePool;
         this.managementVc = managementVc;
         this.nodeName = nodeName;
         this.ipSettings = ipSettings;
      }
   
      // The esxHost accessors carry the HostSystem tag, @optional and version11. Getter and setter
      // carry matching annotations throughout this class.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version11.class)
      public ManagedObjectReference getEsxHost() { return this.esxHost; }
   
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version11.class)
      public void setEsxHost(ManagedObjectReference esxHost) { this.esxHost = esxHost; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(version11.class)
      public ManagedObjectReference getDatastore() { return this.datastore; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(version11.class)
      public void setDatastore(ManagedObjectReference datastore) { this.datastore = datastore; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version11.class)
      public ManagedObjectReference getPublicNetworkPortGroup() { return this.publicNetworkPortGroup; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version11.class)
      public void setPublicNetworkPortGroup(ManagedObjectReference publicNetworkPortGroup) { this.publicNetworkPortGroup = publicNetworkPortGroup; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version11.class)
      public ManagedObjectReference getClusterNetworkPortGroup() { return this.clusterNetworkPortGroup; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version11.class)
      public void setClusterNetworkPortGroup(ManagedObjectReference clusterNetworkPortGroup) { this.clusterNetworkPortGroup = clusterNetworkPortGroup; }
   
      // No @optional here, in contrast with the host, datastore, port group and resource pool
      // accessors.
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version11.class)
      public ManagedObjectReference getFolder() { return this.folder; }
   
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version11.class)
      public void setFolder(ManagedObjectReference folder) { this.folder = folder; }
   
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version11.class)
      public ManagedObjectReference getResourcePool() { return this.resourcePool; }
   
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version11.class)
      public void setResourcePool(ManagedObjectReference resourcePool) { this.resourcePool = resourcePool; }
   
      @optional
      @versionClass(version11.class)
      public ServiceLocator getManagementVc() { return this.managementVc; }
   
      @optional
      @versionClass(version11.class)
      public void setManagementVc(ServiceLocator managementVc) { this.managementVc = managementVc; }
   
      // Neither nodeName accessor is marked optional.
      @versionClass(version11.class)
      public String getNodeName() { return this.nodeName; }
   
      @versionClass(version11.class)
      public void setNodeName(String nodeName) { this.nodeName = nodeName; }
   
      @versionClass(version11.class)
      public IPSettings getIpSettings() { return this.ipSettings; }
   
      @versionClass(version11.class)
      public void setIpSettings(IPSettings ipSettings) { this.ipSettings = ipSettings; }
   
      @Override
      public String toString() {
         // The capacity of 440 reflects nine fields plus the dynamic properties. It only presizes
         // the buffer.
         final StringBuilder buf = new StringBuilder(440);
         buf.append("(vim.vcha.NodeDeploymentSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         // The references are printed in @propertyOrder order, each as null or as its indented
         // toString.
         buf.append("esxHost = ");
         if(getEsxHost() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getEsxHost(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("datastore = ");
         if(getDatastore() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getDatastore(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("publicNetworkPortGroup = ");
         if(getPublicNetworkPortGroup() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getPublicNetworkPortGroup(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("clusterNetworkPortGroup = ");
         if(getClusterNetworkPortGroup() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getClusterNetworkPortGroup(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("folder = ");
         if(getFolder() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getFolder(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("resourcePool = ");
         if(getResourcePool() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getResourcePool(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("managementVc = ");
         if(getManagementVc() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getManagementVc(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         // nodeName is the only String in this spec and is appended without StringUtil.indent. A
         // null value prints null through StringBuilder.append.
         buf.append("nodeName = ");
         buf.append(getNodeName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("ipSettings = ");
         if(getIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getIpSettings(), false));
         }
         // The final newline and brace close the block that the header opened. A parent object
         // indents this whole block when it prints it.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Deployment settings for the passive node, with optional failover IP settings.
    */
   @versionClass(version11.class)
   @wsdlName("PassiveNodeDeploymentSpec")
   @data
   @propertyOrder("failoverIpSettings")
   public static class PassiveNodeDeploymentSpec extends NodeDeploymentSpec {
      /**
       * The only field added over NodeDeploymentSpec. It is optional according to its accessors.
       */
      public IPSettings failoverIpSettings;
   
      /**
       * Leaves the nine inherited fields and failoverIpSettings null.
       */
      public PassiveNodeDeploymentSpec() {}
   
      public PassiveNodeDeploymentSpec(ManagedObjectReference esxHost, ManagedObjectReference datastore, ManagedObjectReference publicNetworkPortGroup, ManagedObjectReference clusterNetworkPortGroup, ManagedObjectReference folder, ManagedObjectReference resourcePool, ServiceLocator managementVc, String nodeName, IPSettings ipSettings, IPSettings failoverIpSettings) {
         // Passes the first nine arguments to the parent constructor in the same order.
         // failoverIpSettings is the tenth and last argument.
         super(esxHost, datastore, publicNetworkPortGroup, clusterNetworkPortGroup, folder, resourcePool, managementVc, nodeName, ipSettings);
         this.failoverIpSettings = failoverIpSettings;
      }
   
      @versionClass(version11.class)
      @optional
      public IPSettings getFailoverIpSettings() { return this.failoverIpSettings; }
   
      @versionClass(version11.class)
      @optional
      public void setFailoverIpSettings(IPSettings failoverIpSettings) { this.failoverIpSettings = failoverIpSettings; }
   
      @Override
      public String toString() {
         // Writes every inherited field again instead of calling super.toString. A field added to
         // NodeDeploymentSpec would be missing here until it is copied in by hand.
         final StringBuilder buf = new StringBuilder(480);
         buf.append("(vim.vcha.PassiveNodeDeploymentSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("esxHost = ");
         if(getEsxHost() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getEsxHost(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("datastore = ");
         if(getDatastore() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getDatastore(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("publicNetworkPortGroup = ");
         if(getPublicNetworkPortGroup() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getPublicNetworkPortGroup(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("clusterNetworkPortGroup = ");
         if(getClusterNetworkPortGroup() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getClusterNetworkPortGroup(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("folder = ");
         if(getFolder() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getFolder(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("resourcePool = ");
         if(getResourcePool() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getResourcePool(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("managementVc = ");
         if(getManagementVc() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getManagementVc(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("nodeName = ");
         buf.append(getNodeName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("ipSettings = ");
         if(getIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getIpSettings(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         // failoverIpSettings comes last, after the inherited ipSettings. With both fields null,
         // the two lines read ipSettings = null, and then failoverIpSettings = null.
         buf.append("failoverIpSettings = ");
         if(getFailoverIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getFailoverIpSettings(), false));
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Addresses of the passive and witness nodes used to configure the cluster.
    */
   @versionClass(version11.class)
   @wsdlName("VchaClusterConfigSpec")
   @data
   @propertyOrder( { "passiveIp", "witnessIp" })
   public static class VchaClusterConfigSpec extends DynamicDataImpl {
      // Passive node address held as a plain string. Nothing in this class checks its format.
      public String passiveIp;
      // Witness node address, also an unchecked string.
      public String witnessIp;
   
      public VchaClusterConfigSpec() {}
   
      // Order is passive first, then witness. Both are String, so swapped arguments compile and
      // are not detected here.
      public VchaClusterConfigSpec(String passiveIp, String witnessIp) {
         this.passiveIp = passiveIp;
         this.witnessIp = witnessIp;
      }
   
      @versionClass(version11.class)
      public String getPassiveIp() { return this.passiveIp; }
   
      @versionClass(version11.class)
      public void setPassiveIp(String passiveIp) { this.passiveIp = passiveIp; }
   
      @versionClass(version11.class)
      public String getWitnessIp() { return this.witnessIp; }
   
      @versionClass(version11.class)
      public void setWitnessIp(String witnessIp) { this.witnessIp = witnessIp; }
   
      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.vcha.VchaClusterConfigSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         // The two addresses are appended raw, without indent, because they are strings. A null
         // prints null.
         buf.append("passiveIp = ");
         buf.append(getPassiveIp());
         buf.append(",\n");
         buf.append("   ");
         buf.append("witnessIp = ");
         buf.append(getWitnessIp());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Deployment settings of the whole VCHA cluster.
    */
   @versionClass(version11.class)
   @wsdlName("VchaClusterDeploymentSpec")
   @data
   @propertyOrder( { "passiveDeploymentSpec", "witnessDeploymentSpec", "activeVcSpec", "activeVcNetworkConfig" })
   public static class VchaClusterDeploymentSpec extends DynamicDataImpl {
      // Passive node deployment settings, typed as the subclass so that failoverIpSettings can be
      // set.
      public PassiveNodeDeploymentSpec passiveDeploymentSpec;
      // Witness deployment settings, typed as the base NodeDeploymentSpec, the same type
      // createWitnessNode takes.
      public NodeDeploymentSpec witnessDeploymentSpec;
      // Source node spec, the same type createPassiveNode and createWitnessNode take as their
      // second argument.
      public SourceNodeSpec activeVcSpec;
      // Network configuration of type ClusterNetworkConfigSpec. Its accessors are the only ones in
      // this class marked optional.
      public ClusterNetworkConfigSpec activeVcNetworkConfig;
   
      public VchaClusterDeploymentSpec() {}
   
      // Arguments follow @propertyOrder: passive, witness, active source, network config. Because
      // the passive type extends the witness type, passing two PassiveNodeDeploymentSpec objects
      // in swapped order still compiles.
      public VchaClusterDeploymentSpec(PassiveNodeDeploymentSpec passiveDeploymentSpec, NodeDeploymentSpec witnessDeploymentSpec, SourceNodeSpec activeVcSpec, ClusterNetworkConfigSpec activeVcNetworkConfig) {
         this.passiveDeploymentSpec = passiveDeploymentSpec;
         this.witnessDeploymentSpec = witnessDeploymentSpec;
         this.activeVcSpec = activeVcSpec;
         this.activeVcNetworkConfig = activeVcNetworkConfig;
      }
   
      @versionClass(version11.class)
      public PassiveNodeDeploymentSpec getPassiveDeploymentSpec() { return this.passiveDeploymentSpec; }
   
      @versionClass(version11.class)
      public void setPassiveDeploymentSpec(PassiveNodeDeploymentSpec passiveDeploymentSpec) { this.passiveDeploymentSpec = passiveDeploymentSpec; }
   
      @versionClass(version11.class)
      public NodeDeploymentSpec getWitnessDeploymentSpec() { return this.witnessDeploymentSpec; }
   
      @versionClass(version11.class)
      public void setWitnessDeploymentSpec(NodeDeploymentSpec witnessDeploymentSpec) { this.witnessDeploymentSpec = witnessDeploymentSpec; }
   
      @versionClass(version11.class)
      public SourceNodeSpec getActiveVcSpec() { return this.activeVcSpec; }
   
      @versionClass(version11.class)
      public void setActiveVcSpec(SourceNodeSpec activeVcSpec) { this.activeVcSpec = activeVcSpec; }
   
      @versionClass(version11.class)
      @optional
      public ClusterNetworkConfigSpec getActiveVcNetworkConfig() { return this.activeVcNetworkConfig; }
   
      @versionClass(version11.class)
      @optional
      public void setActiveVcNetworkConfig(ClusterNetworkConfigSpec activeVcNetworkConfig) { this.activeVcNetworkConfig = activeVcNetworkConfig; }
   
      @Override
      public String toString() {
         // Capacity 240 presizes the buffer. A fully populated spec nests four blocks and grows
         // well past that size.
         final StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.vcha.VchaClusterDeploymentSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         // Each nested spec prints its full block, so a populated deployment spec produces text
         // several levels deep: this object, then the node spec, then that spec's IPSettings.
         buf.append("passiveDeploymentSpec = ");
         if(getPassiveDeploymentSpec() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getPassiveDeploymentSpec(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("witnessDeploymentSpec = ");
         if(getWitnessDeploymentSpec() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getWitnessDeploymentSpec(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("activeVcSpec = ");
         if(getActiveVcSpec() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getActiveVcSpec(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("activeVcNetworkConfig = ");
         if(getActiveVcNetworkConfig() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getActiveVcNetworkConfig(), false));
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Cluster IP settings, failover IP settings and BIOS UUID of an active or
    * passive node.
    */
   @versionClass(version11.class)
   @wsdlName("FailoverNodeInfo")
   @data
   @propertyOrder( { "clusterIpSettings", "failoverIp", "biosUuid" })
   public static class FailoverNodeInfo extends DynamicDataImpl {
      // Cluster IP settings, the only field of this class that is not marked optional.
      public IPSettings clusterIpSettings;
      // Optional failover settings. The field is named failoverIp here, while the spec classes
      // call the matching IPSettings field failoverIpSettings.
      public IPSettings failoverIp;
      // Optional BIOS UUID string, appended raw in toString.
      public String biosUuid;
   
      public FailoverNodeInfo() {}
   
      // Order is cluster settings, failover settings, then BIOS UUID. The first two share the
      // IPSettings type, so a swap compiles.
      public FailoverNodeInfo(IPSettings clusterIpSettings, IPSettings failoverIp, String biosUuid) {
         this.clusterIpSettings = clusterIpSettings;
         this.failoverIp = failoverIp;
         this.biosUuid = biosUuid;
      }
   
      @versionClass(version11.class)
      public IPSettings getClusterIpSettings() { return this.clusterIpSettings; }
   
      @versionClass(version11.class)
      public void setClusterIpSettings(IPSettings clusterIpSettings) { this.clusterIpSettings = clusterIpSettings; }
   
      @versionClass(version11.class)
      @optional
      public IPSettings getFailoverIp() { return this.failoverIp; }
   
      @versionClass(version11.class)
      @optional
      public void setFailoverIp(IPSettings failoverIp) { this.failoverIp = failoverIp; }
   
      @versionClass(version11.class)
      @optional
      public String getBiosUuid() { return this.biosUuid; }
   
      @versionClass(version11.class)
      @optional
      public void setBiosUuid(String biosUuid) { this.biosUuid = biosUuid; }
   
      @Override
      public String toString() {
         // Capacity 200 presizes the buffer for two nested IPSettings blocks and one string.
         final StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.vcha.FailoverNodeInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("clusterIpSettings = ");
         if(getClusterIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getClusterIpSettings(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("failoverIp = ");
         if(getFailoverIp() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getFailoverIp(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("biosUuid = ");
         // biosUuid is appended directly, so a null prints as null.
         buf.append(getBiosUuid());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * IP settings and BIOS UUID of the witness node.
    */
   @versionClass(version11.class)
   @wsdlName("WitnessNodeInfo")
   @data
   @propertyOrder( { "ipSettings", "biosUuid" })
   public static class WitnessNodeInfo extends DynamicDataImpl {
      // IP settings of the witness, not marked optional.
      public IPSettings ipSettings;
      // Optional BIOS UUID string.
      public String biosUuid;
   
      public WitnessNodeInfo() {}
   
      // Order is ipSettings, then biosUuid. The types differ, so a swap fails to compile.
      public WitnessNodeInfo(IPSettings ipSettings, String biosUuid) {
         this.ipSettings = ipSettings;
         this.biosUuid = biosUuid;
      }
   
      @versionClass(version11.class)
      public IPSettings getIpSettings() { return this.ipSettings; }
   
      @versionClass(version11.class)
      public void setIpSettings(IPSettings ipSettings) { this.ipSettings = ipSettings; }
   
      @versionClass(version11.class)
      @optional
      public String getBiosUuid() { return this.biosUuid; }
   
      @versionClass(version11.class)
      @optional
      public void setBiosUuid(String biosUuid) { this.biosUuid = biosUuid; }
   
      @Override
      public String toString() {
         // Same rendering pattern as FailoverNodeInfo, without a failover field.
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.vcha.WitnessNodeInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("ipSettings = ");
         if(getIpSettings() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getIpSettings(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("biosUuid = ");
         // Raw append, so a null UUID prints null.
         buf.append(getBiosUuid());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * States of the VCHA cluster.
    */
   @versionClass(version11.class)
   @wsdlName("VchaState")
   public static enum VchaState {
      /**
       * VchaClusterConfigInfo.state holds these constant names. VchaState.valueOf(state) converts
       * a name back; it is case-sensitive and throws IllegalArgumentException for an unknown name
       * and NullPointerException for null.
       */
      configured,
      notConfigured,
      invalid,
      /**
       * Renaming or removing a constant changes which state strings valueOf accepts. Reordering
       * the constants shifts their ordinals; today prepared is ordinal 3.
       */
      prepared;
   }

   /**
    * Configuration of the VCHA cluster nodes and the cluster state.
    */
   @versionClass(version11.class)
   @wsdlName("VchaClusterConfigInfo")
   @data
   @propertyOrder( { "failoverNodeInfo1", "failoverNodeInfo2", "witnessNodeInfo", "state" })
   public static class VchaClusterConfigInfo extends DynamicDataImpl {
      // First failover node entry, optional according to its accessors. The two FailoverNodeInfo
      // fields share one type, and nothing in this class says which node each one describes.
      public FailoverNodeInfo failoverNodeInfo1;
      // Second failover node entry, optional as well. It is printed after the first in toString.
      public FailoverNodeInfo failoverNodeInfo2;
      // Witness node details, optional according to its accessors.
      public WitnessNodeInfo witnessNodeInfo;
      /** Name of a {@link VchaState} value */
      public String state;
   
      public VchaClusterConfigInfo() {}
   
      // Order is the two failover entries, then the witness, then state. The first two share a
      // type, so swapping them compiles.
      public VchaClusterConfigInfo(FailoverNodeInfo failoverNodeInfo1, FailoverNodeInfo failoverNodeInfo2, WitnessNodeInfo witnessNodeInfo, String state) {
         this.failoverNodeInfo1 = failoverNodeInfo1;
         this.failoverNodeInfo2 = failoverNodeInfo2;
         this.witnessNodeInfo = witnessNodeInfo;
         this.state = state;
      }
   
      @versionClass(version11.class)
      @optional
      public FailoverNodeInfo getFailoverNodeInfo1() { return this.failoverNodeInfo1; }
   
      @versionClass(version11.class)
      @optional
      public void setFailoverNodeInfo1(FailoverNodeInfo failoverNodeInfo1) { this.failoverNodeInfo1 = failoverNodeInfo1; }
   
      @versionClass(version11.class)
      @optional
      public FailoverNodeInfo getFailoverNodeInfo2() { return this.failoverNodeInfo2; }
   
      @versionClass(version11.class)
      @optional
      public void setFailoverNodeInfo2(FailoverNodeInfo failoverNodeInfo2) { this.failoverNodeInfo2 = failoverNodeInfo2; }
   
      @versionClass(version11.class)
      @optional
      public WitnessNodeInfo getWitnessNodeInfo() { return this.witnessNodeInfo; }
   
      @versionClass(version11.class)
      @optional
      public void setWitnessNodeInfo(WitnessNodeInfo witnessNodeInfo) { this.witnessNodeInfo = witnessNodeInfo; }
   
      // The only accessor in this class that is not marked optional.
      @versionClass(version11.class)
      public String getState() { return this.state; }
   
      // Accepts any string. The value is not checked against VchaState here, so an invalid name
      // surfaces only when something calls valueOf on it.
      @versionClass(version11.class)
      public void setState(String state) { this.state = state; }
   
      @Override
      public String toString() {
         // Capacity 240 presizes the buffer for three nested blocks and the state line.
         final StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.vcha.VchaClusterConfigInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            buf.append("null");
         }else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for(int ii=0;ii<getDynamicProperty().length;ii++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
               if (ii<getDynamicProperty().length-1)
                  buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("failoverNodeInfo1 = ");
         if(getFailoverNodeInfo1() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getFailoverNodeInfo1(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("failoverNodeInfo2 = ");
         if(getFailoverNodeInfo2() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getFailoverNodeInfo2(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("witnessNodeInfo = ");
         if(getWitnessNodeInfo() == null) {
            buf.append("null");
         }else {
            buf.append(StringUtil.indent("" + getWitnessNodeInfo(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("state = ");
         // state is appended raw as the last line, so a null state prints null.
         buf.append(getState());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
      private static final long serialVersionUID = 1L;
   }

}
