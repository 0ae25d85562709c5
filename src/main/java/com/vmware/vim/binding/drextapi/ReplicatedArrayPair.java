package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version12;
import com.vmware.vim.binding.drextapi.version.version8;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Managed object binding. Each remote operation is declared twice: once taking a Future that
 * receives the result asynchronously, and once returning the result directly. Both forms carry the
 * same wsdlName, so they bind to one wire operation. Renaming one form without the other splits
 * them apart.
 */
@fullyQualifiedEvdatixName(value = "drextapi.ReplicatedArrayPair")
@wsdlName(value = "SrmReplicatedArrayPair")
@versionClass(version8.class)
@managed
public interface ReplicatedArrayPair extends ManagedObject {

    /**
     * Returns a reference to the owning ArrayManager that represents the array this ReplicatedArrayPair instance <br/>
     * references.
     * <p/>
     * <br/>
     */
    @wsdlName(value = "GetOwner")
    @versionClass(version12.class)
    public void getOwner(
            @managedObjectType(value = "com.vmware.vim.binding.drextapi.ArrayManager")
            Future<ManagedObjectReference> __result__);
    /**
     * Blocking form of GetOwner. Unlike the query methods below it is not marked optional. Its
     * reference is typed to ArrayManager through managedObjectType, the same type the Future form
     * declares.
     */
    @wsdlName(value = "GetOwner")
    public @managedObjectType(value = "com.vmware.vim.binding.drextapi.ArrayManager")
    ManagedObjectReference getOwner();

    /**
     * Returns objects that specify the state of replicated RDMs in the cluster(s).
     * 
     * @return An array of ReplicatedRdmInfo objects for all specified replicated RDMs.
     */
    @wsdlName(value = "QueryReplicatedRdms")
    @privilege(value = "System.View")
    @versionClass(version8.class)
    @map
    public void queryReplicatedRdms(
            @map
            @optional
            Future<ReplicatedRdmInfo[]> __result__);
    /**
     * Marked optional, so null is a legal result and must be checked before iterating. This
     * operation is tagged map, while the device queries use list. The method and its Future
     * parameter carry the same tags, so keep them in step when the result type changes.
     */
    @wsdlName(value = "QueryReplicatedRdms")
    public @optional
    ReplicatedRdmInfo[] queryReplicatedRdms();

    /**
     * List all storage devices that are related to this replicated array pair as sources or replication peers.
     * <p/>
     * <br/>
     * 
     * @return A list of StorageDevice objects.
     */
    @wsdlName(value = "GetDevices")
    @privilege(value = "System.View")
    @versionClass(version11.class)
    @list
    public void getDevices(
            @list
            @optional
            Future<StorageDevice[]> __result__);
    /**
     * Optional result: it may be null rather than an empty array, so check it before looping.
     */
    @wsdlName(value = "GetDevices")
    public @optional
    StorageDevice[] getDevices();

    /**
     * List all storage device groups that are related to this replicated array pair as sources or replication peers.
     * <p/>
     * <br/>
     * 
     * @return A list of StorageDeviceGroup objects.
     */
    @wsdlName(value = "GetDeviceGroups")
    @privilege(value = "System.View")
    @versionClass(version11.class)
    @list
    public void getDeviceGroups(
            @list
            @optional
            Future<StorageDeviceGroup[]> __result__);
    /**
     * Optional result: it may be null rather than an empty array, so check it before looping.
     */
    @wsdlName(value = "GetDeviceGroups")
    public @optional
    StorageDeviceGroup[] getDeviceGroups();

    /**
     * Returns the set of objects that specify the state of replicated datastores on this replicated array pair
     *
     * @return An array of ReplicatedDatastore objects that specify the state of replicated datastores on this
     *         replicated array pair
     */
    @wsdlName(value = "GetReplicatedDatastores")
    @privilege(value = "System.View")
    @versionClass(version11.class)
    @list
    public void getReplicatedDatastores(
            @list
            @optional
            Future<ReplicatedDatastore[]> __result__);
    /**
     * Optional result: it may be null rather than an empty array, so check it before looping.
     */
    @wsdlName(value = "GetReplicatedDatastores")
    public @optional
    ReplicatedDatastore[] getReplicatedDatastores();

    /**
     * Returns data about the device discovery process.
     *
     * @return the device discovery status
     */
    @wsdlName(value = "GetDeviceDiscoveryStatus")
    @privilege(value = "System.View")
    @versionClass(version11.class)
    public void getDeviceDiscoveryStatus(
            @optional
            Future<DeviceDiscoveryStatus> __result__);
    /**
     * Optional single object. Null is a legal result here, so check for it before reading the
     * fault or the timestamps.
     */
    @wsdlName(value = "GetDeviceDiscoveryStatus")
    public @optional
    DeviceDiscoveryStatus getDeviceDiscoveryStatus();

    /**
     * Holds the advanced settings for a replicated RDM.
     * <p/>
     * <br/>
     */
    @wsdlName(value = "SrmReplicatedArrayPairReplicatedRdmInfo")
    @versionClass(version8.class)
    @data
    @propertyOrder(value = { "key", "device", "deviceGroup", "stretchedStorage", "sitePreference", "vm", "deviceKey",
            "lunUuid" })
    public static class ReplicatedRdmInfo extends DynamicDataImpl {

        // Part of the serialized form. Changing this value makes previously serialized instances
        // fail to deserialize with InvalidClassException.
        private static final long serialVersionUID = 1L;

        // The fields are public and also exposed through accessors, and both paths read and write
        // the same storage. Their order matches the propertyOrder list on the class, so keep the
        // two in step when adding a property.
        public String key;
        public String device;
        public String deviceGroup;
        // Boxed Boolean, so it has three states: true, false, and null for unknown. Unboxing a
        // null value in a boolean expression throws NullPointerException.
        public Boolean stretchedStorage;
        public Boolean sitePreference;
        public ManagedObjectReference vm;
        // Primitive int, so unlike the other fields it is never null. An instance that was never
        // set reads 0.
        public int deviceKey;
        public String lunUuid;

        public ReplicatedRdmInfo() {
        }

        // Parameters follow the propertyOrder sequence. Several neighbours share a type (String,
        // Boolean), so swapped arguments still compile.
        public ReplicatedRdmInfo(String key, String device, String deviceGroup, Boolean stretchedStorage,
                Boolean sitePreference, ManagedObjectReference vm, int deviceKey, String lunUuid) {
            this.key = key;
            this.device = device;
            this.deviceGroup = deviceGroup;
            this.stretchedStorage = stretchedStorage;
            this.sitePreference = sitePreference;
            this.vm = vm;
            this.deviceKey = deviceKey;
            this.lunUuid = lunUuid;
        }

        /**
         * A key that identifies this replicated RDM instance.
         * 
         * @return A key that identifies this replicated RDM instance.
         */
        @versionClass(version8.class)
        public String getKey() {
            return key;
        }

        /**
         * A key that identifies this replicated RDM instance.
         * 
         * @param key
         *            A key that identifies this replicated RDM instance.
         */
        @versionClass(version8.class)
        public void setKey(String key) {
            this.key = key;
        }

        /**
         * An ID for the Storage Device used for this replicated RDM instance.
         * 
         * @return An ID for the Storage Device used for this replicated RDM instance.
         */
        @versionClass(version8.class)
        public String getDevice() {
            return device;
        }

        /**
         * An ID for the Storage Device used for this replicated RDM instance.
         * 
         * @param device
         *            An ID for the Storage Device used for this replicated RDM instance.
         */
        @versionClass(version8.class)
        public void setDevice(String device) {
            this.device = device;
        }

        /**
         * An ID for the Storage Device Group used for this replicated RDM instance.
         * 
         * @return An ID for the Storage Device Group used for this replicated RDM instance.
         */
        @optional
        @versionClass(version8.class)
        public String getDeviceGroup() {
            return deviceGroup;
        }

        /**
         * An ID for the Storage Device Group used for this replicated RDM instance.
         * 
         * @param deviceGroup
         *            An ID for the Storage Device Group used for this replicated RDM instance.
         */
        @optional
        @versionClass(version8.class)
        public void setDeviceGroup(String deviceGroup) {
            this.deviceGroup = deviceGroup;
        }

        /**
         * A flag that indicates whether the RDM has any Host affinity. A host or cluster with access to a replica of
         * this RDM can be a target of a failover operation and a failback operation will have no preferred Host.
         * <p/>
         * <br/>
         * 
         * @deprecated Use getStretchedStorage() instead.
         * @return True if there is no Host affinity for this RDM. Null if the affinity setting cannot be determined.
         */
        @optional
        @versionClass(version8.class)
        @Deprecated
        public Boolean isStretchedStorage() {
            // Deprecated alias that reads the same field as getStretchedStorage. Both return null
            // when the affinity is unknown, so unboxing either result needs a null check first.
            return stretchedStorage;
        }

        /**
         * A flag that indicates whether the RDM has any Host affinity. A host or cluster with access to a replica of
         * this RDM can be a target of a failover operation and a failback operation will have no preferred Host.
         * <p/>
         * Can take null values. Need to check for null before reading.
         *
         * @return True if there is no Host affinity for this RDM. Null if the affinity setting cannot be determined.
         */
        @optional
        @versionClass(version8.class)
        public Boolean getStretchedStorage() {
            return stretchedStorage;
        }

        /**
         * A flag that indicates whether the RDM has any Host affinity. A host or cluster with access to a replica of
         * this RDM can be a target of a failover operation and a failback operation will have no preferred Host.
         * <p/>
         * 
         * @param stretchedStorage
         *            True if there is no Host affinity for this RDM. Null if the affinity setting cannot be determined.
         */
        @optional
        @versionClass(version8.class)
        public void setStretchedStorage(Boolean stretchedStorage) {
            this.stretchedStorage = stretchedStorage;
        }

        /**
         * The location of the RDM's active copy of it's data. If true, the active copy is known to be at a site
         * associated with this RDM. This is a shorthand property (and an alternative to getDevice()) for interpreting
         * the isActive() value of the StorageDevice whose key matches this replicated RDM's - or, if this device is
         * part of a group, of the group associated with the replicated RDM.
         * <p/>
         * <br/>
         * 
         * @deprecated Use getSitePreference() instead.
         * @return True if the active copy is known to be at a site associated with this RDM. Null if the location of
         *         the active site cannot be determined.
         */
        @optional
        @versionClass(version8.class)
        @Deprecated
        public Boolean isSitePreference() {
            // Deprecated alias that reads the same field as getSitePreference. The
            // null-for-unknown rule applies to both.
            return sitePreference;
        }

        /**
         * The location of the RDM's active copy of it's data. If true, the active copy is known to be at a site
         * associated with this RDM. This is a shorthand property (and an alternative to getDevice()) for interpreting
         * the isActive() value of the StorageDevice whose key matches this replicated RDM's - or, if this device is
         * part of a group, of the group associated with the replicated RDM.
         * <p/>
         * Can take null values. Need to check for null before reading.
         *
         * @return True if the active copy is known to be at a site associated with this RDM. Null if the location of
         *         the active site cannot be determined.
         */
        @optional
        @versionClass(version8.class)
        public Boolean getSitePreference() {
            return sitePreference;
        }

        /**
         * The location of the RDM's active copy of it's data. If true, the active copy is known to be at a site
         * associated with this RDM. This is a shorthand property (and an alternative to getDevice()) for interpreting
         * the isActive() value of the StorageDevice whose key matches this replicated RDM's - or, if this device is
         * part of a group, of the group associated with the replicated RDM.
         * <p/>
         * 
         * @param sitePreference
         *            True if the active copy is known to be at a site associated with this RDM. Null if the location of
         *            the active site cannot be determined.
         */
        @optional
        @versionClass(version8.class)
        public void setSitePreference(Boolean sitePreference) {
            this.sitePreference = sitePreference;
        }

        /**
         * Get the supplied property for this RDM.
         * <p/>
         * Can take null values. Need to check for null before reading.
         *
         * @return The VM with this RDM.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version8.class)
        public ManagedObjectReference getVm() {
            return vm;
        }

        /**
         * Set the supplied property for this RDM.
         * <p/>
         * 
         * @param vm
         *            The VM with this RDM.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version8.class)
        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        /**
         * Get the supplied property for this RDM.
         * <p/>
         * <br/>
         * 
         * @return The VM-relative device (StorageController) address for this RDM.
         */
        @versionClass(version8.class)
        public int getDeviceKey() {
            // Returns 0 when the value was never set. Nothing in this class tells that apart from
            // an explicit 0.
            return deviceKey;
        }

        /**
         * Set the supplied property for this RDM.
         * <p/>
         * <br/>
         * 
         * @param deviceKey
         *            The VM-relative device (StorageController) address for this RDM.
         */
        @versionClass(version8.class)
        public void setDeviceKey(int deviceKey) {
            this.deviceKey = deviceKey;
        }

        /**
         * Get the supplied property for this RDM.
         * <p/>
         * <br/>
         * 
         * @return The LUN wide ID for this RDM.
         */
        @versionClass(version8.class)
        public String getLunUuid() {
            return lunUuid;
        }

        /**
         * Set the supplied property for this RDM.
         * <p/>
         * <br/>
         * 
         * @param lunUuid
         *            The LUN wide ID for this RDM.
         */
        @versionClass(version8.class)
        public void setLunUuid(String lunUuid) {
            this.lunUuid = lunUuid;
        }

        // Builds a multi-line dump of every property, each line indented three spaces. The 400
        // passed to StringBuilder is only an initial capacity, and longer output grows the buffer.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(400);
            objString.append("(drextapi.ReplicatedRdmInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                // Elements are separated by commas, with none after the last. For two properties a
                // and b the output is "a,\n" then "b\n" before the closing bracket.
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // Concatenating with "" turns a null element into the text null instead of
                    // throwing.
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
            objString.append("   ").append("device = ").append(this.getDevice()).append(",\n");
            objString.append("   ").append("deviceGroup = ").append(this.getDeviceGroup()).append(",\n");
            // Uses the deprecated is-accessors, which return the same fields as the get-forms. A
            // null Boolean prints as null.
            objString.append("   ").append("stretchedStorage = ").append(this.isStretchedStorage()).append(",\n");
            objString.append("   ").append("sitePreference = ").append(this.isSitePreference()).append(",\n");
            objString.append("   ").append("vm = ");
            // Null is printed directly. Only a present reference is passed through
            // StringUtil.indent.
            if (this.getVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVm(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("deviceKey = ").append(this.getDeviceKey()).append(",\n");
            objString.append("   ").append("lunUuid = ").append(this.getLunUuid()).append("\n");
            objString.append("}");
            return (objString.toString());
        }
    }


    /**
     * Holds data on device discovery status.
     */
    @wsdlName(value = "SrmReplicatedArrayPairDeviceDiscoveryStatus")
    @versionClass(version11.class)
    @data
    @propertyOrder(value = { "fault", "peerMatchingFault", "startTimestamp", "completeTimestamp" })
    public static class DeviceDiscoveryStatus extends DynamicDataImpl {

        // Part of the serialized form, as in ReplicatedRdmInfo.
        private static final long serialVersionUID = 1L;

        // Typed as plain Exception. Null means discovery did not fail. When it is set, most other
        // properties may be null or invalid, so read this field first.
        public Exception fault;
        // Optional list. It is null when peer matching reported no fault.
        public Exception[] peerMatchingFault;
        // Not marked optional, unlike completeTimestamp.
        public Calendar startTimestamp;
        // Null while discovery is still pending, so a non-null value marks completion.
        public Calendar completeTimestamp;

        public DeviceDiscoveryStatus() {
        }

        // Arguments follow propertyOrder. The two Calendar timestamps share a type and can be
        // swapped without a compile error.
        public DeviceDiscoveryStatus(Exception fault, Exception[] peerMatchingFault, Calendar startTimestamp,
                Calendar completeTimestamp) {
            this.fault = fault;
            this.peerMatchingFault = peerMatchingFault;
            this.startTimestamp = startTimestamp;
            this.completeTimestamp = completeTimestamp;
        }

        /**
         * Get the device discovery fault.
         * <p/>
         * Can take null values. Need to check for null before reading.
         *
         * @return The device discovery fault, if the process failed, or null otherwise. If an error occurred, most of
         *         the other properties will be null or invalid.
         */
        @optional
        @versionClass(version11.class)
        public Exception getFault() {
            return fault;
        }

        /**
         * Set the device discovery fault.
         * <p/>
         * 
         * @param fault
         *            The device discovery fault, if the process failed, or null otherwise. If an error occurred, most
         *            of the other properties will be null or invalid.
         */
        @optional
        @versionClass(version11.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        /**
         * Get the device discovery fault indicating which storage device IDs could not be matched to their replication
         * peerIDs by storage replication provider.
         * <p/>
         * Can take null values. Need to check for null before reading.
         *
         * @return The device discovery fault, if the matching failed, or null otherwise. If an error occurred during
         *         peer device data matching, several other properties may contain more information about the affected
         *         devices.
         */
        @list
        @optional
        @versionClass(version11.class)
        public Exception[] getPeerMatchingFault() {
            return peerMatchingFault;
        }

        /**
         * Set the device discovery fault indicating which storage device IDs could not be matched to their replication
         * peerIDs by storage replication provider.
         * <p/>
         * 
         * @param peerMatchingFault
         *            The device discovery fault, if the matching failed, or null otherwise. If an error occurred during
         *            peer device data matching, several other properties may contain more information about the
         *            affected devices.
         */
        @list
        @optional
        @versionClass(version11.class)
        public void setPeerMatchingFault(Exception[] peerMatchingFault) {
            this.peerMatchingFault = peerMatchingFault;
        }

        /**
         * Get the timestamp when the discovery process started.
         * <p/>
         * <br/>
         * 
         * @return The timestamp.
         */
        @versionClass(version11.class)
        public Calendar getStartTimestamp() {
            return startTimestamp;
        }

        /**
         * Set the timestamp when the discovery process started.
         * <p/>
         * <br/>
         * 
         * @param startTimestamp
         *            The timestamp.
         */
        @versionClass(version11.class)
        public void setStartTimestamp(Calendar startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        /**
         * Get the timestamp when the discovery process completed.
         * <p/>
         * Can take null values. Need to check for null before reading.
         *
         * @return The timestamp. Not set while the discovery is pending.
         */
        @optional
        @versionClass(version11.class)
        public Calendar getCompleteTimestamp() {
            return completeTimestamp;
        }

        /**
         * Set the timestamp when the discovery process completed.
         * <p/>
         * 
         * @param completeTimestamp
         *            The timestamp. Not set while the discovery is pending.
         */
        @optional
        @versionClass(version11.class)
        public void setCompleteTimestamp(Calendar completeTimestamp) {
            this.completeTimestamp = completeTimestamp;
        }

        @Override
        public String toString() {
            // Capacity hint only; the buffer grows past 240 as needed.
            StringBuilder objString = new StringBuilder(240);
            objString.append("(drextapi.DeviceDiscoveryStatus) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("fault = ");
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFault(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("peerMatchingFault = ");
            if (this.getPeerMatchingFault() == null) {
                objString.append("null");
            } else {
                // The header text is always evdatix.MethodFault, whatever the runtime class of each
                // element. Each element prints through its own toString.
                objString.append("(evdatix.MethodFault) [\n");
                for (int i = 0; i < this.getPeerMatchingFault().length; i++) {
                    objString.append("      ").append(
                            StringUtil.indent("" + this.getPeerMatchingFault()[i], true));
                    if (i < this.getPeerMatchingFault().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Calendar values print through Calendar.toString, which gives a field dump rather
            // than a formatted date. A null value prints as null.
            objString.append("   ").append("startTimestamp = ").append(this.getStartTimestamp()).append(",\n");
            objString.append("   ").append("completeTimestamp = ").append(this.getCompleteTimestamp()).append("\n");
            objString.append("}");
            return (objString.toString());
        }
    }
}
