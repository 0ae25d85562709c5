/*
 * Declares the remote interface of a replicated array pair and the data types its calls exchange.
 * Every property read and every operation returns void and hands its result to a Future supplied
 * by the caller, so callers must wait on or listen to that Future rather than use a return value.
 * Operations marked @task deliver a reference to a Task object instead of the final data. The
 * nested data classes extend DynamicDataImpl and expose public fields mirrored by plain getters
 * and setters. They all share one toString layout: dynamicType and dynamicProperty come first,
 * then each field in the order given by @propertyOrder.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.fault.DrWarning;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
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

import java.util.Calendar;

/**
 * The annotations tie this interface to its wire type name and to version0. Because it extends
 * ManagedObject, each method is a call form rather than local logic: none returns a value, and the
 * trailing Future parameter is where every result or failure is delivered.
 */
@fullyQualifiedEvdatixName(value="dr.storage.ReplicatedArrayPair")
@managed
@wsdlName(value="DrStorageReplicatedArrayPair")
@versionClass(value=version0.class)
public interface ReplicatedArrayPair
  extends ManagedObject
{
  @readonly
  @name(value="owner")
  @versionClass(value=version0.class)
  @managedObjectType(value="com.vmware.vim.binding.dr.storage.ArrayManager")
  void getOwner(@managedObjectType(value="com.vmware.vim.binding.dr.storage.ArrayManager") Future<ManagedObjectReference> future);
  
  @readonly
  @name(value="adapter")
  @versionClass(value=version0.class)
  @managedObjectType(value="com.vmware.vim.binding.dr.storage.StorageAdapter")
  void getAdapter(@managedObjectType(value="com.vmware.vim.binding.dr.storage.StorageAdapter") Future<ManagedObjectReference> future);
  
  @readonly
  @name(value="info")
  @versionClass(value=version0.class)
  void getInfo(Future<ArrayInfo> future);
  
  @readonly
  @name(value="stretchedStorageSupport")
  @versionClass(value=version0.class)
  void isStretchedStorageSupport(Future<Boolean> future);
  
  /**
   * Delivers the nested Peer data object defined below. Peer names the counterpart site, the
   * counterpart array pair and its array id.
   */
  @readonly
  @name(value="peer")
  @versionClass(value=version0.class)
  void getPeer(Future<ReplicatedArrayPair.Peer> future);
  
  @readonly
  @name(value="device")
  @versionClass(value=version0.class)
  @optional
  @list
  void getDevice(@optional Future<StorageDevice[]> future);
  
  /**
   * Same list shape as the device property, with StorageDeviceGroup elements. The getDeviceGroup
   * accessors of DiscoverDevicesResult below use the same element type.
   */
  @readonly
  @name(value="deviceGroup")
  @versionClass(value=version0.class)
  @optional
  @list
  void getDeviceGroup(@optional Future<StorageDeviceGroup[]> future);
  
  @readonly
  @name(value="replicatedDatastore")
  @versionClass(value=version0.class)
  @optional
  @map
  void getReplicatedDatastore(@optional Future<ReplicatedDatastore[]> future);
  
  @readonly
  @name(value="replicatedRdm")
  @versionClass(value=version0.class)
  @optional
  @map
  void getReplicatedRdm(@optional Future<ReplicatedRdm[]> future);
  
  /**
   * Optional ordered list of ReplicatedFreeDevice values.
   */
  @readonly
  @name(value="replicatedFreeDevice")
  @versionClass(value=version0.class)
  @optional
  @list
  void getReplicatedFreeDevice(@optional Future<ReplicatedFreeDevice[]> future);
  
  /**
   * Holds faults as data values in an Exception array rather than reporting them through the
   * Future's failure path. A successful read of this property can therefore still carry per-device
   * failures.
   */
  @readonly
  @name(value="deviceMatchingFault")
  @versionClass(value=version0.class)
  @optional
  @list
  void getDeviceMatchingFault(@optional Future<Exception[]> future);
  
  /**
   * Delivers a DeviceDiscoveryStatus. That object holds an overall fault, a list of peer matching
   * faults and start and completion timestamps, and each may be unset while discovery is running.
   */
  @readonly
  @name(value="deviceDiscoveryStatus")
  @versionClass(value=version0.class)
  @optional
  void getDeviceDiscoveryStatus(@optional Future<ReplicatedArrayPair.DeviceDiscoveryStatus> future);
  
  @readonly
  @name(value="taskInProgress")
  @versionClass(value=version0.class)
  @optional
  @managedObjectType(value="com.vmware.vim.binding.vim.Task")
  @map
  void getTaskInProgress(@managedObjectType(value="com.vmware.vim.binding.vim.Task") @optional Future<ManagedObjectReference[]> future);
  
  /**
   * Delivers a ReplicationSettingsResult. It holds one ReplicationSettingsSingleResult per device
   * and per device group, and each entry carries either settings text or a fault.
   */
  @readonly
  @name(value="localReplicationSettings")
  @versionClass(value=version0.class)
  @optional
  void getLocalReplicationSettings(@optional Future<ReplicatedArrayPair.ReplicationSettingsResult> future);
  
  @wsdlName(value="DiscoverDevices_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Storage.com.vmware.vcDr.Configure"})
  @task
  @faults(value={"TaskInProgress", "DrStorageFaultDeviceDiscoveryFailure"})
  void discoverDevices(@name(value="localOnly") @versionClass(value=version0.class) boolean localOnly, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  @wsdlName(value="DiscoverLocalDevices_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  @faults(value={"DrStorageFaultDeviceDiscoveryFailure"})
  void discoverLocalDevices(@managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  /**
   * Task operation with no input besides the Future and no declared faults. The only result the
   * caller receives directly is the Task reference.
   */
  @wsdlName(value="MatchLocalAndRemoteDevices_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  void matchLocalAndRemoteDevices(@managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  @wsdlName(value="QueryDeviceDetails_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Storage.com.vmware.vcDr.Configure"})
  @task
  @map
  @faults(value={"DrStorageFaultAdapterFault"})
  void queryDeviceDetails(@optional @map @name(value="device") @versionClass(value=version0.class) String[] device, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  /**
   * Task operation that takes a required atSource flag and two optional key arrays, one for
   * devices and one for device groups. Either array may be passed as null independently of the
   * other.
   */
  @wsdlName(value="SyncOnce_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  void syncOnce(@name(value="atSource") @versionClass(value=version0.class) boolean atSource, @optional @map @name(value="device") @versionClass(value=version0.class) String[] device, @optional @map @name(value="deviceGroup") @versionClass(value=version0.class) String[] deviceGroup, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  /**
   * Takes the same pair of optional device and device group arrays as syncOnce. It declares
   * TaskInProgress and a command-not-supported fault, so callers must expect the Task to end in
   * one of these.
   */
  @wsdlName(value="QueryReplicationSettings_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  @faults(value={"TaskInProgress", "DrStorageFaultCommandNotSupported"})
  void queryReplicationSettings(@optional @map @name(value="device") @versionClass(value=version0.class) String[] device, @optional @map @name(value="deviceGroup") @versionClass(value=version0.class) String[] deviceGroup, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  @wsdlName(value="PrepareReverseReplication_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  @faults(value={"DrStorageFaultStorageAdapterNotFound"})
  void prepareReverseReplication(@name(value="validationFlag") @versionClass(value=version0.class) ReplicatedArrayPair.DeviceValidation validationFlag, @name(value="params") @versionClass(value=version0.class) ReplicatedArrayPair.ReplicationParams params, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  /**
   * Takes the same two arguments as prepareReverseReplication, so one ReplicationParams built for
   * the prepare call can be passed here unchanged. No faults are declared.
   */
  @wsdlName(value="ReverseReplication_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  void reverseReplication(@name(value="validationFlag") @versionClass(value=version0.class) ReplicatedArrayPair.DeviceValidation validationFlag, @name(value="params") @versionClass(value=version0.class) ReplicatedArrayPair.ReplicationParams params, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  /**
   * Task operation with the optional device and device group key arrays. Its signature is
   * identical to restoreReplication below.
   */
  @wsdlName(value="PrepareRestoreReplication_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  void prepareRestoreReplication(@optional @map @name(value="device") @versionClass(value=version0.class) String[] device, @optional @map @name(value="deviceGroup") @versionClass(value=version0.class) String[] deviceGroup, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  @wsdlName(value="RestoreReplication_Task")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  @task
  void restoreReplication(@optional @map @name(value="device") @versionClass(value=version0.class) String[] device, @optional @map @name(value="deviceGroup") @versionClass(value=version0.class) String[] deviceGroup, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
  
  @wsdlName(value="QueryAccessGroupDetails")
  @versionClass(value=version0.class)
  @privilege(value={"VcDr.Internal.com.vmware.vcDr.InternalAccess"})
  void queryAccessGroupDetails(@optional @map @name(value="resourcePool") @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool") @versionClass(value=version0.class) ManagedObjectReference[] resourcePool, Future<ReplicatedArrayPair.AccessGroupDetails> future);
  
  @wsdlName(value="DrStorageReplicatedArrayPairPeer")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"site", "arrayPair", "arrayId", "name"})
  public static class Peer
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    // Reference recorded as a RemoteSite by the annotations on its getter and setter. The field is
    // public, so direct assignment bypasses those accessors.
    public ManagedObjectReference site;
    // Reference to the counterpart ReplicatedArrayPair, typed only by annotation.
    public ManagedObjectReference arrayPair;
    // Plain string with no @optional mark on its accessors.
    public String arrayId;
    // The only field of Peer whose accessors carry @optional.
    public String name;
    
    // No-argument form used when fields are filled one by one through setters or direct
    // assignment; every field starts null.
    public Peer() {}
    
    // Stores the four values as given, with no null checks and no validation.
    public Peer(ManagedObjectReference site, ManagedObjectReference arrayPair, String arrayId, String name)
    {
      this.site = site;
      this.arrayPair = arrayPair;
      this.arrayId = arrayId;
      this.name = name;
    }
    
    // Returns the stored reference; the @managedObjectType annotation only records the intended
    // target type and does not check it.
    @managedObjectType(value="com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(value=version0.class)
    public ManagedObjectReference getSite()
    {
      return this.site;
    }
    
    @versionClass(value=version0.class)
    @managedObjectType(value="com.vmware.vim.binding.dr.site.RemoteSite")
    public void setSite(ManagedObjectReference site)
    {
      this.site = site;
    }
    
    // As with getSite, the expected type lives in the annotation; the Java type allows any
    // ManagedObjectReference.
    @managedObjectType(value="com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(value=version0.class)
    public ManagedObjectReference getArrayPair()
    {
      return this.arrayPair;
    }
    
    @versionClass(value=version0.class)
    @managedObjectType(value="com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    public void setArrayPair(ManagedObjectReference arrayPair)
    {
      this.arrayPair = arrayPair;
    }
    
    @versionClass(value=version0.class)
    public String getArrayId()
    {
      return this.arrayId;
    }
    
    @versionClass(value=version0.class)
    public void setArrayId(String arrayId)
    {
      this.arrayId = arrayId;
    }
    
    @optional
    @versionClass(value=version0.class)
    public String getName()
    {
      return this.name;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setName(String name)
    {
      this.name = name;
    }
    
    // Builds a multi-line dump. A header names the type, then comes one indented "name = value"
    // line per field, separated by ",\n" and closed by "\n}". The 240 passed to StringBuilder is
    // only an initial capacity; longer output makes the buffer grow.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.Peer) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // getDynamicType comes from DynamicDataImpl and is appended through the Object overload, so
      // an unset value prints as null.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null. An empty array prints the bracket
      // header and a closing bracket with no lines between.
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        // The array is re-read through the getter on every pass; each element becomes text by
        // string concatenation, so a null element prints as null instead of throwing.
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // The comma goes after every element but the last. With two elements, i=0 satisfies 0 <
          // 1 and gets a comma, while i=1 does not.
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("site = ");
      // A null reference prints as the bare word null. Otherwise its own toString is passed
      // through StringUtil.indent with false, the flag used here for single values; list elements
      // use true.
      if (getSite() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getSite(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayPair = ");
      if (getArrayPair() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getArrayPair(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayId = ");
      // Strings are appended directly, and StringBuilder.append prints a null String as the text
      // null, so these fields need no null branch.
      objString.append(getArrayId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairDeviceDiscoveryStatus")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"fault", "peerMatchingFault", "startTimestamp", "completeTimestamp"})
  public static class DeviceDiscoveryStatus
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    // Single overall fault, kept as an Exception value rather than thrown.
    public Exception fault;
    // Per-peer matching faults as an ordered @list. It is null when unset, and an empty array is a
    // different state that prints differently.
    public Exception[] peerMatchingFault;
    // Calendar values are mutable, and the constructor and setters keep the caller's instance
    // rather than a copy.
    public Calendar startTimestamp;
    public Calendar completeTimestamp;
    
    public DeviceDiscoveryStatus() {}
    
    // Stores all four arguments by reference. Later changes to the passed array or Calendar
    // objects show through this object.
    public DeviceDiscoveryStatus(Exception fault, Exception[] peerMatchingFault, Calendar startTimestamp, Calendar completeTimestamp)
    {
      this.fault = fault;
      this.peerMatchingFault = peerMatchingFault;
      this.startTimestamp = startTimestamp;
      this.completeTimestamp = completeTimestamp;
    }
    
    @optional
    @versionClass(value=version0.class)
    public Exception getFault()
    {
      return this.fault;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setFault(Exception fault)
    {
      this.fault = fault;
    }
    
    @list
    @optional
    @versionClass(value=version0.class)
    public Exception[] getPeerMatchingFault()
    {
      return this.peerMatchingFault;
    }
    
    @optional
    @list
    @versionClass(value=version0.class)
    public void setPeerMatchingFault(Exception[] peerMatchingFault)
    {
      this.peerMatchingFault = peerMatchingFault;
    }
    
    // The one accessor pair in this class without @optional.
    @versionClass(value=version0.class)
    public Calendar getStartTimestamp()
    {
      return this.startTimestamp;
    }
    
    @versionClass(value=version0.class)
    public void setStartTimestamp(Calendar startTimestamp)
    {
      this.startTimestamp = startTimestamp;
    }
    
    @optional
    @versionClass(value=version0.class)
    public Calendar getCompleteTimestamp()
    {
      return this.completeTimestamp;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setCompleteTimestamp(Calendar completeTimestamp)
    {
      this.completeTimestamp = completeTimestamp;
    }
    
    // Same layout as Peer.toString, with two single-value fields, one list and two timestamps.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.DeviceDiscoveryStatus) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("peerMatchingFault = ");
      // Unlike dynamicProperty, this list holds Exception objects, and each element's toString is
      // indented with the list flag.
      if (getPeerMatchingFault() == null)
      {
        objString.append("null");
      }
      else
      {
        // Labelled "evdatix.MethodFault" although the Java element type is Exception.
        objString.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < getPeerMatchingFault().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getPeerMatchingFault()[i], true));
          if (i < getPeerMatchingFault().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTimestamp = ");
      // Calendar has no special handling and is appended through append(Object). That prints
      // Calendar's own long field-by-field toString, or null.
      objString.append(getStartTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("completeTimestamp = ");
      objString.append(getCompleteTimestamp());
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  /**
   * Result data object pairing an optional device list with an optional device group list. The
   * element types match those of the device and deviceGroup properties of the interface, and
   * either array may be null on its own.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairDiscoverDevicesResult")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"device", "deviceGroup"})
  public static class DiscoverDevicesResult
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public StorageDevice[] device;
    public StorageDeviceGroup[] deviceGroup;
    
    public DiscoverDevicesResult() {}
    
    // Keeps both array references; passing null for either leaves that side unset.
    public DiscoverDevicesResult(StorageDevice[] device, StorageDeviceGroup[] deviceGroup)
    {
      this.device = device;
      this.deviceGroup = deviceGroup;
    }
    
    @list
    @optional
    @versionClass(value=version0.class)
    public StorageDevice[] getDevice()
    {
      return this.device;
    }
    
    @list
    @optional
    @versionClass(value=version0.class)
    public void setDevice(StorageDevice[] device)
    {
      this.device = device;
    }
    
    @optional
    @list
    @versionClass(value=version0.class)
    public StorageDeviceGroup[] getDeviceGroup()
    {
      return this.deviceGroup;
    }
    
    @optional
    @list
    @versionClass(value=version0.class)
    public void setDeviceGroup(StorageDeviceGroup[] deviceGroup)
    {
      this.deviceGroup = deviceGroup;
    }
    
    // Prints the two lists in @propertyOrder order. The starting capacity of 160 is smaller than
    // in Peer; that affects only buffer growth, not the output.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.DiscoverDevicesResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // Each list is printed as a type label in parentheses, then one indented element per line,
      // then a closing bracket. A null array prints as null instead.
      if (getDevice() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.StorageDevice) [\n");
        for (int i = 0; i < getDevice().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDevice()[i], true));
          if (i < getDevice().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroup = ");
      if (getDeviceGroup() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.StorageDeviceGroup) [\n");
        for (int i = 0; i < getDeviceGroup().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceGroup()[i], true));
          if (i < getDeviceGroup().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  /**
   * Data object that pairs a device key with either its property list or a fault. Both details and
   * fault are optional, and nothing in this class prevents both being set or both being null, so
   * readers must check each.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairDeviceDetails")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "details", "fault"})
  public static class DeviceDetails
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    // Key with no @optional mark; it identifies which device the entry describes.
    public String key;
    // Element type is StorageDevice.DeviceProperty, a nested type of StorageDevice. toString
    // labels the list as dr.storage.DeviceProperty.
    public StorageDevice.DeviceProperty[] details;
    public Exception fault;
    
    public DeviceDetails() {}
    
    // Accepts the key, details and fault in @propertyOrder order and stores them unchanged.
    public DeviceDetails(String key, StorageDevice.DeviceProperty[] details, Exception fault)
    {
      this.key = key;
      this.details = details;
      this.fault = fault;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @optional
    @list
    @versionClass(value=version0.class)
    public StorageDevice.DeviceProperty[] getDetails()
    {
      return this.details;
    }
    
    @optional
    @list
    @versionClass(value=version0.class)
    public void setDetails(StorageDevice.DeviceProperty[] details)
    {
      this.details = details;
    }
    
    @optional
    @versionClass(value=version0.class)
    public Exception getFault()
    {
      return this.fault;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setFault(Exception fault)
    {
      this.fault = fault;
    }
    
    // Prints key as plain text, details as an indented list and fault as a single indented value.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.DeviceDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("details = ");
      // A null details array prints null. Otherwise each DeviceProperty element is printed through
      // its own toString and indented with the list flag.
      if (getDetails() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.DeviceProperty) [\n");
        for (int i = 0; i < getDetails().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDetails()[i], true));
          if (i < getDetails().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  /**
   * Data object linking one key to one Task reference. StorageTask groups these into separate
   * device and device group arrays.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairStorageSingleTask")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "task"})
  public static class StorageSingleTask
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    // String key with no @optional mark.
    public String key;
    // Reference whose recorded type, via the accessor annotations, is Task.
    public ManagedObjectReference task;
    
    public StorageSingleTask() {}
    
    // Stores key and task without checking that the reference has the Task type named in the
    // annotations.
    public StorageSingleTask(String key, ManagedObjectReference task)
    {
      this.key = key;
      this.task = task;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    @versionClass(value=version0.class)
    public ManagedObjectReference getTask()
    {
      return this.task;
    }
    
    @versionClass(value=version0.class)
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    public void setTask(ManagedObjectReference task)
    {
      this.task = task;
    }
    
    // Two fields follow the dynamic ones: key as raw text, and task as an indented single value,
    // or null.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.StorageSingleTask) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      if (getTask() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairStorageTask")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"deviceTask", "deviceGroupTask"})
  public static class StorageTask
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public ReplicatedArrayPair.StorageSingleTask[] deviceTask;
    public ReplicatedArrayPair.StorageSingleTask[] deviceGroupTask;
    
    public StorageTask() {}
    
    // Stores both arrays by reference; a null argument leaves that side absent rather than empty.
    public StorageTask(ReplicatedArrayPair.StorageSingleTask[] deviceTask, ReplicatedArrayPair.StorageSingleTask[] deviceGroupTask)
    {
      this.deviceTask = deviceTask;
      this.deviceGroupTask = deviceGroupTask;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.StorageSingleTask[] getDeviceTask()
    {
      return this.deviceTask;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceTask(ReplicatedArrayPair.StorageSingleTask[] deviceTask)
    {
      this.deviceTask = deviceTask;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.StorageSingleTask[] getDeviceGroupTask()
    {
      return this.deviceGroupTask;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceGroupTask(ReplicatedArrayPair.StorageSingleTask[] deviceGroupTask)
    {
      this.deviceGroupTask = deviceGroupTask;
    }
    
    // Both arrays use the same StorageSingleTask label. Only the preceding field name tells the
    // device list apart from the device group list in the output.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.StorageTask) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceTask = ");
      if (getDeviceTask() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.StorageSingleTask) [\n");
        for (int i = 0; i < getDeviceTask().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceTask()[i], true));
          if (i < getDeviceTask().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroupTask = ");
      if (getDeviceGroupTask() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.StorageSingleTask) [\n");
        for (int i = 0; i < getDeviceGroupTask().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceGroupTask()[i], true));
          if (i < getDeviceGroupTask().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  /**
   * Per-key result of a settings query. It holds a key, an optional settings string and an
   * optional fault. Unlike ReplicationSettings it can carry a fault, which lets one failed entry
   * sit beside successful ones in a ReplicationSettingsResult.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairReplicationSettingsSingleResult")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "settings", "fault"})
  public static class ReplicationSettingsSingleResult
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public String key;
    // Settings are an opaque String here; this class neither parses nor checks them.
    public String settings;
    public Exception fault;
    
    public ReplicationSettingsSingleResult() {}
    
    // Stores key, settings and fault as given; none is required to be non-null at construction.
    public ReplicationSettingsSingleResult(String key, String settings, Exception fault)
    {
      this.key = key;
      this.settings = settings;
      this.fault = fault;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @optional
    @versionClass(value=version0.class)
    public String getSettings()
    {
      return this.settings;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setSettings(String settings)
    {
      this.settings = settings;
    }
    
    @optional
    @versionClass(value=version0.class)
    public Exception getFault()
    {
      return this.fault;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setFault(Exception fault)
    {
      this.fault = fault;
    }
    
    // Prints key and settings as raw text and fault as an indented single value; a null settings
    // string prints as null.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.ReplicationSettingsSingleResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("settings = ");
      objString.append(getSettings());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairReplicationSettingsResult")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"deviceSettings", "deviceGroupSettings"})
  public static class ReplicationSettingsResult
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public ReplicatedArrayPair.ReplicationSettingsSingleResult[] deviceSettings;
    public ReplicatedArrayPair.ReplicationSettingsSingleResult[] deviceGroupSettings;
    
    public ReplicationSettingsResult() {}
    
    // Stores both arrays by reference without copying.
    public ReplicationSettingsResult(ReplicatedArrayPair.ReplicationSettingsSingleResult[] deviceSettings, ReplicatedArrayPair.ReplicationSettingsSingleResult[] deviceGroupSettings)
    {
      this.deviceSettings = deviceSettings;
      this.deviceGroupSettings = deviceGroupSettings;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.ReplicationSettingsSingleResult[] getDeviceSettings()
    {
      return this.deviceSettings;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceSettings(ReplicatedArrayPair.ReplicationSettingsSingleResult[] deviceSettings)
    {
      this.deviceSettings = deviceSettings;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.ReplicationSettingsSingleResult[] getDeviceGroupSettings()
    {
      return this.deviceGroupSettings;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceGroupSettings(ReplicatedArrayPair.ReplicationSettingsSingleResult[] deviceGroupSettings)
    {
      this.deviceGroupSettings = deviceGroupSettings;
    }
    
    // Follows the shared two-list layout, labelling both lists ReplicationSettingsSingleResult.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.ReplicationSettingsResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceSettings = ");
      if (getDeviceSettings() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.ReplicationSettingsSingleResult) [\n");
        for (int i = 0; i < getDeviceSettings().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceSettings()[i], true));
          if (i < getDeviceSettings().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroupSettings = ");
      if (getDeviceGroupSettings() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.ReplicationSettingsSingleResult) [\n");
        for (int i = 0; i < getDeviceGroupSettings().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceGroupSettings()[i], true));
          if (i < getDeviceGroupSettings().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  /**
   * Per-key outcome holding a key, an optional fault and an optional list of DrWarning values. A
   * result can therefore carry warnings with no fault, a fault with no warnings, both, or neither.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairStorageSingleResult")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "fault", "warning"})
  public static class StorageSingleResult
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public String key;
    public Exception fault;
    // Warnings are an ordered @list, unlike the @map arrays of StorageResult that hold these
    // entries.
    public DrWarning[] warning;
    
    public StorageSingleResult() {}
    
    // Stores key, fault and warning array as passed.
    public StorageSingleResult(String key, Exception fault, DrWarning[] warning)
    {
      this.key = key;
      this.fault = fault;
      this.warning = warning;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @optional
    @versionClass(value=version0.class)
    public Exception getFault()
    {
      return this.fault;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setFault(Exception fault)
    {
      this.fault = fault;
    }
    
    @optional
    @list
    @versionClass(value=version0.class)
    public DrWarning[] getWarning()
    {
      return this.warning;
    }
    
    @optional
    @list
    @versionClass(value=version0.class)
    public void setWarning(DrWarning[] warning)
    {
      this.warning = warning;
    }
    
    // Same layout as the other data classes. It closes with "\n" and then "}" in two appends,
    // which yields the same text as the single "\n}" used elsewhere.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.StorageSingleResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("warning = ");
      // The warning list is printed element by element with the list indent flag, and labelled
      // with the dr.fault.DrWarning type name.
      if (getWarning() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.fault.DrWarning) [\n");
        for (int i = 0; i < getWarning().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getWarning()[i], true));
          if (i < getWarning().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairStorageResult")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"deviceResult", "deviceGroupResult"})
  public static class StorageResult
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public ReplicatedArrayPair.StorageSingleResult[] deviceResult;
    public ReplicatedArrayPair.StorageSingleResult[] deviceGroupResult;
    
    public StorageResult() {}
    
    // Stores both arrays as given, with no copying or null replacement.
    public StorageResult(ReplicatedArrayPair.StorageSingleResult[] deviceResult, ReplicatedArrayPair.StorageSingleResult[] deviceGroupResult)
    {
      this.deviceResult = deviceResult;
      this.deviceGroupResult = deviceGroupResult;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.StorageSingleResult[] getDeviceResult()
    {
      return this.deviceResult;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceResult(ReplicatedArrayPair.StorageSingleResult[] deviceResult)
    {
      this.deviceResult = deviceResult;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.StorageSingleResult[] getDeviceGroupResult()
    {
      return this.deviceGroupResult;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceGroupResult(ReplicatedArrayPair.StorageSingleResult[] deviceGroupResult)
    {
      this.deviceGroupResult = deviceGroupResult;
    }
    
    // Prints the device results and then the device group results, each under the
    // StorageSingleResult label.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.StorageResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceResult = ");
      if (getDeviceResult() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.StorageSingleResult) [\n");
        for (int i = 0; i < getDeviceResult().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceResult()[i], true));
          if (i < getDeviceResult().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroupResult = ");
      if (getDeviceGroupResult() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.StorageSingleResult) [\n");
        for (int i = 0; i < getDeviceGroupResult().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceGroupResult()[i], true));
          if (i < getDeviceGroupResult().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  /**
   * Input-side pair of a key and an optional settings string, with no fault field.
   * ReplicationParams uses it for both its device and deviceGroup arrays.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairReplicationSettings")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "settings"})
  public static class ReplicationSettings
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public String key;
    public String settings;
    
    public ReplicationSettings() {}
    
    // Stores key and settings unchanged; settings may be null.
    public ReplicationSettings(String key, String settings)
    {
      this.key = key;
      this.settings = settings;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @optional
    @versionClass(value=version0.class)
    public String getSettings()
    {
      return this.settings;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setSettings(String settings)
    {
      this.settings = settings;
    }
    
    // Prints key and settings as raw strings after the dynamic fields, closing with separate "\n"
    // and "}" appends.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.ReplicationSettings) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("settings = ");
      objString.append(getSettings());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairDeviceAccess")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "accessGroups"})
  public static class DeviceAccess
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public String key;
    // String array annotated @map; the elements are plain identifiers, not nested data objects.
    public String[] accessGroups;
    
    public DeviceAccess() {}
    
    // Stores the key and the caller's array reference directly.
    public DeviceAccess(String key, String[] accessGroups)
    {
      this.key = key;
      this.accessGroups = accessGroups;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public String[] getAccessGroups()
    {
      return this.accessGroups;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setAccessGroups(String[] accessGroups)
    {
      this.accessGroups = accessGroups;
    }
    
    // Follows the shared layout, except that the accessGroups list is handled differently from the
    // other lists.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.DeviceAccess) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessGroups = ");
      if (getAccessGroups() == null)
      {
        objString.append("null");
      }
      else
      {
        // String elements are appended raw under a STRING label, without StringUtil.indent. A null
        // element prints as null through StringBuilder.append, and the comma rule is the same as
        // for other lists.
        objString.append("(STRING) [\n");
        for (int i = 0; i < getAccessGroups().length; i++)
        {
          objString.append("      ");
          objString.append(getAccessGroups()[i]);
          if (i < getAccessGroups().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  /**
   * Groups DeviceAccess entries under one device group key. ReplicationParams carries an array of
   * these alongside a flat DeviceAccess array.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairDeviceGroupAccess")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "devicesAccess"})
  public static class DeviceGroupAccess
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public String key;
    public ReplicatedArrayPair.DeviceAccess[] devicesAccess;
    
    public DeviceGroupAccess() {}
    
    // Stores the key and the DeviceAccess array reference; the nested entries are not copied.
    public DeviceGroupAccess(String key, ReplicatedArrayPair.DeviceAccess[] devicesAccess)
    {
      this.key = key;
      this.devicesAccess = devicesAccess;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.DeviceAccess[] getDevicesAccess()
    {
      return this.devicesAccess;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDevicesAccess(ReplicatedArrayPair.DeviceAccess[] devicesAccess)
    {
      this.devicesAccess = devicesAccess;
    }
    
    // Each nested DeviceAccess prints through its own toString, which the list indent flag then
    // indents, so its inner accessGroups list ends up indented one level deeper.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.DeviceGroupAccess) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("devicesAccess = ");
      if (getDevicesAccess() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.DeviceAccess) [\n");
        for (int i = 0; i < getDevicesAccess().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDevicesAccess()[i], true));
          if (i < getDevicesAccess().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairProtocol")
  @versionClass(value=version0.class)
  public static enum Protocol
  {
    fc,  iScsi,  nfs,  nvme;
    
    /**
     * Private constructor with no arguments; the constants carry no extra data.
     */
    private Protocol() {}
  }
  
  /**
   * Data object describing one initiator. It holds a key, a required Protocol value and an
   * optional chapName string. AccessGroup holds these in its initiators array.
   */
  @wsdlName(value="DrStorageReplicatedArrayPairInitiator")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "protocol", "chapName"})
  public static class Initiator
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public String key;
    // Enum-typed field; it is null until set, even though its accessors carry no @optional mark.
    public ReplicatedArrayPair.Protocol protocol;
    public String chapName;
    
    public Initiator() {}
    
    // Stores key, protocol and chapName as given; a null protocol is not rejected.
    public Initiator(String key, ReplicatedArrayPair.Protocol protocol, String chapName)
    {
      this.key = key;
      this.protocol = protocol;
      this.chapName = chapName;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.Protocol getProtocol()
    {
      return this.protocol;
    }
    
    @versionClass(value=version0.class)
    public void setProtocol(ReplicatedArrayPair.Protocol protocol)
    {
      this.protocol = protocol;
    }
    
    @optional
    @versionClass(value=version0.class)
    public String getChapName()
    {
      return this.chapName;
    }
    
    @optional
    @versionClass(value=version0.class)
    public void setChapName(String chapName)
    {
      this.chapName = chapName;
    }
    
    // The protocol is appended as an enum, so it prints the constant name, for example iScsi, or
    // null when unset. Key and chapName print as raw text.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.Initiator) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("protocol = ");
      objString.append(getProtocol());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chapName = ");
      objString.append(getChapName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairAccessGroup")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"key", "initiators"})
  public static class AccessGroup
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public String key;
    public ReplicatedArrayPair.Initiator[] initiators;
    
    public AccessGroup() {}
    
    // Stores the key and initiator array by reference.
    public AccessGroup(String key, ReplicatedArrayPair.Initiator[] initiators)
    {
      this.key = key;
      this.initiators = initiators;
    }
    
    @versionClass(value=version0.class)
    public String getKey()
    {
      return this.key;
    }
    
    @versionClass(value=version0.class)
    public void setKey(String key)
    {
      this.key = key;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.Initiator[] getInitiators()
    {
      return this.initiators;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setInitiators(ReplicatedArrayPair.Initiator[] initiators)
    {
      this.initiators = initiators;
    }
    
    // Prints the key, then the initiators as an indented list. Each entry expands to its own key,
    // protocol and chapName lines.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.AccessGroup) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("initiators = ");
      if (getInitiators() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.Initiator) [\n");
        for (int i = 0; i < getInitiators().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getInitiators()[i], true));
          if (i < getInitiators().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairDeviceValidation")
  @versionClass(value=version0.class)
  public static enum DeviceValidation
  {
    noValidationAndUsePersistedId,  validateState,  validateStateAndNoopDevices;
    
    /**
     * Private no-argument constructor; the constants hold no state.
     */
    private DeviceValidation() {}
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairReplicationParams")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"device", "deviceGroup", "devicesAccess", "deviceGroupsAccess", "accessGroups"})
  public static class ReplicationParams
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    // Per-device settings, sharing the ReplicationSettings element type with deviceGroup; only the
    // field separates the two.
    public ReplicatedArrayPair.ReplicationSettings[] device;
    public ReplicatedArrayPair.ReplicationSettings[] deviceGroup;
    public ReplicatedArrayPair.DeviceAccess[] devicesAccess;
    // Group-level access mappings; each DeviceGroupAccess nests its own DeviceAccess array.
    public ReplicatedArrayPair.DeviceGroupAccess[] deviceGroupsAccess;
    // Access group definitions whose keys may be referred to from the accessGroups strings inside
    // DeviceAccess entries. This class does not check that the keys match.
    public ReplicatedArrayPair.AccessGroup[] accessGroups;
    
    public ReplicationParams() {}
    
    // Five-argument form in @propertyOrder order. Every array is stored by reference, so changes
    // to a passed array after construction are visible here.
    public ReplicationParams(ReplicatedArrayPair.ReplicationSettings[] device, ReplicatedArrayPair.ReplicationSettings[] deviceGroup, ReplicatedArrayPair.DeviceAccess[] devicesAccess, ReplicatedArrayPair.DeviceGroupAccess[] deviceGroupsAccess, ReplicatedArrayPair.AccessGroup[] accessGroups)
    {
      this.device = device;
      this.deviceGroup = deviceGroup;
      this.devicesAccess = devicesAccess;
      this.deviceGroupsAccess = deviceGroupsAccess;
      this.accessGroups = accessGroups;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.ReplicationSettings[] getDevice()
    {
      return this.device;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDevice(ReplicatedArrayPair.ReplicationSettings[] device)
    {
      this.device = device;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.ReplicationSettings[] getDeviceGroup()
    {
      return this.deviceGroup;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceGroup(ReplicatedArrayPair.ReplicationSettings[] deviceGroup)
    {
      this.deviceGroup = deviceGroup;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.DeviceAccess[] getDevicesAccess()
    {
      return this.devicesAccess;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDevicesAccess(ReplicatedArrayPair.DeviceAccess[] devicesAccess)
    {
      this.devicesAccess = devicesAccess;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.DeviceGroupAccess[] getDeviceGroupsAccess()
    {
      return this.deviceGroupsAccess;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setDeviceGroupsAccess(ReplicatedArrayPair.DeviceGroupAccess[] deviceGroupsAccess)
    {
      this.deviceGroupsAccess = deviceGroupsAccess;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.AccessGroup[] getAccessGroups()
    {
      return this.accessGroups;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setAccessGroups(ReplicatedArrayPair.AccessGroup[] accessGroups)
    {
      this.accessGroups = accessGroups;
    }
    
    // Largest starting capacity here, 280, for five fields. Each array prints as a labelled,
    // indented list, or null, in @propertyOrder order.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.ReplicationParams) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      if (getDevice() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.ReplicationSettings) [\n");
        for (int i = 0; i < getDevice().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDevice()[i], true));
          if (i < getDevice().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroup = ");
      if (getDeviceGroup() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.ReplicationSettings) [\n");
        for (int i = 0; i < getDeviceGroup().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceGroup()[i], true));
          if (i < getDeviceGroup().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("devicesAccess = ");
      // devicesAccess and deviceGroupsAccess are printed separately, so a device can appear both
      // directly and inside a group entry.
      if (getDevicesAccess() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.DeviceAccess) [\n");
        for (int i = 0; i < getDevicesAccess().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDevicesAccess()[i], true));
          if (i < getDevicesAccess().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroupsAccess = ");
      if (getDeviceGroupsAccess() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.DeviceGroupAccess) [\n");
        for (int i = 0; i < getDeviceGroupsAccess().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDeviceGroupsAccess()[i], true));
          if (i < getDeviceGroupsAccess().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessGroups = ");
      if (getAccessGroups() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.AccessGroup) [\n");
        for (int i = 0; i < getAccessGroups().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getAccessGroups()[i], true));
          if (i < getAccessGroups().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairResourcePoolAccessInfo")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"resourcePool", "hosts", "accessGroupId"})
  public static class ResourcePoolAccessInfo
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public ManagedObjectReference resourcePool;
    // References whose recorded type, via the accessor annotations, is HostSystem.
    public ManagedObjectReference[] hosts;
    public String accessGroupId;
    
    public ResourcePoolAccessInfo() {}
    
    // Stores the pool, hosts array and id as given, without checking reference types.
    public ResourcePoolAccessInfo(ManagedObjectReference resourcePool, ManagedObjectReference[] hosts, String accessGroupId)
    {
      this.resourcePool = resourcePool;
      this.hosts = hosts;
      this.accessGroupId = accessGroupId;
    }
    
    // The annotation records ResourcePool as the target type, matching the resourcePool parameter
    // of queryAccessGroupDetails.
    @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(value=version0.class)
    public ManagedObjectReference getResourcePool()
    {
      return this.resourcePool;
    }
    
    @versionClass(value=version0.class)
    @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
    public void setResourcePool(ManagedObjectReference resourcePool)
    {
      this.resourcePool = resourcePool;
    }
    
    @optional
    @map
    @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
    @versionClass(value=version0.class)
    public ManagedObjectReference[] getHosts()
    {
      return this.hosts;
    }
    
    @optional
    @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(value=version0.class)
    public void setHosts(ManagedObjectReference[] hosts)
    {
      this.hosts = hosts;
    }
    
    @versionClass(value=version0.class)
    public String getAccessGroupId()
    {
      return this.accessGroupId;
    }
    
    @versionClass(value=version0.class)
    public void setAccessGroupId(String accessGroupId)
    {
      this.accessGroupId = accessGroupId;
    }
    
    // Prints the pool as an indented single value, the hosts as an indented list labelled with the
    // HostSystem type, and accessGroupId as raw text.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.ResourcePoolAccessInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePool = ");
      if (getResourcePool() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append(StringUtil.indent("" + getResourcePool(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hosts = ");
      if (getHosts() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(vim.HostSystem) [\n");
        for (int i = 0; i < getHosts().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getHosts()[i], true));
          if (i < getHosts().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessGroupId = ");
      objString.append(getAccessGroupId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
  }
  
  @wsdlName(value="DrStorageReplicatedArrayPairAccessGroupDetails")
  @data
  @versionClass(value=version0.class)
  @propertyOrder(value={"accessGroups", "resourcePoolAccessInfos"})
  public static class AccessGroupDetails
    extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;
    public ReplicatedArrayPair.AccessGroup[] accessGroups;
    public ReplicatedArrayPair.ResourcePoolAccessInfo[] resourcePoolAccessInfos;
    
    public AccessGroupDetails() {}
    
    // Stores both arrays without copying; either may be null.
    public AccessGroupDetails(ReplicatedArrayPair.AccessGroup[] accessGroups, ReplicatedArrayPair.ResourcePoolAccessInfo[] resourcePoolAccessInfos)
    {
      this.accessGroups = accessGroups;
      this.resourcePoolAccessInfos = resourcePoolAccessInfos;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.AccessGroup[] getAccessGroups()
    {
      return this.accessGroups;
    }
    
    @optional
    @map
    @versionClass(value=version0.class)
    public void setAccessGroups(ReplicatedArrayPair.AccessGroup[] accessGroups)
    {
      this.accessGroups = accessGroups;
    }
    
    // Annotated @list, unlike accessGroups above, which uses @map.
    @list
    @optional
    @versionClass(value=version0.class)
    public ReplicatedArrayPair.ResourcePoolAccessInfo[] getResourcePoolAccessInfos()
    {
      return this.resourcePoolAccessInfos;
    }
    
    @list
    @optional
    @versionClass(value=version0.class)
    public void setResourcePoolAccessInfos(ReplicatedArrayPair.ResourcePoolAccessInfo[] resourcePoolAccessInfos)
    {
      this.resourcePoolAccessInfos = resourcePoolAccessInfos;
    }
    
    // Prints the access groups and then the resource pool access entries. Both are lists with the
    // indent flag set, so nested initiators and hosts appear one level deeper still.
    public String toString()
    {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.AccessGroupDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessGroups = ");
      if (getAccessGroups() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.AccessGroup) [\n");
        for (int i = 0; i < getAccessGroups().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getAccessGroups()[i], true));
          if (i < getAccessGroups().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePoolAccessInfos = ");
      if (getResourcePoolAccessInfos() == null)
      {
        objString.append("null");
      }
      else
      {
        objString.append("(dr.storage.ResourcePoolAccessInfo) [\n");
        for (int i = 0; i < getResourcePoolAccessInfos().length; i++)
        {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getResourcePoolAccessInfos()[i], true));
          if (i < getResourcePoolAccessInfos().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
}
