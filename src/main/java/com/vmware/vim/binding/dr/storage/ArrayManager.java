package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.ManagedEntity;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * <p>Top-level entry point for storage device management.</p>
 * <p>This object is active only when the solution has been setup to protect
 *    storage array devices through array based replication. Failing over
 *    protected groups or monitoring their status requires the configuration
 *    of storage devices. If no storage arrays are configured or the
 *    configured set is invalid, all failover and protection monitoring
 *    operations with the exception of a planned failover will be disabled.</p>
 */
@fullyQualifiedEvdatixName("dr.storage.ArrayManager")
@managed
@versionClass(version0.class)
@wsdlName("DrStorageArrayManager")
public interface ArrayManager extends ManagedEntity {

   /**
    * <p>User-provided, human readable name for the storage array manager
    *    instance.  The name is specified by the administrator when the Storage
    *    array manager instance is first setup.</p>
    * @param result Class that receives the data from the method
    */
   @readonly
   @name("name")
   @versionClass(version0.class)
   void getName(Future<String> result);

   /**
    * <p>Used to interact with storage adapters specific to this vendor
    *    solution. The property returns a local storage adapter instance that
    *    enables the solution services to perform array-specific operations.
    *    This property is not present if no storage adapters exist on the
    *    local host.</p>
    * @param result Class that receives the data from the method
    */
   @readonly
   @name("adapter")
   @versionClass(version0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
   void getAdapter(@optional
   @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
   Future<ManagedObjectReference> result);

   /**
    * <p>Stores the connection specifications for all arrays. A connection
    *    specification contains information required to establish a connection
    *    to each array using its sites storage adapter instance.</p>
    * @param result Class that receives the data from the method
    */
   @readonly
   @name("connectionSpec")
   @optional
   @versionClass(version0.class)
   @map
   void getConnectionSpec(@optional
   Future<AdapterConnectionSpec[]> result);

   /**
    * <p>Array information for each array that this protection solution has
    *    brought under management at a site. An array is represented by a string
    *    identifier called the array ID. Additionally each array contains
    *    additional information such as name, capacity, product and vendor.</p>
    * @param result Class that receives the data from the method
    */
   @readonly
   @name("arrayInfo")
   @optional
   @versionClass(version0.class)
   @map
   void getArrayInfo(@optional
   Future<ArrayInfo[]> result);

   /**
    * <p>List of all replicated array pairs configured with the solution at a
    *    site.</p>
    * @param result Class that receives the data from the method
    */
   @readonly
   @name("arrayPair")
   @optional
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @map
   void getArrayPair(@optional
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   Future<ManagedObjectReference[]> result);

   /**
    * <p>Tasks currently in progress on this array manager.</p>
    * @param result Class that receives the data from the method
    */
   @readonly
   @name("taskInProgress")
   @optional
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @map
   void getTaskInProgress(@optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Future<ManagedObjectReference[]> result);

   /**
    * <p>Array discovery status displays information if an array discovery has
    *    taken place since the solution service was started the first time.</p>
    * @param result Class that receives the data from the method
    */
   @readonly
   @name("arrayDiscoveryStatus")
   @optional
   @versionClass(version0.class)
   void getArrayDiscoveryStatus(@optional
   Future<ArrayDiscoveryStatus> result);

   /**
    * <p>Reconfigure the storage array manager with a new set of array
    *    connection specs.</p>
    * @param name user provided name, the name must be unique and immutable in the context of the site service instance.
    * @param connectionSpec list of connection specifications to arrays that should be monitored at this site.
    * @param task
    */
   @faults({
      "DrFaultDuplicateName",
      "DrFaultStringArgumentTooLong",
      "DrStorageFaultInvalidAdapterConnectionSpec",
      "DrStorageFaultCommandFailed",
      "DrStorageFaultStorageAdapterNotFound",
      "DrStorageFaultDuplicateArray",
      "DrStorageFaultArrayPairNotFound",
      "TaskInProgress"
   })
   @task
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   @wsdlName("ArrayManagerReconfigure_Task")
   @versionClass(version0.class)
   void reconfigure(
      @name("name")
      @versionClass(version0.class)
      String name,
      @name("connectionSpec")
      @optional
      @map
      @versionClass(version0.class)
      AdapterConnectionSpec[] connectionSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * <p>A Storage array discovery triggers all configured storage adapters to
    *    refresh. This is necessary to collect all relevant information about
    *    hosts, devices and datastores. It also captures the information stored
    *    in general metadata fields on the arrays, so called tags.</p>
    * <p>New LUNs and maps are discovered and pushed to the inventory that is
    *    used by the failover action to execute a recovery plan. Information
    *    about arrays that are managed by this solution will be collected,
    *    arrays that disappeared or that are new are reflected after
    *    performing an array discovery.</p>
    * @param task
    */
   @faults({
      "DrStorageFaultCommandFailed",
      "DrStorageFaultStorageAdapterNotFound",
      "DrStorageFaultDuplicateArray",
      "DrStorageFaultArrayPairNotFound",
      "TaskInProgress"
   })
   @task
   @map
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   @wsdlName("DiscoverArrays_Task")
   @versionClass(version0.class)
   void discoverArrays(
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> task);

   /**
    * <p>Creates an array replication pair between two arrays at remote sites.
    *    Array replicate pairs are a pre-requisite for consistency groups,
    *    which are used to bundle storage devices that are replicated
    *    collectively. The Solution array manager inspects the list of
    *    arrays, if both of the specified arrays are not present an exception
    *    is thrown. The local array identifier must identify an array at this
    *    site and the peer array identifier must identify a peer array at the
    *    remote site.</p>
    *    <p>NOTE: Condition checks for this operation are limited to local site
    *    and the referenced remote site. More checking than local site and the
    *    referenced remote site is not performed by this call. Of course
    *    Condition checks for perform array pair discovery etc are still
    *    performed.</p>
    * @param arrayId Local array identifier on the local site.
    * @param remoteSite Remote site that contains the remote array with the specified peer array identifier.
    * @param peerArrayId Peer array identifier on the remote site.
    * @param task
    */
   @faults({
      "DrStorageFaultArrayNotFound",
      "DrStorageFaultPeerArrayNotFound",
      "DrStorageFaultReplicatedArrayPairAlreadyExists",
      "DrFaultConnectionDownFault",
      "DrFaultRemoteSiteNotFound",
      "TaskInProgress"
   })
   @task
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   @wsdlName("AddArrayPair_Task")
   @versionClass(version0.class)
   void addArrayPair(
      @name("arrayId")
      @versionClass(version0.class)
      String arrayId,
      @name("remoteSite")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
      ManagedObjectReference remoteSite,
      @name("peerArrayId")
      @versionClass(version0.class)
      String peerArrayId,
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> task);

   /**
    * <p>Remove an array pair from the list of configured replicated array
    *    pairs.</p>
    *    <p>NOTE: Condition checks for this operation are limited to local site
    *    and the referenced remote site. More checking than local site and the
    *    referenced remote site is not performed by this call. Of course
    *    Condition checks for perform array pair discovery etc are still
    *    performed.</p>
    * @param array Array pairs are identified by the corresponding array on the local site.
    * @param task
    */
   @faults({
      "DrStorageFaultArrayPairInUse",
      "DrFaultConnectionDownFault",
      "TaskInProgress"
   })
   @task
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   @wsdlName("RemoveArrayPair_Task")
   @versionClass(version0.class)
   void removeArrayPair(
      @name("array")
      @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
      @versionClass(version0.class)
      ManagedObjectReference array,
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> task);

   /**
    * <p>Array discovery status provides fault information if discovery failed
    *    or information about discovery timestamps.</p>
    */
   @wsdlName("DrStorageArrayManagerArrayDiscoveryStatus")
   @versionClass(version0.class)
   @data
   @propertyOrder({
      "fault", "startTimestamp", "completeTimestamp"
   })
   class ArrayDiscoveryStatus extends DynamicDataImpl {
      /**
       * <p>the fault instance captures the error if a discovery has failed</p>
       */
      public Exception fault;
      /**
       * Gets fault
       * @return the property value
       */
      @optional
      @versionClass(version0.class)
      public Exception getFault() { return this.fault; }
      // Only the fault is marked optional here, so null is allowed and means no failure has been
      // recorded. toString prints a null fault as the word null.
      @optional
      @versionClass(version0.class)
      public void setFault(Exception fault){ this.fault = fault; }
      /**
       * <p>data element start timestamp</p>
       */
      public Calendar startTimestamp;
      // The start timestamp is not marked optional in the data model, unlike the completion
      // timestamp below.
      @versionClass(version0.class)
      public Calendar getStartTimestamp() { return this.startTimestamp; }
      @versionClass(version0.class)
      public void setStartTimestamp(Calendar startTimestamp){ this.startTimestamp = startTimestamp; }
      /**
       * <p>data element completion timestamp</p>
       */
      public Calendar completeTimestamp;
      // The completion timestamp is optional, so null is a valid value. toString then prints null
      // for it.
      @optional
      @versionClass(version0.class)
      public Calendar getCompleteTimestamp() { return this.completeTimestamp; }
      @optional
      @versionClass(version0.class)
      public void setCompleteTimestamp(Calendar completeTimestamp){ this.completeTimestamp = completeTimestamp; }
      /**
       * Default constructor
       */
      public ArrayDiscoveryStatus() {
      }
      /**
       * Fully initializing constructor
       */
      public ArrayDiscoveryStatus(
         Exception fault,
         Calendar startTimestamp,
         Calendar completeTimestamp
      ) {
         // The fields keep the caller's references as given, with no checks or copies. Changing a
         // passed Calendar later also changes this object.
         super();
         this.fault = fault;
         this.startTimestamp = startTimestamp;
         this.completeTimestamp = completeTimestamp;
      }
      @Override
      public String toString() {
         // The capacity of 200 is only a sizing hint. The builder grows if the text is longer.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.storage.ArrayDiscoveryStatus) {\n");
         // Properties print in @propertyOrder order after the two inherited dynamic ones. Each
         // sits on its own three-space-indented line and ends with a comma, except the last.
         objString.append("   "); objString.append("dynamicType"); objString.append(" = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
         // A null dynamic property array prints as null and an empty one as an empty bracket pair.
         // The loop puts a comma after every element but the last, so two elements give one comma.
         objString.append("   "); objString.append("dynamicProperty"); objString.append(" = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(evdatix.DynamicProperty) [\n"); for (int i0=0; i0<getDynamicProperty().length; ++i0) { objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i0], true)); if (i0<getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   "); objString.append("]"); } objString.append(","); objString.append("\n");
         // Concatenating with "" turns the fault into a String through its own toString before it
         // is indented, so any Exception subtype prints its own message form.
         objString.append("   "); objString.append("fault"); objString.append(" = "); if (getFault() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getFault(), false)); } objString.append(","); objString.append("\n");
         // Here append(Object) prints null for a missing Calendar and Calendar.toString otherwise,
         // so no null check is needed.
         objString.append("   "); objString.append("startTimestamp"); objString.append(" = "); objString.append(getStartTimestamp()); objString.append(","); objString.append("\n");
         // As the last property, completeTimestamp gets no trailing comma. A property added after
         // it must move the comma here.
         objString.append("   "); objString.append("completeTimestamp"); objString.append(" = "); objString.append(getCompleteTimestamp()); objString.append("\n");
         objString.append("}"); return objString.toString();
      }
      // Serialized instances carry this fixed ID. Changing it makes earlier serialized forms fail
      // to deserialize.
      private static final long serialVersionUID = 1L;
   }
}
