/*
 * Declares the client binding for an agent object. Each property read and each operation is
 * declared twice: one overload returns the value directly, and one takes a Future that receives
 * it. The nested data classes hold the values those calls carry. RuntimeInfo adds VM, host and
 * placement references to the shared EamObject runtime fields. ConfigInfo bundles package, VIB and
 * OVF settings and nests OvfEnvironmentInfo and VibMatchingRule values. Every data class keeps
 * public fields next to getters and setters that read and write those same fields with no checks
 * or copies, so both paths see one state. The toString methods build a multi-line dump and then
 * append the superclass dump.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version2.class)
@wsdlName("Agent")
public interface Agent extends EamObject {
//          Properties
  @readonly
  @name("runtime")
  @versionClass(version2.class)
  void getRuntime(Future<com.vmware.vim.binding.eam.Agent.RuntimeInfo> result);

  @name("runtime")
  com.vmware.vim.binding.eam.Agent.RuntimeInfo getRuntime();

  @readonly
  @name("config")
  @versionClass(version2.class)
  void getConfig(Future<com.vmware.vim.binding.eam.Agent.ConfigInfo> result);

  @name("config")
  com.vmware.vim.binding.eam.Agent.ConfigInfo getConfig();

//          Methods
  @versionClass(version2.class)
  @wsdlName("AgentQueryRuntime")
  void queryRuntime(
    Future<com.vmware.vim.binding.eam.Agent.RuntimeInfo> result);

  /**
   * queryRuntime is an operation separate from the runtime property read, though both yield a
   * RuntimeInfo.
   */
  @wsdlName("AgentQueryRuntime")
  com.vmware.vim.binding.eam.Agent.RuntimeInfo queryRuntime();

  /**
   * Has no result value; the Future<Void> it takes carries only completion.
   */
  @versionClass(version2.class)
  @wsdlName("MarkAsAvailable")
  void markAsAvailable(
    Future<Void> result);

  @wsdlName("MarkAsAvailable")
  void markAsAvailable();

  @versionClass(version2.class)
  @wsdlName("AgentQueryConfig")
  void queryConfig(
    Future<com.vmware.vim.binding.eam.Agent.ConfigInfo> result);

  /**
   * Separate operation from getConfig; both yield a ConfigInfo.
   */
  @wsdlName("AgentQueryConfig")
  com.vmware.vim.binding.eam.Agent.ConfigInfo queryConfig();

//          Data Types
  @versionClass(version2.class)
  @wsdlName("AgentRuntimeInfo")
  @data
  @propertyOrder({ "vmPowerState", "receivingHeartBeat", "host", "vm", "vmIp",
    "vmName", "esxAgentResourcePool", "esxAgentFolder", "installedBulletin",
    "agency" })
  public static class RuntimeInfo extends com.vmware.vim.binding.eam.EamObject.RuntimeInfo {
    // Leaves every reference field null and receivingHeartBeat false. The parent's no-arg
    // constructor leaves status, issue, goalState and entity null as well.
    public RuntimeInfo() {
    }

    // The first four arguments go to EamObject.RuntimeInfo and the rest are stored as given.
    // Arrays are kept by reference, and no argument is checked for null.
    public RuntimeInfo(java.lang.String status, Issue[] issue,
                       java.lang.String goalState, ManagedObjectReference entity,
                       VirtualMachine.PowerState vmPowerState,
                       boolean receivingHeartBeat, ManagedObjectReference host,
                       ManagedObjectReference vm, java.lang.String vmIp,
                       java.lang.String vmName, ManagedObjectReference esxAgentResourcePool,
                       ManagedObjectReference esxAgentFolder, java.lang.String[] installedBulletin,
                       ManagedObjectReference agency) {
      // Java requires this as the first statement; it fills the four fields declared in the parent
      // class.
      super(status, issue, goalState, entity);
      this.vmPowerState = vmPowerState;
      this.receivingHeartBeat = receivingHeartBeat;
      this.host = host;
      this.vm = vm;
      this.vmIp = vmIp;
      this.vmName = vmName;
      this.esxAgentResourcePool = esxAgentResourcePool;
      this.esxAgentFolder = esxAgentFolder;
      this.installedBulletin = installedBulletin;
      this.agency = agency;
    }

    // Changing this value stops Java deserialization of objects that were serialized with the
    // current value.
    private static final long serialVersionUID = 1L;

    // Null after the no-arg constructor; toString then prints "null" for it.
    public VirtualMachine.PowerState vmPowerState;

    // A primitive, so it can never be absent. The no-arg constructor leaves it false, and its
    // accessors carry no @optional.
    public boolean receivingHeartBeat;

    // host, vm, esxAgentResourcePool, esxAgentFolder and agency are references whose accessors
    // name the expected type (HostSystem, VirtualMachine, ResourcePool, Folder, Agency) and are
    // @optional, so any may be null.
    public ManagedObjectReference host;

    public ManagedObjectReference vm;

    // Optional plain string; nothing here checks its format.
    public java.lang.String vmIp;

    // Unlike vmIp, its accessors are not marked @optional.
    public java.lang.String vmName;

    public ManagedObjectReference esxAgentResourcePool;

    public ManagedObjectReference esxAgentFolder;

    // Held by reference; its accessors are marked @map.
    public java.lang.String[] installedBulletin;

    public ManagedObjectReference agency;

    @versionClass(version2.class)
    public VirtualMachine.PowerState getVmPowerState() {
      return this.vmPowerState;
    }
    @versionClass(version2.class)
    public void setVmPowerState(VirtualMachine.PowerState vmPowerState) {
      this.vmPowerState=vmPowerState;
    }

    @versionClass(version2.class)
    public boolean isReceivingHeartBeat() {
      return this.receivingHeartBeat;
    }
    @versionClass(version2.class)
    public void setReceivingHeartBeat(boolean receivingHeartBeat) {
      this.receivingHeartBeat=receivingHeartBeat;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    @optional
    public ManagedObjectReference getHost() {
      return this.host;
    }
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    @optional
    public void setHost(ManagedObjectReference host) {
      this.host=host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version2.class)
    @optional
    public ManagedObjectReference getVm() {
      return this.vm;
    }
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version2.class)
    @optional
    public void setVm(ManagedObjectReference vm) {
      this.vm=vm;
    }

    @versionClass(version2.class)
    @optional
    public java.lang.String getVmIp() {
      return this.vmIp;
    }
    @versionClass(version2.class)
    @optional
    public void setVmIp(java.lang.String vmIp) {
      this.vmIp=vmIp;
    }

    @versionClass(version2.class)
    public java.lang.String getVmName() {
      return this.vmName;
    }
    @versionClass(version2.class)
    public void setVmName(java.lang.String vmName) {
      this.vmName=vmName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version2.class)
    @optional
    public ManagedObjectReference getEsxAgentResourcePool() {
      return this.esxAgentResourcePool;
    }
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version2.class)
    @optional
    public void setEsxAgentResourcePool(
        ManagedObjectReference esxAgentResourcePool) {
      this.esxAgentResourcePool=esxAgentResourcePool;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version2.class)
    @optional
    public ManagedObjectReference getEsxAgentFolder() {
      return this.esxAgentFolder;
    }
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version2.class)
    @optional
    public void setEsxAgentFolder(ManagedObjectReference esxAgentFolder) {
      this.esxAgentFolder=esxAgentFolder;
    }

    // Returns the stored array itself, or null. Changing its elements changes this object.
    @map
    @versionClass(version2.class)
    @optional
    public java.lang.String[] getInstalledBulletin() {
      return this.installedBulletin;
    }
    @map
    @versionClass(version2.class)
    @optional
    public void setInstalledBulletin(java.lang.String[] installedBulletin) {
      this.installedBulletin=installedBulletin;
    }

    @managedObjectType("com.vmware.vim.binding.eam.Agency")
    @versionClass(version2.class)
    @optional
    public ManagedObjectReference getAgency() {
      return this.agency;
    }
    @managedObjectType("com.vmware.vim.binding.eam.Agency")
    @versionClass(version2.class)
    @optional
    public void setAgency(ManagedObjectReference agency) {
      this.agency=agency;
    }

    // Writes one "name = value" line per field in @propertyOrder order, then the parent's dump.
    // 400 is only the builder's starting capacity, and the builder grows past it if needed.
    @Override
    public java.lang.String toString() {
      final java.lang.StringBuilder result = new java.lang.StringBuilder(400);
      result.append("com.vmware.vim.binding.eam.Agent.RuntimeInfo");
      result.append(":\n");
      result.append("vmPowerState = ");
      result.append(this.vmPowerState);
      result.append(",\n");
      result.append("receivingHeartBeat = ");
      result.append(this.receivingHeartBeat);
      result.append(",\n");
      result.append("host = ");
      // A reference prints as class name, "@" and hex hashCode rather than its own toString, or
      // "null" when unset. For example, a hashCode of 255 prints as ...@ff.
      if (this.host == null) {
        result.append("null");
      } else {
        result.append(this.host.getClass().getName());
        result.append("@");
        result.append(java.lang.Integer.toHexString(this.host.hashCode()));
      }
      result.append(",\n");
      result.append("vm = ");
      if (this.vm == null) {
        result.append("null");
      } else {
        result.append(this.vm.getClass().getName());
        result.append("@");
        result.append(java.lang.Integer.toHexString(this.vm.hashCode()));
      }
      result.append(",\n");
      result.append("vmIp = ");
      result.append(this.vmIp);
      result.append(",\n");
      result.append("vmName = ");
      result.append(this.vmName);
      result.append(",\n");
      result.append("esxAgentResourcePool = ");
      if (this.esxAgentResourcePool == null) {
        result.append("null");
      } else {
        result.append(this.esxAgentResourcePool.getClass().getName());
        result.append("@");
        result.append(java.lang.Integer.toHexString(this.esxAgentResourcePool.hashCode()));
      }
      result.append(",\n");
      result.append("esxAgentFolder = ");
      if (this.esxAgentFolder == null) {
        result.append("null");
      } else {
        result.append(this.esxAgentFolder.getClass().getName());
        result.append("@");
        result.append(java.lang.Integer.toHexString(this.esxAgentFolder.hashCode()));
      }
      result.append(",\n");
      result.append("installedBulletin = ");
      // Appending an array as an Object gives Java's default type-and-hash form, such as
      // [Ljava.lang.String;@ff, not its elements. A null array prints "null".
      result.append(this.installedBulletin);
      result.append(",\n");
      result.append("agency = ");
      if (this.agency == null) {
        result.append("null");
      } else {
        result.append(this.agency.getClass().getName());
        result.append("@");
        result.append(java.lang.Integer.toHexString(this.agency.hashCode()));
      }
      // The parent's toString prints status, issue, goalState and entity in the same layout, then
      // its own superclass dump.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }

  @versionClass(version2.class)
  @wsdlName("AgentConfigInfo")
  @data
  @propertyOrder({ "productLineId", "hostVersion", "ovfPackageUrl",
    "ovfEnvironment", "vibUrl", "vibName", "dvFilterEnabled",
    "rebootHostAfterVibUninstall", "vmciService", "vibMatchingRules" })
  public static class ConfigInfo
      extends DynamicDataImpl {
    // Leaves every field null, including both Boolean flags and vibMatchingRules.
    public ConfigInfo() {
    }

    // Takes every property except vibMatchingRules, which stays null until setVibMatchingRules or
    // the public field sets it.
    public ConfigInfo(java.lang.String productLineId, java.lang.String hostVersion,
                      java.lang.String ovfPackageUrl,
                      com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo ovfEnvironment,
                      java.lang.String vibUrl, java.lang.String vibName,
                      Boolean dvFilterEnabled,
                      Boolean rebootHostAfterVibUninstall, java.lang.String[] vmciService) {
      this.productLineId = productLineId;
      this.hostVersion = hostVersion;
      this.ovfPackageUrl = ovfPackageUrl;
      this.ovfEnvironment = ovfEnvironment;
      this.vibUrl = vibUrl;
      this.vibName = vibName;
      this.dvFilterEnabled = dvFilterEnabled;
      this.rebootHostAfterVibUninstall = rebootHostAfterVibUninstall;
      this.vmciService = vmciService;
    }

    private static final long serialVersionUID = 1L;

    public java.lang.String productLineId;

    public java.lang.String hostVersion;

    public java.lang.String ovfPackageUrl;

    // Held by reference, so later edits to the passed object show through here.
    public com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo ovfEnvironment;

    public java.lang.String vibUrl;

    public java.lang.String vibName;

    // Null means unset. Unboxing a null value into a boolean throws NullPointerException.
    public Boolean dvFilterEnabled;

    public Boolean rebootHostAfterVibUninstall;

    // A @map array held by reference, like the other arrays in this file.
    public java.lang.String[] vmciService;

    @versionClass(version2.class)
    @optional
    public java.lang.String getProductLineId() {
      return this.productLineId;
    }
    @versionClass(version2.class)
    @optional
    public void setProductLineId(java.lang.String productLineId) {
      this.productLineId=productLineId;
    }

    @versionClass(version2.class)
    @optional
    public java.lang.String getHostVersion() {
      return this.hostVersion;
    }
    @versionClass(version2.class)
    @optional
    public void setHostVersion(java.lang.String hostVersion) {
      this.hostVersion=hostVersion;
    }

    @versionClass(version2.class)
    @optional
    public java.lang.String getOvfPackageUrl() {
      return this.ovfPackageUrl;
    }
    @versionClass(version2.class)
    @optional
    public void setOvfPackageUrl(java.lang.String ovfPackageUrl) {
      this.ovfPackageUrl=ovfPackageUrl;
    }

    @versionClass(version2.class)
    @optional
    public com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo getOvfEnvironment() {
      return this.ovfEnvironment;
    }
    @versionClass(version2.class)
    @optional
    public void setOvfEnvironment(
        com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo ovfEnvironment) {
      this.ovfEnvironment=ovfEnvironment;
    }

    @versionClass(version2.class)
    @optional
    public java.lang.String getVibUrl() {
      return this.vibUrl;
    }
    @versionClass(version2.class)
    @optional
    public void setVibUrl(java.lang.String vibUrl) {
      this.vibUrl=vibUrl;
    }

    @versionClass(version2.class)
    @optional
    public java.lang.String getVibName() {
      return this.vibName;
    }
    @versionClass(version2.class)
    @optional
    public void setVibName(java.lang.String vibName) {
      this.vibName=vibName;
    }

    // Deprecated alias of getDvFilterEnabled. Both read the same field, so both can return null.
    @versionClass(version2.class)
    @optional
    @Deprecated
    public Boolean isDvFilterEnabled() {
      return this.dvFilterEnabled;
    }
    @versionClass(version2.class)
    @optional
    public Boolean getDvFilterEnabled() {
      return this.dvFilterEnabled;
    }
    @versionClass(version2.class)
    @optional
    public void setDvFilterEnabled(Boolean dvFilterEnabled) {
      this.dvFilterEnabled=dvFilterEnabled;
    }

    // Deprecated alias of getRebootHostAfterVibUninstall; it reads the same field.
    @versionClass(version2.class)
    @optional
    @Deprecated
    public Boolean isRebootHostAfterVibUninstall() {
      return this.rebootHostAfterVibUninstall;
    }
    @versionClass(version2.class)
    @optional
    public Boolean getRebootHostAfterVibUninstall() {
      return this.rebootHostAfterVibUninstall;
    }
    @versionClass(version2.class)
    @optional
    public void setRebootHostAfterVibUninstall(
        Boolean rebootHostAfterVibUninstall) {
      this.rebootHostAfterVibUninstall=rebootHostAfterVibUninstall;
    }

    @map
    @versionClass(version2.class)
    @optional
    public java.lang.String[] getVmciService() {
      return this.vmciService;
    }
    @map
    @versionClass(version2.class)
    @optional
    public void setVmciService(java.lang.String[] vmciService) {
      this.vmciService=vmciService;
    }

    /** Rules naming the built-in VIBs to install (used by the agent manager). */
    public com.vmware.vim.binding.eam.Agent.VibMatchingRule[] vibMatchingRules;

    // Returns null unless the array was set after construction, because neither constructor fills
    // it.
    @versionClass(version2.class)
    @optional
    public com.vmware.vim.binding.eam.Agent.VibMatchingRule[] getVibMatchingRules() {
      return this.vibMatchingRules;
    }

    @versionClass(version2.class)
    @optional
    public void setVibMatchingRules(com.vmware.vim.binding.eam.Agent.VibMatchingRule[] vibMatchingRules) {
      this.vibMatchingRules = vibMatchingRules;
    }

    // Uses the same layout as RuntimeInfo.toString, but the text after "inherited from" comes from
    // DynamicDataImpl. 360 is only the starting capacity.
    @Override
    public java.lang.String toString() {
      final java.lang.StringBuilder result = new java.lang.StringBuilder(360);
      result.append("com.vmware.vim.binding.eam.Agent.ConfigInfo");
      result.append(":\n");
      result.append("productLineId = ");
      result.append(this.productLineId);
      result.append(",\n");
      result.append("hostVersion = ");
      result.append(this.hostVersion);
      result.append(",\n");
      result.append("ovfPackageUrl = ");
      result.append(this.ovfPackageUrl);
      result.append(",\n");
      result.append("ovfEnvironment = ");
      // Prints only the class and hex hash, so the OVF properties inside do not appear here. Call
      // that object's own toString to see them.
      if (this.ovfEnvironment == null) {
        result.append("null");
      } else {
        result.append(this.ovfEnvironment.getClass().getName());
        result.append("@");
        result.append(java.lang.Integer.toHexString(this.ovfEnvironment.hashCode()));
      }
      result.append(",\n");
      result.append("vibUrl = ");
      result.append(this.vibUrl);
      result.append(",\n");
      result.append("vibName = ");
      result.append(this.vibName);
      result.append(",\n");
      result.append("dvFilterEnabled = ");
      result.append(this.dvFilterEnabled);
      result.append(",\n");
      result.append("rebootHostAfterVibUninstall = ");
      result.append(this.rebootHostAfterVibUninstall);
      result.append(",\n");
      result.append("vmciService = ");
      // Shown in Java's default array form, not element by element.
      result.append(this.vmciService);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }

  /** A rule that finds a built-in VIB by regular expressions on its name and version. */
  @versionClass(version2.class)
  @wsdlName("AgentVibMatchingRule")
  @data
  @propertyOrder({ "vibNameRegex", "vibVersionRegex" })
  public static class VibMatchingRule extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Both patterns are plain strings. Nothing in this class compiles or validates them, and
    // either may be null.
    public java.lang.String vibNameRegex;
    public java.lang.String vibVersionRegex;

    // The only constructor. Both patterns must be set afterwards through the setters or the public
    // fields.
    public VibMatchingRule() {
    }

    // Unlike the ConfigInfo accessors, these are not marked @optional.
    @versionClass(version2.class)
    public java.lang.String getVibNameRegex() {
      return this.vibNameRegex;
    }

    @versionClass(version2.class)
    public void setVibNameRegex(java.lang.String vibNameRegex) {
      this.vibNameRegex = vibNameRegex;
    }

    @versionClass(version2.class)
    public java.lang.String getVibVersionRegex() {
      return this.vibVersionRegex;
    }

    @versionClass(version2.class)
    public void setVibVersionRegex(java.lang.String vibVersionRegex) {
      this.vibVersionRegex = vibVersionRegex;
    }
  }

  /**
   * Wraps one array of key/value OvfProperty entries and keeps no other state of its own.
   */
  @versionClass(version2.class)
  @wsdlName("AgentOvfEnvironmentInfo")
  @data
  @propertyOrder({ "ovfProperty" })
  public static class OvfEnvironmentInfo
      extends DynamicDataImpl {
    public OvfEnvironmentInfo() {
    }

    // Stores the array by reference, so later edits to it show through getOvfProperty.
    public OvfEnvironmentInfo(
      com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty) {
      this.ovfProperty = ovfProperty;
    }

    private static final long serialVersionUID = 1L;

    // A single key/value pair. Neither part is checked, and nothing here stops two entries from
    // sharing a key.
    @versionClass(version2.class)
    @wsdlName("AgentOvfEnvironmentInfoOvfProperty")
    @data
    @propertyOrder({ "key", "value" })
    public static class OvfProperty extends DynamicDataImpl {
      public OvfProperty() {
      }

      public OvfProperty(java.lang.String key, java.lang.String value) {
        this.key = key;
        this.value = value;
      }

      private static final long serialVersionUID = 1L;

      public java.lang.String key;

      public java.lang.String value;

      @versionClass(version2.class)
      public java.lang.String getKey() {
        return this.key;
      }
      @versionClass(version2.class)
      public void setKey(java.lang.String key) {
        this.key=key;
      }

      @versionClass(version2.class)
      public java.lang.String getValue() {
        return this.value;
      }
      @versionClass(version2.class)
      public void setValue(java.lang.String value) {
        this.value=value;
      }

      // Prints key and value directly, so an unset part shows as "null".
      @Override
      public java.lang.String toString() {
        final java.lang.StringBuilder result = new java.lang.StringBuilder(80);
        result.append("com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo.OvfProperty");
        result.append(":\n");
        result.append("key = ");
        result.append(this.key);
        result.append(",\n");
        result.append("value = ");
        result.append(this.value);
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
      }
    }

    // Declared after the nested class. It may be null, and getOvfProperty returns it as is.
    public com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty;

    @map
    @versionClass(version2.class)
    @optional
    public com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo.OvfProperty[] getOvfProperty() {
      return this.ovfProperty;
    }
    @map
    @versionClass(version2.class)
    @optional
    public void setOvfProperty(
        com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty) {
      this.ovfProperty=ovfProperty;
    }

    // Prints the array in Java's default type-and-hash form, so individual properties appear only
    // through their own toString. The builder starts at capacity 40.
    @Override
    public java.lang.String toString() {
      final java.lang.StringBuilder result = new java.lang.StringBuilder(40);
      result.append("com.vmware.vim.binding.eam.Agent.OvfEnvironmentInfo");
      result.append(":\n");
      result.append("ovfProperty = ");
      result.append(this.ovfProperty);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }
}
