/*
 * Declares a managed object interface for a storage adapter, together with the data types its
 * operations and properties carry. Info, Peer, ReplicationSoftware, ArrayModel,
 * DeviceCustomProperty and Features each hold public fields. Each has a no-arg constructor, an
 * all-field constructor, getter/setter pairs and a multi-line toString. The enums give closed
 * value sets that Features and the supportedCommand property refer to. Every interface method
 * returns void and hands its outcome to a Future argument, so callers read results from that
 * Future. Peer refers to other managed objects only through ManagedObjectReference values.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version19;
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
 * Extends ManagedObject; Peer.adapter points at another instance of this interface through a
 * ManagedObjectReference tagged with this type's fully qualified Java name. The annotations on
 * each member record its wire name and the versionClass it belongs to.
 */
@managed
@fullyQualifiedEvdatixName(
        value = "dr.storage.StorageAdapter")
@wsdlName(
        value = "DrStorageStorageAdapter")
@versionClass(
        value = version0.class)
public interface StorageAdapter extends ManagedObject {
    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterInfo")
    @propertyOrder(
            value = {"uuid", "installPath", "name", "version", "vendor",
            "helpUrl"})
    @data
    public class Info extends DynamicDataImpl {
        // Fixed serialization id; changing it makes streams written with the old value fail to
        // deserialize with InvalidClassException, so leave it unless that break is intended.
        private static final long serialVersionUID = 1L;

        /* Uniquely identifies storage adapter */
        public String uuid;

        /* Install path of storage adapter */
        public String installPath;

        /* User friendly name of storage adapter */
        public LocalizableString name;

        /* Storage adapter version */
        public String version;

        /* Describes storage adapter provider */
        public LocalizableString vendor;

        /* Help URL of storage adapter */
        public String helpUrl;

        // Leaves all six fields null until setters or direct field writes fill them; nothing here
        // checks that the non-optional ones are ever set.
        public Info() {
        }

        // Assigns each argument as given, with no null checks and no copying, so the two
        // LocalizableString arguments stay shared with the caller and later changes to them show
        // through.
        public Info(String uuid, String installPath, LocalizableString name,
                String version, LocalizableString vendor, String helpUrl) {
            this.uuid = uuid;
            this.installPath = installPath;
            this.name = name;
            this.version = version;
            this.vendor = vendor;
            this.helpUrl = helpUrl;
        }

        @versionClass(
                value = version0.class)
        public String getUuid() {
            return this.uuid;
        }

        @versionClass(
                value = version0.class)
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @versionClass(
                value = version0.class)
        public String getInstallPath() {
            return this.installPath;
        }

        @versionClass(
                value = version0.class)
        public void setInstallPath(String installPath) {
            this.installPath = installPath;
        }

        @versionClass(
                value = version0.class)
        public LocalizableString getName() {
            return this.name;
        }

        @versionClass(
                value = version0.class)
        public void setName(LocalizableString name) {
            this.name = name;
        }

        @versionClass(
                value = version0.class)
        public String getVersion() {
            return this.version;
        }

        @versionClass(
                value = version0.class)
        public void setVersion(String version) {
            this.version = version;
        }

        @versionClass(
                value = version0.class)
        public LocalizableString getVendor() {
            return this.vendor;
        }

        @versionClass(
                value = version0.class)
        public void setVendor(LocalizableString vendor) {
            this.vendor = vendor;
        }

        // helpUrl is the only Info property whose accessors are marked @optional; the other five
        // have no such marker.
        @optional
        @versionClass(
                value = version0.class)
        public String getHelpUrl() {
            return this.helpUrl;
        }

        @optional
        @versionClass(
                value = version0.class)
        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        // Builds a brace-wrapped dump: inherited dynamicType and dynamicProperty first, then the
        // six fields in propertyOrder order, one per line, each followed by a comma except the
        // last.
        @Override
        public String toString() {
            // 320 is only the builder's starting capacity; StringBuilder grows as needed, so
            // longer output is never cut short.
            StringBuilder objString = new StringBuilder(320);
            objString.append("(dr.storage.Info) {\n");
            objString.append("   ").append("dynamicType = ").append(
                    getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamicProperty array prints the word null; otherwise each element is written
            // on its own line inside a bracketed block headed with the element type.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating the element with an empty string turns it into text, giving
                    // null for a null element rather than throwing, before StringUtil.indent
                    // reformats it.
                    objString.append("      ").append(
                            StringUtil.indent(
                                    getDynamicProperty()[i] + "", true));
                    // Puts a comma after every element but the last: with three elements, indexes
                    // 0 and 1 get one and index 2 does not.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Plain String fields are appended directly; StringBuilder writes null for a null
            // String, so uuid left unset shows as uuid = null.
            objString.append("   ").append("uuid = ").append(getUuid()).append(
                    ",\n");
            objString.append("   ").append("installPath = ").append(
                    getInstallPath()).append(",\n");
            objString.append("   ").append("name = ");
            // LocalizableString fields get an explicit null check; a null value appends the word
            // null, while a non-null value is turned into text and passed through
            // StringUtil.indent.
            if (getName() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(getName() + "", false));
            }
            objString.append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(
                    ",\n");
            objString.append("   ").append("vendor = ");
            if (getVendor() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(getVendor() + "", false));
            }
            objString.append(",\n");
            // The last field ends with a bare newline instead of a comma, so the closing brace
            // follows with no trailing separator.
            objString.append("   ").append("helpUrl = ").append(getHelpUrl()).append(
                    "\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterPeer")
    @propertyOrder(
            value = {"key", "site", "adapter", "version", "reloadFault"})
    @data
    public class Peer extends DynamicDataImpl {
        // Same fixed serialization id as the other data classes in this interface.
        private static final long serialVersionUID = 1L;

        /* Remote site key */
        public ManagedObjectReference key;

        /* Remote site */
        public ManagedObjectReference site;

        /* Remote storage adapter */
        public ManagedObjectReference adapter;

        /* Storage adapter version */
        public String version;

        /* Fault while reloading remote storage adapter */
        public Exception reloadFault;

        public Peer() {
        }

        // Assigns each of the five arguments directly; passing null for reloadFault matches the
        // @optional marker on its accessors.
        public Peer(ManagedObjectReference key, ManagedObjectReference site,
                ManagedObjectReference adapter, String version,
                Exception reloadFault) {
            this.key = key;
            this.site = site;
            this.adapter = adapter;
            this.version = version;
            this.reloadFault = reloadFault;
        }

        @managedObjectType(
                value = "com.vmware.vim.binding.dr.site.RemoteSite")
        @versionClass(
                value = version0.class)
        public ManagedObjectReference getKey() {
            return this.key;
        }

        @managedObjectType(
                value = "com.vmware.vim.binding.dr.site.RemoteSite")
        @versionClass(
                value = version0.class)
        public void setKey(ManagedObjectReference key) {
            this.key = key;
        }

        @managedObjectType(
                value = "com.vmware.vim.binding.dr.site.RemoteSite")
        @versionClass(
                value = version0.class)
        public ManagedObjectReference getSite() {
            return this.site;
        }

        @managedObjectType(
                value = "com.vmware.vim.binding.dr.site.RemoteSite")
        @versionClass(
                value = version0.class)
        public void setSite(ManagedObjectReference site) {
            this.site = site;
        }

        @managedObjectType(
                value = "com.vmware.vim.binding.dr.storage.StorageAdapter")
        @versionClass(
                value = version0.class)
        public ManagedObjectReference getAdapter() {
            return this.adapter;
        }

        @managedObjectType(
                value = "com.vmware.vim.binding.dr.storage.StorageAdapter")
        @versionClass(
                value = version0.class)
        public void setAdapter(ManagedObjectReference adapter) {
            this.adapter = adapter;
        }

        @versionClass(
                value = version0.class)
        public String getVersion() {
            return this.version;
        }

        @versionClass(
                value = version0.class)
        public void setVersion(String version) {
            this.version = version;
        }

        // Declared as the broad Exception type, so a caller that wants a specific fault class has
        // to test the instance with instanceof.
        @optional
        @versionClass(
                value = version0.class)
        public Exception getReloadFault() {
            return this.reloadFault;
        }

        @optional
        @versionClass(
                value = version0.class)
        public void setReloadFault(Exception reloadFault) {
            this.reloadFault = reloadFault;
        }

        // Same layout as Info.toString, with a 280-character starting capacity; the three
        // references and reloadFault are null-checked and indented, while version is appended as a
        // plain String.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(dr.storage.Peer) {\n");
            objString.append("   ").append("dynamicType = ").append(
                    getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                            StringUtil.indent(
                                    getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ");
            if (getKey() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(getKey() + "", false));
            }
            objString.append(",\n");
            objString.append("   ").append("site = ");
            if (getSite() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(getSite() + "", false));
            }
            objString.append(",\n");
            objString.append("   ").append("adapter = ");
            if (getAdapter() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(getAdapter() + "", false));
            }
            objString.append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(
                    ",\n");
            objString.append("   ").append("reloadFault = ");
            if (getReloadFault() == null) {
                objString.append("null");
            } else {
                // The exception is printed through its own toString via string concatenation, then
                // indented like the reference fields above it.
                objString.append(
                        StringUtil.indent(getReloadFault() + "", false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterReplicationSoftware")
    @propertyOrder(
            value = {"name", "version"})
    @data
    public class ReplicationSoftware extends DynamicDataImpl {
        // Same fixed serialization id as the other data classes in this interface.
        private static final long serialVersionUID = 1L;

        /* Name of replication software */
        public String name;

        /* Version of replication software */
        public String version;

        public ReplicationSoftware() {
        }

        // Stores both Strings as given; nulls are accepted and print as null in toString.
        public ReplicationSoftware(String name, String version) {
            this.name = name;
            this.version = version;
        }

        @versionClass(
                value = version0.class)
        public String getName() {
            return this.name;
        }

        @versionClass(
                value = version0.class)
        public void setName(String name) {
            this.name = name;
        }

        @versionClass(
                value = version0.class)
        public String getVersion() {
            return this.version;
        }

        @versionClass(
                value = version0.class)
        public void setVersion(String version) {
            this.version = version;
        }

        // Both fields are Strings and go in unguarded, so this dump has no indent step apart from
        // the dynamicProperty block; the capacity is 160.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dr.storage.ReplicationSoftware) {\n");
            objString.append("   ").append("dynamicType = ").append(
                    getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                            StringUtil.indent(
                                    getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(
                    ",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(
                    "\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Array model entry delivered by getArrayModel. name is a plain String but vendor is a
     * LocalizableString, so toString null-checks and indents only vendor.
     */
    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterArrayModel")
    @propertyOrder(
            value = {"name", "vendor"})
    @data
    public class ArrayModel extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /* Name of array model */
        public String name;

        /* Vendor of array model */
        public LocalizableString vendor;

        public ArrayModel() {
        }

        // Assigns both arguments directly; vendor is shared with the caller, not copied.
        public ArrayModel(String name, LocalizableString vendor) {
            this.name = name;
            this.vendor = vendor;
        }

        @versionClass(
                value = version0.class)
        public String getName() {
            return this.name;
        }

        @versionClass(
                value = version0.class)
        public void setName(String name) {
            this.name = name;
        }

        @versionClass(
                value = version0.class)
        public LocalizableString getVendor() {
            return this.vendor;
        }

        @versionClass(
                value = version0.class)
        public void setVendor(LocalizableString vendor) {
            this.vendor = vendor;
        }

        // Follows the shared dump layout with a 160-character starting capacity, ending on vendor
        // without a trailing comma.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dr.storage.ArrayModel) {\n");
            objString.append("   ").append("dynamicType = ").append(
                    getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                            StringUtil.indent(
                                    getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(
                    ",\n");
            objString.append("   ").append("vendor = ");
            if (getVendor() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(getVendor() + "", false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Closed set of command names, delivered as an array by getSupportedCommand. Java numbers the
     * constants in declaration order from queryInfo at 0, so inserting a constant in the middle
     * shifts the ordinal of every later one; anything that relies on ordinal() or on iteration
     * order would see that change.
     */
    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterCommand")
    public static enum Command {
        queryInfo, queryCapabilities, queryErrorDefinitions, queryConnectionParameters, queryStrings, discoverArrays, discoverDevices, queryReplicationSettings, queryRecoveryPoints, queryDeviceDetails, syncOnce, querySyncStatus, checkTestFailoverStart, testFailoverStart, testFailoverStop, checkFailover, prepareFailover, failover, prepareReverseReplication, reverseReplication, prepareRestoreReplication, restoreReplication,
    }

    /**
     * Protocol values listed in Features.protocol; four constants, fc at ordinal 0 through nvme at
     * 3.
     */
    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterProtocol")
    public static enum Protocol {
        fc, iScsi, nfs, nvme,
    }

    /**
     * Two-valued choice used by the three location fields of Features: syncLocation,
     * reverseReplicationLocation and restoreReplicationLocation.
     */
    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterExecutionLocation")
    public static enum ExecutionLocation {
        source, target,
    }

    /**
     * Schemes for Features.deviceIdentification. That field holds a single value, not a set, so
     * combined schemes such as lunAndTarget and lunPerIGroupAndTarget exist as constants of their
     * own.
     */
    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterDeviceIdentification")
    public static enum DeviceIdentification {
        wwn, lun, lunPerIGroup, lunAndTarget, lunPerIGroupAndTarget,
    }

    /**
     * Tagged version19 rather than version0, matching the Features accessors for
     * nvmeDeviceIdentification; the combined scheme again has its own constant, eui64Andnguid.
     */
    @versionClass(
            value = version19.class)
    @wsdlName(
            value = "DrStorageStorageAdapterNvmeDeviceIdentification")
    public static enum NvmeDeviceIdentification {
        eui64, nguid, uuid, eui64Andnguid,
    }

    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterDeviceCustomProperty")
    @propertyOrder(
            value = {"key", "title"})
    @data
    public class DeviceCustomProperty extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /* Property key */
        public String key;

        /* Property title */
        public LocalizableString title;

        public DeviceCustomProperty() {
        }

        // Assigns both arguments directly without validation; a null key or title is accepted.
        public DeviceCustomProperty(String key, LocalizableString title) {
            this.key = key;
            this.title = title;
        }

        @versionClass(
                value = version0.class)
        public String getKey() {
            return this.key;
        }

        @versionClass(
                value = version0.class)
        public void setKey(String key) {
            this.key = key;
        }

        @versionClass(
                value = version0.class)
        public LocalizableString getTitle() {
            return this.title;
        }

        @versionClass(
                value = version0.class)
        public void setTitle(LocalizableString title) {
            this.title = title;
        }

        // Follows the shared dump layout with a 160-character starting capacity; key goes in
        // unguarded and title is null-checked and indented, and this multi-line block is what
        // Features.toString indents for each array element.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dr.storage.DeviceCustomProperty) {\n");
            objString.append("   ").append("dynamicType = ").append(
                    getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                            StringUtil.indent(
                                    getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ").append(getKey()).append(
                    ",\n");
            objString.append("   ").append("title = ");
            if (getTitle() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(getTitle() + "", false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Capability record of the adapter, delivered by getFeatures. The five boolean properties are
     * primitives, so they always hold a value; the arrays, enums and pattern string can be null.
     * propertyOrder lists all fourteen names in declaration and constructor order, and
     * nvmeDeviceIdentification sits between deviceIdentification and oneLunPerIScsiTarget even
     * though its accessors carry version19.
     */
    @versionClass(
            value = version0.class)
    @wsdlName(
            value = "DrStorageStorageAdapterFeatures")
    @propertyOrder(
            value = {"multiArrayDiscovery", "consistencyGroups",
            "dynamicAccessRestriction", "stretchedStorageSupport", "protocol",
            "deviceIdentification", "nvmeDeviceIdentification",
            "oneLunPerIScsiTarget", "syncLocation",
            "reverseReplicationLocation", "restoreReplicationLocation",
            "locale", "deviceCustomProperty", "quiescedVmSnapshotPattern"})
    @data
    public class Features extends DynamicDataImpl {
        // Same fixed serialization id as the other data classes in this interface.
        private static final long serialVersionUID = 1L;

        /* Storage adapter supports multi-array discovery */
        public boolean multiArrayDiscovery;

        /* Storage adapter supports consistency groups */
        public boolean consistencyGroups;

        /* Storage adapter supports dynamic access restriction */
        public boolean dynamicAccessRestriction;

        /* Storage adapter supports storage-based stretched storage */
        public boolean stretchedStorageSupport;

        /* List of protocols supported by storage adapter */
        public Protocol[] protocol;

        /* Device identification supported by storage adapter; optional */
        public DeviceIdentification deviceIdentification;

        /* NVMe device identification supported by storage adapter; optional */
        public NvmeDeviceIdentification nvmeDeviceIdentification;

        /* Whether each iSCSI target exposes a single LUN */
        public boolean oneLunPerIScsiTarget;

        /* Location where synchronization command(s) are executed */
        public ExecutionLocation syncLocation;

        /* Location where reverse replication command(s) are executed */
        public ExecutionLocation reverseReplicationLocation;

        /* Location where restore replication command(s) are executed */
        public ExecutionLocation restoreReplicationLocation;

        /* List of locales supported by adapter */
        public String[] locale;

        /* Device custom properties supported by adapter */
        public DeviceCustomProperty[] deviceCustomProperty;

        /* Pattern of quiesced VM snapshots */
        public String quiescedVmSnapshotPattern;

        // Leaves the five booleans false and the other nine fields null, including the three
        // ExecutionLocation fields, whose accessors have no @optional marker.
        public Features() {
        }

        // Takes all fourteen values by position. Neighbouring parameters often share a type: four
        // booleans lead, and three ExecutionLocation values follow oneLunPerIScsiTarget. Arguments
        // swapped within such a run still compile, so check the order against propertyOrder.
        public Features(boolean multiArrayDiscovery, boolean consistencyGroups,
                boolean dynamicAccessRestriction,
                boolean stretchedStorageSupport, Protocol[] protocol,
                DeviceIdentification deviceIdentification,
                NvmeDeviceIdentification nvmeDeviceIdentification,
                boolean oneLunPerIScsiTarget, ExecutionLocation syncLocation,
                ExecutionLocation reverseReplicationLocation,
                ExecutionLocation restoreReplicationLocation, String[] locale,
                DeviceCustomProperty[] deviceCustomProperty,
                String quiescedVmSnapshotPattern) {
            this.multiArrayDiscovery = multiArrayDiscovery;
            this.consistencyGroups = consistencyGroups;
            this.dynamicAccessRestriction = dynamicAccessRestriction;
            this.stretchedStorageSupport = stretchedStorageSupport;
            this.protocol = protocol;
            this.deviceIdentification = deviceIdentification;
            this.nvmeDeviceIdentification = nvmeDeviceIdentification;
            this.oneLunPerIScsiTarget = oneLunPerIScsiTarget;
            this.syncLocation = syncLocation;
            this.reverseReplicationLocation = reverseReplicationLocation;
            this.restoreReplicationLocation = restoreReplicationLocation;
            this.locale = locale;
            this.deviceCustomProperty = deviceCustomProperty;
            this.quiescedVmSnapshotPattern = quiescedVmSnapshotPattern;
        }

        // Boolean properties use the is prefix for their getters, as toString relies on; the other
        // types use get.
        @versionClass(
                value = version0.class)
        public boolean isMultiArrayDiscovery() {
            return this.multiArrayDiscovery;
        }

        @versionClass(
                value = version0.class)
        public void setMultiArrayDiscovery(boolean multiArrayDiscovery) {
            this.multiArrayDiscovery = multiArrayDiscovery;
        }

        @versionClass(
                value = version0.class)
        public boolean isConsistencyGroups() {
            return this.consistencyGroups;
        }

        @versionClass(
                value = version0.class)
        public void setConsistencyGroups(boolean consistencyGroups) {
            this.consistencyGroups = consistencyGroups;
        }

        @versionClass(
                value = version0.class)
        public boolean isDynamicAccessRestriction() {
            return this.dynamicAccessRestriction;
        }

        @versionClass(
                value = version0.class)
        public void setDynamicAccessRestriction(boolean dynamicAccessRestriction) {
            this.dynamicAccessRestriction = dynamicAccessRestriction;
        }

        @versionClass(
                value = version0.class)
        public boolean isStretchedStorageSupport() {
            return this.stretchedStorageSupport;
        }

        @versionClass(
                value = version0.class)
        public void setStretchedStorageSupport(
                boolean stretchedStorageSupport) {
            this.stretchedStorageSupport = stretchedStorageSupport;
        }

        // protocol accessors are marked @list, while locale and deviceCustomProperty are marked
        // @map, although all three are plain Java arrays here.
        @list
        @optional
        @versionClass(
                value = version0.class)
        public Protocol[] getProtocol() {
            return this.protocol;
        }

        @list
        @optional
        @versionClass(
                value = version0.class)
        public void setProtocol(Protocol[] protocol) {
            this.protocol = protocol;
        }

        @optional
        @versionClass(
                value = version0.class)
        public DeviceIdentification getDeviceIdentification() {
            return this.deviceIdentification;
        }

        @optional
        @versionClass(
                value = version0.class)
        public void setDeviceIdentification(
                DeviceIdentification deviceIdentification) {
            this.deviceIdentification = deviceIdentification;
        }

        // These two accessors carry version19, unlike the version0 accessors around them.
        @optional
        @versionClass(
                value = version19.class)
        public NvmeDeviceIdentification getNvmeDeviceIdentification() {
            return this.nvmeDeviceIdentification;
        }

        @optional
        @versionClass(
                value = version19.class)
        public void setNvmeDeviceIdentification(
                NvmeDeviceIdentification nvmeDeviceIdentification) {
            this.nvmeDeviceIdentification = nvmeDeviceIdentification;
        }

        @versionClass(
                value = version0.class)
        public boolean isOneLunPerIScsiTarget() {
            return this.oneLunPerIScsiTarget;
        }

        @versionClass(
                value = version0.class)
        public void setOneLunPerIScsiTarget(boolean oneLunPerIScsiTarget) {
            this.oneLunPerIScsiTarget = oneLunPerIScsiTarget;
        }

        @versionClass(
                value = version0.class)
        public ExecutionLocation getSyncLocation() {
            return this.syncLocation;
        }

        @versionClass(
                value = version0.class)
        public void setSyncLocation(ExecutionLocation syncLocation) {
            this.syncLocation = syncLocation;
        }

        @versionClass(
                value = version0.class)
        public ExecutionLocation getReverseReplicationLocation() {
            return this.reverseReplicationLocation;
        }

        @versionClass(
                value = version0.class)
        public void setReverseReplicationLocation(
                ExecutionLocation reverseReplicationLocation) {
            this.reverseReplicationLocation = reverseReplicationLocation;
        }

        @versionClass(
                value = version0.class)
        public ExecutionLocation getRestoreReplicationLocation() {
            return this.restoreReplicationLocation;
        }

        @versionClass(
                value = version0.class)
        public void setRestoreReplicationLocation(
                ExecutionLocation restoreReplicationLocation) {
            this.restoreReplicationLocation = restoreReplicationLocation;
        }

        // locale is a String array marked @map and @optional; toString prints each entry as is,
        // with no indentation.
        @map
        @optional
        @versionClass(
                value = version0.class)
        public String[] getLocale() {
            return this.locale;
        }

        @map
        @optional
        @versionClass(
                value = version0.class)
        public void setLocale(String[] locale) {
            this.locale = locale;
        }

        @map
        @optional
        @versionClass(
                value = version0.class)
        public DeviceCustomProperty[] getDeviceCustomProperty() {
            return this.deviceCustomProperty;
        }

        @map
        @optional
        @versionClass(
                value = version0.class)
        public void setDeviceCustomProperty(
                DeviceCustomProperty[] deviceCustomProperty) {
            this.deviceCustomProperty = deviceCustomProperty;
        }

        @optional
        @versionClass(
                value = version0.class)
        public String getQuiescedVmSnapshotPattern() {
            return this.quiescedVmSnapshotPattern;
        }

        @optional
        @versionClass(
                value = version0.class)
        public void setQuiescedVmSnapshotPattern(
                String quiescedVmSnapshotPattern) {
            this.quiescedVmSnapshotPattern = quiescedVmSnapshotPattern;
        }

        // Follows the shared dump layout with a 640-character starting capacity, the largest here,
        // since this record has the most properties.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(640);
            objString.append("(dr.storage.Features) {\n");
            objString.append("   ").append("dynamicType = ").append(
                    getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(
                            StringUtil.indent(
                                    getDynamicProperty()[i] + "", true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Booleans print as true or false, and enum fields print their constant name, or null
            // when unset, with no null check needed.
            objString.append("   ").append("multiArrayDiscovery = ").append(
                    isMultiArrayDiscovery()).append(",\n");
            objString.append("   ").append("consistencyGroups = ").append(
                    isConsistencyGroups()).append(",\n");
            objString.append("   ").append("dynamicAccessRestriction = ").append(
                    isDynamicAccessRestriction()).append(",\n");
            objString.append("   ").append("stretchedStorageSupport = ").append(
                    isStretchedStorageSupport()).append(",\n");
            objString.append("   ").append("protocol = ");
            if (getProtocol() == null) {
                objString.append("null");
            } else {
                // Unlike dynamicProperty, protocol elements are appended without
                // StringUtil.indent; an enum prints its constant name, so an array holding fc and
                // nvme yields the lines "fc," and "nvme" inside the brackets.
                objString.append("(dr.storage.Protocol) [\n");
                for (int i = 0; i < getProtocol().length; i++) {
                    objString.append("      ").append(getProtocol()[i]);
                    if (i < getProtocol().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deviceIdentification = ").append(
                    getDeviceIdentification()).append(",\n");
            objString.append("   ").append("nvmeDeviceIdentification = ").append(
                    getNvmeDeviceIdentification()).append(",\n");
            objString.append("   ").append("oneLunPerIScsiTarget = ").append(
                    isOneLunPerIScsiTarget()).append(",\n");
            objString.append("   ").append("syncLocation = ").append(
                    getSyncLocation()).append(",\n");
            objString.append("   ").append("reverseReplicationLocation = ").append(
                    getReverseReplicationLocation()).append(",\n");
            objString.append("   ").append("restoreReplicationLocation = ").append(
                    getRestoreReplicationLocation()).append(",\n");
            objString.append("   ").append("locale = ");
            if (getLocale() == null) {
                objString.append("null");
            } else {
                // Locale entries go under a (STRING) header, one per line, with commas between
                // them and a null entry printing as null.
                objString.append("(STRING) [\n");
                for (int i = 0; i < getLocale().length; i++) {
                    objString.append("      ").append(getLocale()[i]);
                    if (i < getLocale().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deviceCustomProperty = ");
            if (getDeviceCustomProperty() == null) {
                objString.append("null");
            } else {
                // Each DeviceCustomProperty prints as its own multi-line block, so elements go
                // through StringUtil.indent the same way dynamicProperty elements do.
                objString.append("(dr.storage.DeviceCustomProperty) [\n");
                for (int i = 0; i < getDeviceCustomProperty().length; i++) {
                    objString.append("      ").append(
                            StringUtil.indent(getDeviceCustomProperty()[i] + "",
                                    true));
                    if (i < getDeviceCustomProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // quiescedVmSnapshotPattern is the last property, so it ends with a bare newline
            // before the closing brace.
            objString.append("   ").append("quiescedVmSnapshotPattern = ").append(
                    getQuiescedVmSnapshotPattern()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // task
    @wsdlName(
            value = "StorageAdapterReload_Task")
    @versionClass(
            value = version0.class)
    @privilege(
            value = "VcDr.Storage.com.vmware.vcDr.Configure")
    @task
    @faults(
            value = {"DrStorageFaultAdapterFault",
            "DrStorageFaultCannotLoadAdapter", "TaskInProgress"})
    public void reload(
            @managedObjectType(
                    value = "com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskCompletion);

    // property

    @versionClass(
            value = version0.class)
    @list
    @name(
            value = "arrayModel")
    @optional
    @readonly
    public void getArrayModel(@optional Future<ArrayModel[]> result);

    @versionClass(
            value = version0.class)
    @list
    @name(
            value = "connectionPrompt")
    @optional
    @readonly
    public void getConnectionPrompt(
            @optional Future<AdapterConnectionPrompt[]> result);

    @versionClass(
            value = version0.class)
    @name(
            value = "features")
    @readonly
    public void getFeatures(Future<Features> result);

    @versionClass(
            value = version0.class)
    @name(
            value = "info")
    @readonly
    public void getInfo(Future<Info> result);

    @versionClass(
            value = version0.class)
    @map
    @name(
            value = "peer")
    @optional
    @readonly
    public void getPeer(@optional Future<Peer[]> result);

    /**
     * Adapter-level reload fault, declared as a plain Exception; it is a separate property from
     * the reloadFault held in each Peer entry.
     */
    @versionClass(
            value = version0.class)
    @name(
            value = "reloadFault")
    @optional
    @readonly
    public void getReloadFault(@optional Future<Exception> result);

    /**
     * Delivers a reference annotated with the same Task managed type as the taskCompletion
     * argument of reload; both the result and the Future parameter carry that annotation.
     */
    @versionClass(
            value = version0.class)
    @name(
            value = "reloadTask")
    @managedObjectType(
            value = "com.vmware.vim.binding.vim.Task")
    @optional
    @readonly
    public void getReloadTask(
            @optional
            @managedObjectType(
                    value = "com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> result);

    @versionClass(
            value = version0.class)
    @list
    @name(
            value = "replicationSoftware")
    @optional
    @readonly
    public void getReplicationSoftware(
            @optional Future<ReplicationSoftware[]> result);

    @versionClass(
            value = version0.class)
    @list
    @name(
            value = "supportedCommand")
    @optional
    @readonly
    public void getSupportedCommand(@optional Future<Command[]> result);
}
