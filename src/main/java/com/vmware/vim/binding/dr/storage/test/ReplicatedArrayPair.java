package com.vmware.vim.binding.dr.storage.test;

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

/**
 * The ReplicatedArrayPair interface is used to manipulate storage replication.  
 * A ReplicatedArrayPair manages replication both on a device and device group level. 
 * The server will create a ReplicationArrayPair for each replication relationship. 
 */
@fullyQualifiedEvdatixName(value = "dr.storage.test.ReplicatedArrayPair")
@managed
@versionClass(version0.class)
@wsdlName(value = "DrStorageTestReplicatedArrayPair")
public interface ReplicatedArrayPair extends ManagedObject {

   /**
    * Sync results of the last sync operation for each device in the array pair.
    */
   @map
   @optional
   @privilege(value = "System.View")
   @versionClass(version0.class)
   @readonly
   @name(value = "deviceSyncResult")
   void getDeviceSyncResult(
      @optional Future<com.vmware.vim.binding.dr.storage.ReplicatedArrayPair.StorageSingleResult[]> _returnValue);

   /**
    * Sync results of the last sync operation for each device group in the array pair.
    */
   @map
   @optional
   @privilege(value = "System.View")
   @versionClass(version0.class)
   @readonly
   @name(value = "deviceGroupSyncResult")
   void getDeviceGroupSyncResult(
      @optional Future<com.vmware.vim.binding.dr.storage.ReplicatedArrayPair.StorageSingleResult[]> _returnValue);

   /**
    * Get the sync progress for each Device in the array pair.
    */
   @map
   @optional
   @privilege(value = "System.View")
   @versionClass(version0.class)
   @readonly
   @name(value = "deviceSyncProgressUpdate")
   void getDeviceSyncProgressUpdate(
      @optional Future<StorageProgressUpdate[]> _returnValue);

   /**
    * Get the sync progress for each device group in the array pair.
    */
   @map
   @optional
   @privilege(value = "System.View")
   @versionClass(version0.class)
   @readonly
   @name(value = "deviceGroupSyncProgressUpdate")
   void getDeviceGroupSyncProgressUpdate(
      @optional Future<StorageProgressUpdate[]> _returnValue);

   /**
    * Starts a test failover based on the specified ReplicateArrayPair. 
    *                             
    * If the operation is successful create a Task object that signifies that the test 
    * failover started, monitors its state and reports success upon completion.
    * 
    * Semantics of what it means to take the device/deviceGroup or arrayPair as valid is 
    * storage vendor specific. 
    *                     
    * For example, when a arrayPair level operation is performed, there may 
    * be both failed over and failed back device/deviceGroup's in the arrayPair.
    * 
    * @param arrayPair  MOR to arrayPair to be failed over 
    * @param device  List of device keys to include in this operation. 
    *                Empty list of device keys means no device needs to be operated on.
    * @param deviceGroup  List of deviceGroup keys to include in this operation. 
    *                     Empty list of deviceGroup keys means no deviceGroup needs to be operated on.
    * @param host List of MoRs of hosts which the disks to be failed over should be exposed
    *             to.  This option is not valid if the Array Pair already includes a list
    *             of hosts.
    *             If host list is not specified then the disk is failed over to the list
    *             of hosts in array pair.  If there is not a list of hosts, then fail
    *             with InvalidState.
    */
   @task
   @wsdlName(value = "TestFailoverStart_Task")
   @faults(value = "DrStorageFaultAdapterFault")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void testFailoverStart(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @optional @map @name(value = "device") @versionClass(version0.class) String[] device,
      @optional @map @name(value = "deviceGroup") @versionClass(version0.class) String[] deviceGroup,
      @optional @map @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @name(value = "host") @versionClass(version0.class) ManagedObjectReference[] host,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Failover a device or deviceGroup or all devices associated 
    * with a specified arrayPair.  
    *                             
    * If the operation is successful create a Task object that signifies that the failover operation has 
    * started, monitors its state and reports success upon completion.
    * 
    * Semantics of what it means to take the device/deviceGroup or arrayPair as valid is 
    * storage vendor specific. 
    *                     
    * For example, when a arrayPair level operation is performed, there may 
    * be both failed over and failed back device/deviceGroup's in the arrayPair. 
    * 
    * @param arrayPair  MOR to arrayPair to be failed over 
    * @param device  List of device keys to include in this failover operation. 
    *                Empty list of device keys means no device needs to failover.
    * @param deviceGroup  List of deviceGroup keys to include in this failover operation. 
    *                     Empty list of deviceGroup keys means no deviceGroup needs to failover.
    * @param host List of MoRs of hosts which the disks to be failed over should be exposed
    *             to.  This option is not valid if the Array Pair already includes a list
    *             of hosts.
    *             If host list is not specified then the disk is failed over to the list
    *             of hosts in array pair.  If there is not a list of hosts, then fail
    *             with InvalidState.
    */
   @task
   @wsdlName(value = "Failover_Task")
   @faults(value = "DrStorageFaultAdapterFault")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void failover(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @optional @map @name(value = "device") @versionClass(version0.class) String[] device,
      @optional @map @name(value = "deviceGroup") @versionClass(version0.class) String[] deviceGroup,
      @optional @map @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem") @name(value = "host") @versionClass(version0.class) ManagedObjectReference[] host,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Stops test failover based on the specified ReplicateArrayPair.
    * 
    * @param arrayPair  MOR to arrayPair to operate on 
    * @param device  List of device keys to include in this operation. 
    *                Empty list of device keys means no device in array pair needs to be operated on.
    * @param deviceGroup  List of deviceGroup keys to include in this operation. 
    *                     Empty list of deviceGroup keys means no deviceGroup in array pair need to be operated on.
    */
   @task
   @wsdlName(value = "TestFailoverStop_Task")
   @faults(value = "DrStorageFaultAdapterFault")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void testFailoverStop(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @optional @map @name(value = "device") @versionClass(version0.class) String[] device,
      @optional @map @name(value = "deviceGroup") @versionClass(version0.class) String[] deviceGroup,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Reverse the replication direction for the specified set of replication entities. 
    * This operation will make the currently secondary replication relationship as primary.
    * A common example is where we failover a device/deviceGroup/array_pair and then
    * reverse the replication relationship back to the source destination.   
    * 
    * @param arrayPair  MOR to arrayPair to operate on 
    * @param device  List of device keys to include in this operation. 
    *                Empty list of device keys means no device in array pair needs to be operated on.
    * @param deviceGroup  List of deviceGroup keys to include in this operation. 
    *                     Empty list of deviceGroup keys means no deviceGroup in array pair need to be operated on.
    */
   @task
   @wsdlName(value = "reverseReplicationTest_Task")
   @faults(value = "DrStorageFaultAdapterFault")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void reverseReplication(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @optional @map @name(value = "device") @versionClass(version0.class) String[] device,
      @optional @map @name(value = "deviceGroup") @versionClass(version0.class) String[] deviceGroup,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Sync the necessary data for the specified set of replication entities from the currently 
    * replicated  source to the remote destination.
    * 
    * @param arrayPair  MOR to arrayPair to operate on 
    * @param device  List of device keys to include in this operation. 
    *                Empty list of device keys means no device in array pair needs to be operated on.
    * @param deviceGroup  List of deviceGroup keys to include in this operation. 
    *                     Empty list of deviceGroup keys means no deviceGroup in array pair need to be operated on.
    */
   @task
   @wsdlName(value = "Sync_Task")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void sync(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @optional @map @name(value = "device") @versionClass(version0.class) String[] device,
      @optional @map @name(value = "deviceGroup") @versionClass(version0.class) String[] deviceGroup,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Query the replication settings for the specified set of replication entities between the 
    * currently replicated  source and destination.
    * 
    * @param arrayPair  MOR to arrayPair to operate on 
    * @param device  List of device keys to include in this operation. 
    *                Empty list of device keys means no device in array pair needs to be operated on.
    * @param deviceGroup  List of deviceGroup keys to include in this operation. 
    *                     Empty list of deviceGroup keys means no deviceGroup in array pair need to be operated on.
    */
   @task
   @wsdlName(value = "queryReplicationSettingsTest_Task")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void queryReplicationSettings(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @optional @map @name(value = "device") @versionClass(version0.class) String[] device,
      @optional @map @name(value = "deviceGroup") @versionClass(version0.class) String[] deviceGroup,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Resets the sync results for internal book keeping.
    */
   @wsdlName(value = "ResetSyncResults")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void resetSyncResults(Future<Void> _returnValue);

   /**
    * Prepare the destination entities in the ReplicationArrayPair for failover.
    * 
    * @param arrayPair  MOR to arrayPair to operate on 
    * @param device  List of device keys to include in this operation. 
    *                Empty list of device keys means no device in array pair needs to be operated on.
    * @param deviceGroup  List of deviceGroup keys to include in this operation. 
    *                     Empty list of deviceGroup keys means no deviceGroup in array pair need to be operated on.
    */
   @task
   @wsdlName(value = "prepareFailoverTest_Task")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void prepareFailover(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @optional @map @name(value = "device") @versionClass(version0.class) String[] device,
      @optional @map @name(value = "deviceGroup") @versionClass(version0.class) String[] deviceGroup,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Add a "dependent" ManagedObject to an existing ReplicatedArrayPair. 
    * 
    * @param arrayPair  MOR to arrayPair to add the dependent to 
    * @param obj  DependentObject to be added
    */
   @task
   @wsdlName(value = "AddDependent_Task")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void addDependent(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @name(value = "obj") @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject") @versionClass(version0.class) ManagedObjectReference obj,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Remove a "dependent" ManagedObject from an existing ReplicatedArrayPair. 
    * 
    * @param arrayPair  MOR to arrayPair to remove the dependent from 
    * @param obj  DependentObject to be removed
    */
   @task
   @wsdlName(value = "RemoveDependent_Task")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   void removeDependent(
      @name(value = "arrayPair") @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair") @versionClass(version0.class) ManagedObjectReference arrayPair,
      @name(value = "obj") @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject") @versionClass(version0.class) ManagedObjectReference obj,
      @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Per-entry outcome of a test failover start. The propertyOrder list fixes key, snapshotId,
    * fault and warning in that order for serialization, and it matches both the field order and
    * the toString order below. Keep all three in step when adding or moving a property. Only key
    * lacks the optional annotation, so it is the one value every populated entry is expected to
    * carry.
    */
   @versionClass(version0.class)
   @wsdlName(value = "DrStorageTestReplicatedArrayPairTestFailoverStartDeviceDetails")
   @data
   @propertyOrder(value = { "key","snapshotId","fault","warning" })
   class TestFailoverStartDeviceDetails extends DynamicDataImpl {
      
      // Fixed at 1 for Java serialization. Changing it makes previously serialized instances fail
      // to deserialize with an InvalidClassException.
      private static final long serialVersionUID = 1L;

      // The fields are public as well as reachable through the accessors, so writes can bypass the
      // setters. No value is validated anywhere in this type.
      public java.lang.String key;
      public java.lang.String snapshotId;
      // Optional, and null means no fault was recorded for this entry. Nothing here makes a fault
      // and warnings mutually exclusive, so both may be set at once.
      public Exception fault;
      public DrWarning[] warning;

      // Leaves every field null, including the required key, until the setters are called.
      public TestFailoverStartDeviceDetails() {
      }

      // Stores the given references as they are. The warning array is not copied, so later changes
      // to the caller's array show through this object.
      public TestFailoverStartDeviceDetails(
         java.lang.String key,
         java.lang.String snapshotId,
         Exception fault,
         DrWarning[] warning) {
         this.key = key;
         this.snapshotId = snapshotId;
         this.fault = fault;
         this.warning = warning;
      }

      @versionClass(version0.class)
      public java.lang.String getKey() {
         return this.key;
      }

      @versionClass(version0.class)
      public void setKey(java.lang.String key) {
         this.key = key;
      }

      @optional
      @versionClass(version0.class)
      public java.lang.String getSnapshotId() {
         return this.snapshotId;
      }

      @optional
      @versionClass(version0.class)
      public void setSnapshotId(java.lang.String snapshotId) {
         this.snapshotId = snapshotId;
      }

      @optional
      @versionClass(version0.class)
      public Exception getFault() {
         return this.fault;
      }

      @optional
      @versionClass(version0.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @list
      @optional
      @versionClass(version0.class)
      public DrWarning[] getWarning() {
         // Returns the stored array itself, so a caller that changes its elements changes this
         // object.
         return this.warning;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setWarning(DrWarning[] warning) {
         this.warning = warning;
      }

      // Builds a multi-line dump for logging. Each property sits on its own line with a
      // three-space indent, and every property line but the last ends with a comma. Arrays print
      // as a type label, then one element per line indented six spaces, then a closing bracket. A
      // null array prints null, while an empty array prints the label line directly followed by
      // the closing bracket, so null and empty stay distinguishable.
      public java.lang.String toString() {
         // 240 is only the starting capacity; the builder grows as needed for long warning or
         // property lists.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.storage.test.TestFailoverStartDeviceDetails) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array is printed literally as null rather than as an empty list.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               // The separator goes after every element but the last. With two entries, the first
               // line ends in a comma and the second does not.
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("key = ");
         // StringBuilder.append writes a null String as the text null, so a missing key or
         // snapshotId needs no explicit check, unlike the fault and arrays.
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("snapshotId = ");
         objString.append(this.getSnapshotId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // A null fault prints null directly instead of going through StringUtil.indent.
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault() + "", false));
         };
         objString.append(",\n");
         objString.append("   ");
         objString.append("warning = ");
         if (this.getWarning() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.fault.DrWarning) [\n");
            for (int i = 0; i < this.getWarning().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getWarning()[i] + "", true));
               if (i < this.getWarning().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         // The warning list is the last property, so no comma follows it before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Aggregate result of a test failover start. It holds detail entries for devices and for device
    * groups, plus device identity strings. All three arrays are optional and map-annotated, so any
    * of them may be null when there is nothing to report.
    */
   @versionClass(version0.class)
   @wsdlName(value = "DrStorageTestReplicatedArrayPairTestFailoverStartResults")
   @data
   @propertyOrder(value = { "deviceResult","deviceGroupResult","deviceIdentity" })
   class TestFailoverStartResults extends DynamicDataImpl {
      
      private static final long serialVersionUID = 1L;

      // Device and device-group results share the TestFailoverStartDeviceDetails element type, so
      // group entries carry a snapshotId, fault and warnings in the same shape as device entries.
      public TestFailoverStartDeviceDetails[] deviceResult;
      public TestFailoverStartDeviceDetails[] deviceGroupResult;
      // Plain strings with no key or fault of their own.
      public java.lang.String[] deviceIdentity;

      public TestFailoverStartResults() {
      }

      // The arrays are stored by reference, not copied; getters hand back the same arrays.
      public TestFailoverStartResults(
         TestFailoverStartDeviceDetails[] deviceResult,
         TestFailoverStartDeviceDetails[] deviceGroupResult,
         java.lang.String[] deviceIdentity) {
         this.deviceResult = deviceResult;
         this.deviceGroupResult = deviceGroupResult;
         this.deviceIdentity = deviceIdentity;
      }

      @map
      @optional
      @versionClass(version0.class)
      public TestFailoverStartDeviceDetails[] getDeviceResult() {
         return this.deviceResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDeviceResult(TestFailoverStartDeviceDetails[] deviceResult) {
         this.deviceResult = deviceResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public TestFailoverStartDeviceDetails[] getDeviceGroupResult() {
         return this.deviceGroupResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDeviceGroupResult(TestFailoverStartDeviceDetails[] deviceGroupResult) {
         this.deviceGroupResult = deviceGroupResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public java.lang.String[] getDeviceIdentity() {
         return this.deviceIdentity;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDeviceIdentity(java.lang.String[] deviceIdentity) {
         this.deviceIdentity = deviceIdentity;
      }

      public java.lang.String toString() {
         // 200 is only an initial capacity; nested element dumps can make the result much longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.storage.test.TestFailoverStartResults) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("deviceResult = ");
         if (this.getDeviceResult() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.storage.test.TestFailoverStartDeviceDetails) [\n");
            for (int i = 0; i < this.getDeviceResult().length; i++) {
               objString.append("      ");
               // Each element is rendered through its own toString, so a null element prints as
               // null inside the brackets.
               objString.append(StringUtil.indent("" + this.getDeviceResult()[i] + "", true));
               if (i < this.getDeviceResult().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceGroupResult = ");
         if (this.getDeviceGroupResult() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.storage.test.TestFailoverStartDeviceDetails) [\n");
            for (int i = 0; i < this.getDeviceGroupResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDeviceGroupResult()[i] + "", true));
               if (i < this.getDeviceGroupResult().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceIdentity = ");
         if (this.getDeviceIdentity() == null) {
            objString.append("null");
         } else {
            // Identity strings are appended without StringUtil.indent. A null element prints as
            // null through the string concatenation, and the label reads STRING instead of a type
            // name.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDeviceIdentity().length; i++) {
               objString.append("      ");
               objString.append(this.getDeviceIdentity()[i] + "");
               if (i < this.getDeviceIdentity().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Per-entry outcome of a failover. It has the same shape as TestFailoverStartDeviceDetails,
    * except that id takes the place of snapshotId. Only key is required; id, fault and warning may
    * each be null.
    */
   @versionClass(version0.class)
   @wsdlName(value = "DrStorageTestReplicatedArrayPairFailoverDeviceDetails")
   @data
   @propertyOrder(value = { "key","id","fault","warning" })
   class FailoverDeviceDetails extends DynamicDataImpl {
      
      // Fixed at 1 for Java serialization. Changing it breaks deserialization of instances written
      // before the change.
      private static final long serialVersionUID = 1L;

      public java.lang.String key;
      // Optional, so it may stay null. The toString output then shows the text null.
      public java.lang.String id;
      public Exception fault;
      public DrWarning[] warning;

      public FailoverDeviceDetails() {
      }

      // Stores the given references as they are, including the warning array, without copying.
      public FailoverDeviceDetails(
         java.lang.String key,
         java.lang.String id,
         Exception fault,
         DrWarning[] warning) {
         this.key = key;
         this.id = id;
         this.fault = fault;
         this.warning = warning;
      }

      @versionClass(version0.class)
      public java.lang.String getKey() {
         return this.key;
      }

      @versionClass(version0.class)
      public void setKey(java.lang.String key) {
         this.key = key;
      }

      @optional
      @versionClass(version0.class)
      public java.lang.String getId() {
         return this.id;
      }

      @optional
      @versionClass(version0.class)
      public void setId(java.lang.String id) {
         this.id = id;
      }

      @optional
      @versionClass(version0.class)
      public Exception getFault() {
         return this.fault;
      }

      @optional
      @versionClass(version0.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @list
      @optional
      @versionClass(version0.class)
      public DrWarning[] getWarning() {
         // Returns the stored array itself rather than a copy.
         return this.warning;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setWarning(DrWarning[] warning) {
         this.warning = warning;
      }

      // Same layout as the other dumps. The header names dr.storage.test.FailoverDeviceDetails,
      // the evdatix-style name, not the wsdlName.
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.storage.test.FailoverDeviceDetails) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         objString.append(this.getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault() + "", false));
         };
         objString.append(",\n");
         objString.append("   ");
         objString.append("warning = ");
         if (this.getWarning() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.fault.DrWarning) [\n");
            for (int i = 0; i < this.getWarning().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getWarning()[i] + "", true));
               if (i < this.getWarning().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Failover counterpart of TestFailoverStartResults, holding FailoverDeviceDetails entries.
    * Property order, optionality and toString layout are identical, so a change to one type
    * usually needs the same change in the other.
    */
   @versionClass(version0.class)
   @wsdlName(value = "DrStorageTestReplicatedArrayPairFailoverResults")
   @data
   @propertyOrder(value = { "deviceResult","deviceGroupResult","deviceIdentity" })
   class FailoverResults extends DynamicDataImpl {
      
      // Fixed at 1 for Java serialization. It must stay unchanged to read previously serialized
      // instances.
      private static final long serialVersionUID = 1L;

      public FailoverDeviceDetails[] deviceResult;
      public FailoverDeviceDetails[] deviceGroupResult;
      public java.lang.String[] deviceIdentity;

      public FailoverResults() {
      }

      // Arrays are kept by reference; mutating them afterwards changes this result.
      public FailoverResults(
         FailoverDeviceDetails[] deviceResult,
         FailoverDeviceDetails[] deviceGroupResult,
         java.lang.String[] deviceIdentity) {
         this.deviceResult = deviceResult;
         this.deviceGroupResult = deviceGroupResult;
         this.deviceIdentity = deviceIdentity;
      }

      @map
      @optional
      @versionClass(version0.class)
      public FailoverDeviceDetails[] getDeviceResult() {
         return this.deviceResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDeviceResult(FailoverDeviceDetails[] deviceResult) {
         this.deviceResult = deviceResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public FailoverDeviceDetails[] getDeviceGroupResult() {
         return this.deviceGroupResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDeviceGroupResult(FailoverDeviceDetails[] deviceGroupResult) {
         this.deviceGroupResult = deviceGroupResult;
      }

      @map
      @optional
      @versionClass(version0.class)
      public java.lang.String[] getDeviceIdentity() {
         return this.deviceIdentity;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDeviceIdentity(java.lang.String[] deviceIdentity) {
         this.deviceIdentity = deviceIdentity;
      }

      public java.lang.String toString() {
         // 200 is only a starting capacity.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.storage.test.FailoverResults) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("deviceResult = ");
         if (this.getDeviceResult() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.storage.test.FailoverDeviceDetails) [\n");
            for (int i = 0; i < this.getDeviceResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDeviceResult()[i] + "", true));
               if (i < this.getDeviceResult().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceGroupResult = ");
         if (this.getDeviceGroupResult() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.storage.test.FailoverDeviceDetails) [\n");
            for (int i = 0; i < this.getDeviceGroupResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDeviceGroupResult()[i] + "", true));
               if (i < this.getDeviceGroupResult().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceIdentity = ");
         if (this.getDeviceIdentity() == null) {
            objString.append("null");
         } else {
            // Identity strings are appended directly, so a null element prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDeviceIdentity().length; i++) {
               objString.append("      ");
               objString.append(this.getDeviceIdentity()[i] + "");
               if (i < this.getDeviceIdentity().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         // There is no comma after deviceIdentity because it is the last declared property.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Progress of one device or device group sync, the element type returned by
    * getDeviceSyncProgressUpdate and getDeviceGroupSyncProgressUpdate. Only estimatedTimeLeftSec
    * is optional; key and progress are always expected.
    */
   @versionClass(version0.class)
   @wsdlName(value = "DrStorageTestReplicatedArrayPairStorageProgressUpdate")
   @data
   @propertyOrder(value = { "key","progress","estimatedTimeLeftSec" })
   class StorageProgressUpdate extends DynamicDataImpl {
      
      // Fixed at 1 for Java serialization, like the other data types here.
      private static final long serialVersionUID = 1L;

      public java.lang.String key;
      // Primitive int, so progress can never be absent. An instance built with the no-argument
      // constructor reports 0 until setProgress is called, and no range is enforced, so any int
      // value passes through unchanged.
      public int progress;
      // Boxed Long so the optional estimate can be absent. Null means no estimate was given, which
      // is not the same as 0 seconds left.
      public java.lang.Long estimatedTimeLeftSec;

      // Leaves key and estimatedTimeLeftSec null and progress at 0.
      public StorageProgressUpdate() {
      }

      // Accepts a null estimate, which is kept as absent.
      public StorageProgressUpdate(
         java.lang.String key,
         int progress,
         java.lang.Long estimatedTimeLeftSec) {
         this.key = key;
         this.progress = progress;
         this.estimatedTimeLeftSec = estimatedTimeLeftSec;
      }

      @versionClass(version0.class)
      public java.lang.String getKey() {
         return this.key;
      }

      @versionClass(version0.class)
      public void setKey(java.lang.String key) {
         this.key = key;
      }

      @versionClass(version0.class)
      public int getProgress() {
         return this.progress;
      }

      @versionClass(version0.class)
      public void setProgress(int progress) {
         this.progress = progress;
      }

      @optional
      @versionClass(version0.class)
      public java.lang.Long getEstimatedTimeLeftSec() {
         return this.estimatedTimeLeftSec;
      }

      @optional
      @versionClass(version0.class)
      public void setEstimatedTimeLeftSec(java.lang.Long estimatedTimeLeftSec) {
         this.estimatedTimeLeftSec = estimatedTimeLeftSec;
      }

      // For example, key d1, progress 40 and no estimate end the dump with the lines "key = d1,",
      // "progress = 40," and "estimatedTimeLeftSec = null", followed by the closing brace.
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.storage.test.StorageProgressUpdate) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               };
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         };
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("progress = ");
         objString.append(this.getProgress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("estimatedTimeLeftSec = ");
         // StringBuilder.append writes a null Long as the text null, so no explicit null check is
         // needed here.
         objString.append(this.getEstimatedTimeLeftSec());
         // This is the last property, so it gets no trailing comma; the newline and closing brace
         // end the dump.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
