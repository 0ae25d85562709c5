package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This managed object type manages the configuration of the esx-agent VMs on a host.
 */
@fullyQualifiedEvdatixName("vim.host.EsxAgentHostManager")
@managed
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("HostEsxAgentHostManager")
public interface EsxAgentHostManager
      extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Returns the set of configuration data for the agent related managed entity.
    *
    * @param future receives the agent related configuration.
    */
   @readonly
   @name("configInfo")
   @privilege("Host.Config.Settings")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigInfo(
      com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.EsxAgentHostManager.ConfigInfo>
         future);
   /**
    * Returns the set of configuration data for the agent related managed entity.
    *
    * @return The agent related configuration.
    */
   @name("configInfo")
   com.vmware.vim.binding.vim.host.EsxAgentHostManager.ConfigInfo getConfigInfo();

   /**
    * Provide new configuration of the entity.
    *
    * @param configInfo the new configuration.
    * @param future completed when the update is done.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EsxAgentHostManagerUpdateConfig")
   @privilege("Host.Config.Settings")
   @faults({"HostConfigFault" })
   void updateConfig(
      @name("configInfo") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.host.EsxAgentHostManager.ConfigInfo
                configInfo, com.vmware.vim.vmomi.core.Future<Void> future);
   /**
    * Provide new configuration of the entity.
    *
    * @param configInfo the new configuration.
    * @throws HostConfigFault
    */
   @wsdlName("EsxAgentHostManagerUpdateConfig")
   void updateConfig(
      com.vmware.vim.binding.vim.host.EsxAgentHostManager.ConfigInfo configInfo) throws 
         HostConfigFault;
   /**
    * The ConfigInfo data object represents the datastore and network of an agent-vm on a
    * host.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("HostEsxAgentHostManagerConfigInfo")
   @data
   @propertyOrder({
       "agentVmDatastore",
       "agentVmNetwork",
   })
   public static class ConfigInfo
         extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
          {

      // Fixed at 1 so serialized instances stay readable; changing it breaks deserialization of
      // previously stored objects.
      private static final long serialVersionUID = 1L;
      // Both fields share the ManagedObjectReference type. Only the managedObjectType annotations
      // on the accessors mark one as a Datastore and the other as a Network, and nothing here
      // checks the kind on assignment.
      public com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmDatastore;
      public com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmNetwork;

      // Leaves both references null, which the optional accessors allow.
      public ConfigInfo(){}

      // Takes the datastore first, then the network. Both have the same type, so swapping them
      // compiles and silently stores a network reference as the datastore.
      public ConfigInfo(com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmDatastore,
                        com.vmware.vim.binding.evdatix.ManagedObjectReference 
            agentVmNetwork) {
         this.agentVmDatastore = agentVmDatastore;
         this.agentVmNetwork = agentVmNetwork;
      }

      /**
       * Gets agentVmDatastore.
       *
       * @return Managed object reference of the datastore where agent-vms vm-files
       * will be placed.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgentVmDatastore(
          ) {
         return this.agentVmDatastore;
      }

      /**
       * Sets agentVmDatastore.
       *
       * @param agentVmDatastore Managed object reference of the datastore where agent-vms
       * vm-files will be placed.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public void setAgentVmDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference 
            agentVmDatastore) {
         // Stores any reference given, including null, without checking it against the Datastore
         // annotation.
         this.agentVmDatastore = agentVmDatastore;
      }

      /**
       * Gets agentVmNetwork.
       *
       * @return Managed object reference of the network of the agent-vms.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgentVmNetwork() {
         return this.agentVmNetwork;
      }

      /**
       * Sets agentVmNetwork.
       *
       * @param agentVmNetwork Managed object reference of the network of the agent-vms.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public void setAgentVmNetwork(com.vmware.vim.binding.evdatix.ManagedObjectReference 
            agentVmNetwork) {
         // Stores any reference given, including null, without checking it against the Network
         // annotation.
         this.agentVmNetwork = agentVmNetwork;
      }

      // References are rendered by their own toString through string concatenation; a null
      // reference prints as null.
      @Override()
      public String toString() {
         // 160 is only the initial capacity; longer output grows the builder.
         final StringBuilder objString = new StringBuilder(160);
         // The header label is vim.host.ConfigInfo, which differs from the wsdl name
         // HostEsxAgentHostManagerConfigInfo.
         objString.append("(vim.host.ConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null, while an empty one prints an empty bracket pair.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i_dynamicproperty = 0; i_dynamicproperty < this.getDynamicProperty().length; ++i_dynamicproperty) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty() 
                  [i_dynamicproperty], true));
               if (i_dynamicproperty<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("agentVmDatastore = ");
         if (this.getAgentVmDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getAgentVmDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("agentVmNetwork = ");
         if (this.getAgentVmNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getAgentVmNetwork(), false));
         }
         // agentVmNetwork is the last field, so no comma follows it.
         objString.append("\n}");
         return objString.toString();
      }

   }
}
