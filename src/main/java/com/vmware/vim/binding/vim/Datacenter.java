package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.host.ConnectInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type represents a datacenter: a container of
 * host, virtual machine, datastore and network folders, datastores
 * and networks.
 */
@managed
@versionClass(version2.class)
@wsdlName("Datacenter")
public interface Datacenter
   extends ManagedEntity {

   /**
    * Specification of changes to settings of a datacenter.
    */
   @versionClass(version8.class)
   @wsdlName("DatacenterConfigSpec")
   @data
   @propertyOrder({
	   "defaultHardwareVersionKey"
		}
   )
   public static class ConfigSpec
      extends DynamicDataImpl {
      // Input type of reconfigure. defaultHardwareVersionKey starts as null.
      public ConfigSpec() {
       }

      // The key is stored as given; its format is not checked here.
      public ConfigSpec(
            java.lang.String defaultHardwareVersionKey) {
          this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      // Changing this value breaks deserialization of instances serialized under the current
      // value.
      private static final long serialVersionUID = 1L;

      // The getter and setter are @optional, so null is an accepted value.
      public java.lang.String defaultHardwareVersionKey;

      /**
       * Key of the default hardware version.
       * @return java.lang.String
       */
      @optional
      @versionClass(version8.class)
      public java.lang.String getDefaultHardwareVersionKey() {
         return this.defaultHardwareVersionKey;
      }

      /**
       * Key of the default hardware version.
       * @param defaultHardwareVersionKey Field data object
       */
      @optional
      @versionClass(version8.class)
      public void setDefaultHardwareVersionKey(java.lang.String defaultHardwareVersionKey) {
         // Any string, including null or empty, is stored without a check.
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      @Override
      public String toString() {
         // 40 is only a starting capacity. The class name alone is 48 characters, so the builder
         // grows at once.
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.vim.Datacenter.ConfigSpec");
         objString.append(":\n");
         objString.append("defaultHardwareVersionKey = ").append(this.defaultHardwareVersionKey).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Datacenter configuration settings.
    */
   @versionClass(version8.class)
   @wsdlName("DatacenterConfigInfo")
   @data
   @propertyOrder({
	   "defaultHardwareVersionKey"
		}
   )
   public static class ConfigInfo
      extends DynamicDataImpl {
      // Return type of getConfiguration. It shares no type with ConfigSpec beyond DynamicDataImpl.
      // To turn a ConfigInfo into a ConfigSpec, copy defaultHardwareVersionKey across by hand.
      public ConfigInfo() {
       }

      // The key is stored as given; its format is not checked here.
      public ConfigInfo(
            java.lang.String defaultHardwareVersionKey) {
          this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      // Changing this value breaks deserialization of instances serialized under the current
      // value.
      private static final long serialVersionUID = 1L;

      // The getter is @optional, so a null key is a value callers must handle.
      public java.lang.String defaultHardwareVersionKey;

      /**
       * Key of the default hardware version.
       * @return java.lang.String
       */
      @optional
      @versionClass(version8.class)
      public java.lang.String getDefaultHardwareVersionKey() {
         return this.defaultHardwareVersionKey;
      }

      /**
       * Key of the default hardware version.
       * @param defaultHardwareVersionKey Field data object
       */
      @optional
      @versionClass(version8.class)
      public void setDefaultHardwareVersionKey(java.lang.String defaultHardwareVersionKey) {
         // Any string, including null or empty, is stored without a check.
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      @Override
      public String toString() {
         // 40 is only a starting capacity. The class name alone is 48 characters, so the builder
         // grows at once.
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.vim.Datacenter.ConfigInfo");
         objString.append(":\n");
         // A null key prints as "null". Because this is the only field, the line ends with a
         // newline and no comma.
         objString.append("defaultHardwareVersionKey = ").append(this.defaultHardwareVersionKey).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

    /**
     * Reference to the VM folder, delivered through the future.
     */
   @readonly
   @name("vmFolder")
   @privilege("System.View")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   public void getVmFolder(
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      Future<ManagedObjectReference> _returnValue);

    /**
     * Reference to the VM folder.
     */
   @name("vmFolder")
   public ManagedObjectReference getVmFolder();

    /**
     * Reference to the host folder, delivered through the future.
     */
   @readonly
   @name("hostFolder")
   @privilege("System.View")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   public void getHostFolder(
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      Future<ManagedObjectReference> _returnValue);

    /**
     * Reference to the host folder.
     */
   @name("hostFolder")
   public ManagedObjectReference getHostFolder();

    /**
     * Reference to the datastore folder, delivered through the future.
     */
   @readonly
   @name("datastoreFolder")
   @privilege("System.View")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   public void getDatastoreFolder(
           @managedObjectType("com.vmware.vim.binding.vim.Folder")
           Future<ManagedObjectReference> _returnValue);

    /**
     * Reference to the datastore folder.
     */
   @name("datastoreFolder")
   public ManagedObjectReference getDatastoreFolder();

    /**
     * Reference to the network folder, delivered through the future.
     */
   @readonly
   @name("networkFolder")
   @privilege("System.View")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   public void getNetworkFolder(
           @managedObjectType("com.vmware.vim.binding.vim.Folder")
           Future<ManagedObjectReference> _returnValue);

    /**
     * Reference to the network folder.
     */
   @name("networkFolder")
   public ManagedObjectReference getNetworkFolder();

    /**
     * References to the Datastore objects, delivered through the future.
     */
   @readonly
   @name("datastore")
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   public void getDatastore(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference[]> _returnValue);

    /**
     * References to the Datastore objects.
     */
   @name("datastore")
   public ManagedObjectReference[] getDatastore();

    /**
     * References to the Network objects, delivered through the future.
     */
   @readonly
   @name("network")
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   public void getNetwork(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      Future<ManagedObjectReference[]> _returnValue);

    /**
     * References to the Network objects.
     */
   @name("network")
   public ManagedObjectReference[] getNetwork();

    /**
     * Datacenter configuration settings, delivered through the future.
     */
   @readonly
   @name("configuration")
   @privilege("System.View")
   @versionClass(version8.class)
   public void getConfiguration(
      Future<ConfigInfo> _returnValue);

    /**
     * Datacenter configuration settings.
     */
   @name("configuration")
   public ConfigInfo getConfiguration();

    /**
     * Queries a host for information about connection parameters,
     * delivered through the future.
     */
   @versionClass(version2.class)
   @wsdlName("QueryConnectionInfo")
   @privilege("System.View")
   @faults({"InvalidLogin", "HostConnectFault"})
   public void queryConnectionInfo(
      @name("hostname")
      @versionClass(version2.class)
      java.lang.String hostname, 
      @name("port")
      @versionClass(version2.class)
      int port, 
      @name("username")
      @versionClass(version2.class)
      java.lang.String username, 
      @name("password")
      @versionClass(version2.class)
      @secret
      java.lang.String password, 
      @name("sslThumbprint")
      @versionClass(version2.class)
      @optional
      java.lang.String sslThumbprint,
      Future<ConnectInfo> _returnValue);

    /**
     * Queries a host for information about connection parameters.
     */
   @wsdlName("QueryConnectionInfo")
   public ConnectInfo queryConnectionInfo(
      java.lang.String hostname, 
      int port, 
      java.lang.String username, 
      java.lang.String password, 
      java.lang.String sslThumbprint)
         throws InvalidLogin, HostConnectFault;

    /**
     * Powers on multiple virtual machines in a single task; the task
     * reference is delivered through the future.
     */
   @versionClass(version2.class)
   @wsdlName("PowerOnMultiVM_Task")
   @privilege("System.View")
   @task
   public void powerOnVm(
      @name("vm")
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.Interact.PowerOn")
      @map
      ManagedObjectReference[] vm, 
      @name("option")
      @versionClass(version6.class)
      @optional
      @map
      OptionValue[] option,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _returnValue);

    /**
     * Powers on multiple virtual machines in a single task.
     */
   @wsdlName("PowerOnMultiVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference powerOnVm(
      ManagedObjectReference[] vm, 
      OptionValue[] option);

    /**
     * Lists the VM configuration option descriptors of this
     * datacenter, delivered through the future.
     */
   @versionClass(version8.class)
   @wsdlName("queryDatacenterConfigOptionDescriptor")
   @privilege("System.View")
   @map
   public void queryConfigOptionDescriptor(
      @optional
      @map
      Future<ConfigOptionDescriptor[]> _returnValue);

    /**
     * Lists the VM configuration option descriptors of this datacenter.
     */
   @wsdlName("queryDatacenterConfigOptionDescriptor")
   @optional
   public ConfigOptionDescriptor[] queryConfigOptionDescriptor();

    /**
     * Reconfigures the datacenter; the task reference is delivered
     * through the future.
     */
   @versionClass(version8.class)
   @wsdlName("ReconfigureDatacenter_Task")
   @privilege("Datacenter.Reconfigure")
   @task
   public void reconfigure(
      @name("spec")
      @versionClass(version8.class)
      ConfigSpec spec, 
      @name("modify")
      @versionClass(version8.class)
      boolean modify,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _returnValue);

    /**
     * Reconfigures the datacenter.
     */
   @wsdlName("ReconfigureDatacenter_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconfigure(
      ConfigSpec spec, 
      boolean modify);
}
