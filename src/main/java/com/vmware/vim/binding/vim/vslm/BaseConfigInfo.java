/*
 * Holds the base configuration of a virtual disk or snapshot as a plain data object for the
 * binding framework: an identifier, a name, a creation time, a backing description, IO filter
 * entries, four Boolean flags, a metadata array and a vclock value. The backing is polymorphic.
 * The nested BackingInfo carries only a datastore reference, and FileBackingInfo adds a file path,
 * an object id, a size delta and a parent link. DiskFileBackingInfo and RawDiskMappingBackingInfo
 * each extend FileBackingInfo with fields of their own. All state lives in public mutable fields
 * that the getters and setters read and write directly, with no checks, no copies and no required
 * call order. Each class has its own hand-written toString that lists its fields and nests child
 * objects through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object represents the base configuration info of a virtual disk
 * or virtual disk snapshot. This object holds info about the {@linkplain
 * com.vmware.vim.binding.vim.vslm.ID}, name, create time and backing info.
 */
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("BaseConfigInfo")
@data
@propertyOrder({
    "id",
    "name",
    "createTime",
    "backing",
    "iofilter", "keepAfterDeleteVm", "relocationDisabled", "nativeSnapshotSupported", "changedBlockTrackingEnabled", "metadata", "vclock"})
public class BaseConfigInfo extends DynamicDataImpl {

    // Fixed serial version for Java serialization; changing it makes streams written with the old
    // value fail to deserialize into this class.
    private static final long serialVersionUID = 1L;

    // Properties
    /**
     * Identifier of this disk or snapshot.
     */
    public ID                                    id;
    /**
     * Name of this disk or snapshot.
     */
    public String                                name;
    /**
     * Creation time of this disk or snapshot.
     */
    public Calendar                              createTime;
    /**
     * Backing info of disk or snapshot.
     */
    public BackingInfo                           backing;
    /**
     * Map of IO filters for this disk or snapshot.
     */
    public String[]                              iofilter;



    // Default constructor
    public BaseConfigInfo() {
    }

    // Fills the five properties declared at the top; the four flags, metadata and vclock stay null
    // here, and the eleven-argument constructor at the bottom calls this one before setting them.
    public BaseConfigInfo(
        ID id,
        String name,
        Calendar createTime,
        BackingInfo backing,
        String[] iofilter)
    {
        // References are stored as given, so a caller that keeps the Calendar or the iofilter
        // array and mutates it later changes what this object holds as well.
        this.id = id;
        this.name = name;
        this.createTime = createTime;
        this.backing = backing;
        this.iofilter = iofilter;
    }

    /**
     * Base backing info abstracts disk/snapshot backing.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("BaseConfigInfoBackingInfo")
    @data
    @propertyOrder("datastore")
    public static class BackingInfo extends DynamicDataImpl {

        /**
         * This nested class has its own serial version, independent of the outer class; the same
         * rule about changing it applies.
         */
        private static final long serialVersionUID = 1L;

        // Properties
        /**
         * Moref of datastore which stores the disk or snapshot.
         */
        public ManagedObjectReference                datastore;



        // Default constructor
        public BackingInfo() {
        }

        /**
         * The only constructor argument is the datastore reference; each file-based subclass
         * passes its datastore up through this constructor.
         */
        public BackingInfo(ManagedObjectReference datastore) {
            this.datastore = datastore;
        }

        /**
         * The managed-object-type annotation marks this reference as one to a Datastore object;
         * the getter returns the field as stored, which may be null.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public ManagedObjectReference getDatastore() { return this.datastore; }
        /**
         * Stores the reference without checking its type or value; null clears it.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setDatastore(ManagedObjectReference datastore) { this.datastore = datastore; }

        /**
         * Builds a multi-line text form by hand, field by field, so a field added to this class
         * appears here only if a line is added for it.
         */
        @Override
        public String toString() {
            // 120 is only the starting capacity; StringBuilder grows past it when the text is
            // longer, so the number affects allocation and not output.
            StringBuilder builder = new StringBuilder(120);
            builder.append("(vim.vslm.BackingInfo) {\n");
            // getDynamicType comes from the DynamicDataImpl base and is appended as is, so an
            // unset type prints as null.
            builder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            builder.append("   ").append("dynamicProperty = ");
            // A null dynamic-property array prints as the word null. An empty array prints the
            // header line followed directly by the closing bracket.
            if (this.getDynamicProperty() == null) {
                builder.append("null");
            } else {
                builder.append("(evdatix.DynamicProperty) [\n");
                // Each element goes on its own line behind six spaces. With two elements the first
                // line ends in a comma and the second does not, because the comma is written only
                // while i is below length minus one.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // Concatenating with an empty string turns the element into text through its
                    // toString, and a null element becomes the word null instead of throwing;
                    // indent is called with true for array elements.
                    builder.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                    if (i < this.getDynamicProperty().length - 1) {
                        builder.append(",");
                    }
                    builder.append("\n");
                }
                builder.append("   ").append("]");
            }
            // Separator after the dynamic-property block; every field but the last in each
            // toString is followed by a comma and a newline.
            builder.append(",\n");
            builder.append("   ").append("datastore = ");
            // A null datastore is written as null directly; otherwise its text goes through indent
            // with false, the form used here for single nested values rather than array elements.
            if (this.getDatastore() == null) {
                builder.append("null");
            } else {
                builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDatastore() + "", false));
            }
            // The last field ends with a bare newline, with no comma, before the closing brace.
            builder.append("\n");
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * File-based backing info for VirtualDisk & Snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("BaseConfigInfoFileBackingInfo")
    @data
    @propertyOrder({
        "filePath",
        "backingObjectId",
        "parent",
        "deltaSizeInMB",
    })
    public static class FileBackingInfo extends BackingInfo {

        // Separate serial version for this subclass, kept apart from BackingInfo's.
        private static final long serialVersionUID = 1L;

        // Properties
        /**
         * Path of the disk or snapshot.
         */
        public String                                filePath;
        /**
         * Identifier of the backing object of this disk or snapshot.
         */
        public String                                backingObjectId;
        /**
         * Parent backing info.
         */
        public FileBackingInfo                       parent;
        /**
         * Delta size of disk or snapshot, in MB.
         */
        public Long                                  deltaSizeInMB;



        // Default constructor
        public FileBackingInfo() {
        }

        // Builds a file backing from all of its fields, with the datastore handed to the
        // BackingInfo constructor.
        public FileBackingInfo(
            ManagedObjectReference datastore,
            String filePath,
            String backingObjectId,
            FileBackingInfo parent,
            Long deltaSizeInMB)
        {
            // The super call has to come first in a Java constructor, so datastore is set before
            // any of this class's own fields.
            super(
                datastore);
            this.filePath = filePath;
            this.backingObjectId = backingObjectId;
            // Parent is another FileBackingInfo, so backings can form a chain; nothing here checks
            // that the chain ends or that a backing is not its own parent.
            this.parent = parent;
            // A boxed Long lets null mean the size delta is not set, which is distinct from a
            // delta of zero.
            this.deltaSizeInMB = deltaSizeInMB;
        }

        // Not marked optional, unlike the other file fields, yet the getter still returns null
        // when nothing was set.
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public String getFilePath() { return this.filePath; }
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setFilePath(String filePath) { this.filePath = filePath; }
        // The optional annotation marks the property as one that may be absent; the getter then
        // returns null and supplies no default.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public String getBackingObjectId() { return this.backingObjectId; }
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setBackingObjectId(String backingObjectId) { this.backingObjectId = backingObjectId; }
        // Returns the parent link as stored; walking up the chain means calling getParent
        // repeatedly until it returns null.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public FileBackingInfo getParent() { return this.parent; }
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setParent(FileBackingInfo parent) { this.parent = parent; }
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public Long getDeltaSizeInMB() { return this.deltaSizeInMB; }
        // Stores the boxed value as given, including null; no range check is made, so a negative
        // value is kept too.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setDeltaSizeInMB(Long deltaSizeInMB) { this.deltaSizeInMB = deltaSizeInMB; }

        // Repeats the dynamic-property and datastore lines of BackingInfo.toString instead of
        // calling it, then adds the file fields; a change to the shared lines has to be made in
        // each class's copy.
        @Override
        public String toString() {
            // 280 is the initial buffer size only and does not limit the output.
            StringBuilder builder = new StringBuilder(280);
            builder.append("(vim.vslm.FileBackingInfo) {\n");
            builder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            builder.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                builder.append("null");
            } else {
                builder.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    builder.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                    if (i < this.getDynamicProperty().length - 1) {
                        builder.append(",");
                    }
                    builder.append("\n");
                }
                builder.append("   ").append("]");
            }
            builder.append(",\n");
            builder.append("   ").append("datastore = ");
            if (this.getDatastore() == null) {
                builder.append("null");
            } else {
                builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDatastore() + "", false));
            }
            builder.append(",\n");
            // Plain string fields are appended directly, and StringBuilder writes a null as the
            // text null, so these lines need no explicit null check.
            builder.append("   ").append("filePath = ").append(this.getFilePath()).append(",\n");
            builder.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
            builder.append("   ").append("parent = ");
            // The parent is printed through its own toString, which prints its parent in turn, so
            // each step of the chain appears one level deeper; a chain that loops back on itself
            // would recurse until the stack overflows.
            if (this.getParent() == null) {
                builder.append("null");
            } else {
                builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getParent() + "", false));
            }
            builder.append(",\n");
            // A null deltaSizeInMB prints as null, like the string fields. It is the last field in
            // this class, so only a newline follows.
            builder.append("   ").append("deltaSizeInMB = ").append(this.getDeltaSizeInMB()).append("\n");
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Disk file backing info for VirtualDisk & Snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("BaseConfigInfoDiskFileBackingInfo")
    @data
    @propertyOrder("provisioningType")
    public static class DiskFileBackingInfo extends FileBackingInfo {

        /**
         * Serial version for this subclass, independent of those of its parents.
         */
        private static final long serialVersionUID = 1L;

        // Properties
        /**
         * Type of provisioning of the disk.
         */
        public String                                provisioningType;


        // Inner classes


        /**
         * Type of provisioning of the disk.
         */
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        @wsdlName("BaseConfigInfoDiskFileBackingInfoProvisioningType")
        public static enum ProvisioningType {
            /**
             * The valueOf method of this enum accepts only these exact spellings and throws
             * IllegalArgumentException on any other string, including a different letter case.
             */
            thin,
            eagerZeroedThick,
            lazyZeroedThick,
        }


        // Default constructor
        public DiskFileBackingInfo() {
        }

        /**
         * Passes the five inherited values up to FileBackingInfo, which sends datastore on to
         * BackingInfo, then sets the one field of its own.
         */
        public DiskFileBackingInfo(
            ManagedObjectReference datastore,
            String filePath,
            String backingObjectId,
            FileBackingInfo parent,
            Long deltaSizeInMB,
            String provisioningType)
        {
            super(
                datastore,
                filePath,
                backingObjectId,
                parent,
                deltaSizeInMB);
            // provisioningType is a String rather than the enum above, so any text is accepted
            // here, null included.
            this.provisioningType = provisioningType;
        }

        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public String getProvisioningType() { return this.provisioningType; }
        /**
         * Stores the string unchanged; no check against the ProvisioningType constants happens
         * here.
         */
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setProvisioningType(String provisioningType) { this.provisioningType = provisioningType; }

        /**
         * Writes every inherited field in the same order as FileBackingInfo.toString, then
         * provisioningType last, under a header that names this subclass.
         */
        @Override
        public String toString() {
            // Larger starting capacity than the parent's 280, since one more field is written; the
            // output is the same whatever the number.
            StringBuilder builder = new StringBuilder(320);
            builder.append("(vim.vslm.DiskFileBackingInfo) {\n");
            builder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            builder.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                builder.append("null");
            } else {
                builder.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    builder.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                    if (i < this.getDynamicProperty().length - 1) {
                        builder.append(",");
                    }
                    builder.append("\n");
                }
                builder.append("   ").append("]");
            }
            builder.append(",\n");
            builder.append("   ").append("datastore = ");
            if (this.getDatastore() == null) {
                builder.append("null");
            } else {
                builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDatastore() + "", false));
            }
            builder.append(",\n");
            builder.append("   ").append("filePath = ").append(this.getFilePath()).append(",\n");
            builder.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
            builder.append("   ").append("parent = ");
            if (this.getParent() == null) {
                builder.append("null");
            } else {
                builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getParent() + "", false));
            }
            builder.append(",\n");
            // Unlike in FileBackingInfo, deltaSizeInMB is followed by a comma here because
            // provisioningType comes after it.
            builder.append("   ").append("deltaSizeInMB = ").append(this.getDeltaSizeInMB()).append(",\n");
            builder.append("   ").append("provisioningType = ").append(this.getProvisioningType()).append("\n");
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Raw Disk mapping file based backing info for VirtualDisk & Snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("BaseConfigInfoRawDiskMappingBackingInfo")
    @data
    @propertyOrder({
        "lunUuid",
        "compatibilityMode",
    })
    public static class RawDiskMappingBackingInfo extends FileBackingInfo {

        // Serial version for this subclass, separate from FileBackingInfo's.
        private static final long serialVersionUID = 1L;

        // Properties
        /**
         * Uuid of the lun of the raw disk mapping (RDM).
         */
        public String                                lunUuid;
        /**
         * Compatibility mode for the RDM.
         */
        public String                                compatibilityMode;



        // Default constructor
        public RawDiskMappingBackingInfo() {
        }

        // Same five inherited arguments as the disk-file subclass, followed by the two fields
        // specific to a raw disk mapping.
        public RawDiskMappingBackingInfo(
            ManagedObjectReference datastore,
            String filePath,
            String backingObjectId,
            FileBackingInfo parent,
            Long deltaSizeInMB,
            String lunUuid,
            String compatibilityMode)
        {
            // The inherited values travel through FileBackingInfo up to BackingInfo before the two
            // own fields are assigned.
            super(
                datastore,
                filePath,
                backingObjectId,
                parent,
                deltaSizeInMB);
            // lunUuid and compatibilityMode are free-form strings; neither is checked here, and
            // either may be null.
            this.lunUuid = lunUuid;
            this.compatibilityMode = compatibilityMode;
        }

        // Neither of the two raw-mapping properties is marked optional, but the getters still
        // return null when unset.
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public String getLunUuid() { return this.lunUuid; }
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setLunUuid(String lunUuid) { this.lunUuid = lunUuid; }
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public String getCompatibilityMode() { return this.compatibilityMode; }
        @versionClass(com.vmware.vim.binding.vim.version.version11.class)
        public void setCompatibilityMode(String compatibilityMode) { this.compatibilityMode = compatibilityMode; }

        // Same layout as the other backing toString methods: inherited fields first, then lunUuid
        // and compatibilityMode.
        @Override
        public String toString() {
            // 360 is the starting capacity only; longer output simply grows the buffer.
            StringBuilder builder = new StringBuilder(360);
            builder.append("(vim.vslm.RawDiskMappingBackingInfo) {\n");
            builder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            builder.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                builder.append("null");
            } else {
                builder.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    builder.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                    if (i < this.getDynamicProperty().length - 1) {
                        builder.append(",");
                    }
                    builder.append("\n");
                }
                builder.append("   ").append("]");
            }
            builder.append(",\n");
            builder.append("   ").append("datastore = ");
            if (this.getDatastore() == null) {
                builder.append("null");
            } else {
                builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDatastore() + "", false));
            }
            builder.append(",\n");
            builder.append("   ").append("filePath = ").append(this.getFilePath()).append(",\n");
            builder.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
            builder.append("   ").append("parent = ");
            if (this.getParent() == null) {
                builder.append("null");
            } else {
                builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getParent() + "", false));
            }
            builder.append(",\n");
            // deltaSizeInMB gets a trailing comma here because two more fields follow it in this
            // subclass.
            builder.append("   ").append("deltaSizeInMB = ").append(this.getDeltaSizeInMB()).append(",\n");
            builder.append("   ").append("lunUuid = ").append(this.getLunUuid()).append(",\n");
            // compatibilityMode is the last field, so it ends with a bare newline before the
            // closing brace.
            builder.append("   ").append("compatibilityMode = ").append(this.getCompatibilityMode()).append("\n");
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Get identifier of this disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ID getId() { return this.id; }
    /**
     * Set identifier of this disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setId(ID id) { this.id = id; }
    /**
     * Get name of this disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getName() { return this.name; }
    /**
     * Set name of this disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setName(String name) { this.name = name; }
    /**
     * Get creation time of this disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public Calendar getCreateTime() { return this.createTime; }
    /**
     * Set creation time of this disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setCreateTime(Calendar createTime) { this.createTime = createTime; }
    /**
     * Get backing info of disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public BackingInfo getBacking() { return this.backing; }
    /**
     * Set backing info of disk or snapshot.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setBacking(BackingInfo backing) { this.backing = backing; }
    /**
     * Get map of IO filters for this disk or snapshot.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.unstable.class)
    public String[] getIofilter() { return this.iofilter; }
    /**
     * Set map of IO filters for this disk or snapshot.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.unstable.class)
    public void setIofilter(String[] iofilter) { this.iofilter = iofilter; }

    // Lists id, name, createTime, backing and iofilter, the five fields the short constructor
    // takes; keepAfterDeleteVm, the other three flags, metadata and vclock are not written, so
    // this text does not show them.
    @Override
    public String toString() {
        // 280 is an initial buffer size only.
        StringBuilder builder = new StringBuilder(280);
        builder.append("(vim.vslm.BaseConfigInfo) {\n");
        builder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        builder.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            builder.append("null");
        } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                builder.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                if (i < this.getDynamicProperty().length - 1) {
                    builder.append(",");
                }
                builder.append("\n");
            }
            builder.append("   ").append("]");
        }
        builder.append(",\n");
        builder.append("   ").append("id = ");
        if (this.getId() == null) {
            builder.append("null");
        } else {
            // The id is nested through indent with false, the same way single child objects are
            // nested in the backing classes.
            builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getId() + "", false));
        }
        builder.append(",\n");
        builder.append("   ").append("name = ").append(this.getName()).append(",\n");
        // The Calendar is appended through its own toString, which for java.util calendars is a
        // long dump of internal fields rather than a formatted date.
        builder.append("   ").append("createTime = ").append(this.getCreateTime()).append(",\n");
        builder.append("   ").append("backing = ");
        // The backing prints through the toString of its runtime class, so a DiskFileBackingInfo
        // shows provisioningType and a RawDiskMappingBackingInfo shows lunUuid and
        // compatibilityMode, even though the field is typed BackingInfo.
        if (this.getBacking() == null) {
            builder.append("null");
        } else {
            builder.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getBacking() + "", false));
        }
        builder.append(",\n");
        builder.append("   ").append("iofilter = ");
        // Entries are written as raw text behind six spaces, without the indent call used for
        // dynamic properties. With entries a and b, the output is the header line, a with a comma,
        // b, then the closing bracket.
        if (this.getIofilter() == null) {
            builder.append("null");
        } else {
            builder.append("(STRING) [\n");
            for (int i = 0; i < this.getIofilter().length; i++) {
                builder.append("      ").append(this.getIofilter()[i]);
                if (i < this.getIofilter().length - 1) {
                    builder.append(",");
                }
                builder.append("\n");
            }
            builder.append("   ").append("]");
        }
        // iofilter is the last field printed, so only a newline follows before the closing brace.
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

   // Boxed Boolean, so null means not set. The is-prefixed getter returns the box and may return
   // null, and unboxing it into a boolean without a check throws NullPointerException.
   public Boolean keepAfterDeleteVm;

   // Returns the field as stored; there is no default of false when it was never set.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean isKeepAfterDeleteVm() {
      return keepAfterDeleteVm;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setKeepAfterDeleteVm(Boolean keepAfterDeleteVm) {
      this.keepAfterDeleteVm = keepAfterDeleteVm;
   }

   // Same null-as-unset rule as keepAfterDeleteVm.
   public Boolean relocationDisabled;

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean isRelocationDisabled() {
      return relocationDisabled;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setRelocationDisabled(Boolean relocationDisabled) {
      this.relocationDisabled = relocationDisabled;
   }

   // Same null-as-unset rule as the other Boolean flags; the getter may return null.
   public Boolean nativeSnapshotSupported;

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean isNativeSnapshotSupported() {
      return nativeSnapshotSupported;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setNativeSnapshotSupported(Boolean nativeSnapshotSupported) {
      this.nativeSnapshotSupported = nativeSnapshotSupported;
   }

   // Another optional Boolean flag, set only through its setter, the eleven-argument constructor
   // or direct field access.
   public Boolean changedBlockTrackingEnabled;

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean isChangedBlockTrackingEnabled() {
      return changedBlockTrackingEnabled;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setChangedBlockTrackingEnabled(Boolean changedBlockTrackingEnabled) {
      this.changedBlockTrackingEnabled = changedBlockTrackingEnabled;
   }

   // Array of key-value entries held by reference. The setter and the constructor keep the
   // caller's array, and null means absent.
   public com.vmware.vim.binding.vim.KeyValue[] metadata;

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public com.vmware.vim.binding.vim.KeyValue[] getMetadata() {
      return metadata;
   }

   // Replaces the whole array; there is no method here to add or remove single entries.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setMetadata(com.vmware.vim.binding.vim.KeyValue[] metadata) {
      this.metadata = metadata;
   }

   // Holds a VClockInfo reference. Like the other late fields it is optional and not part of
   // toString.
   public VClockInfo vclock;

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public VClockInfo getVclock() {
      return vclock;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setVclock(VClockInfo vclock) {
      this.vclock = vclock;
   }

   // The form in which subclasses call this constructor.
   public BaseConfigInfo(ID id, String name, Calendar createTime, Boolean keepAfterDeleteVm, Boolean relocationDisabled, Boolean nativeSnapshotSupported, Boolean changedBlockTrackingEnabled, BackingInfo backing, com.vmware.vim.binding.vim.KeyValue[] metadata, VClockInfo vclock, String[] iofilter) {
      // Delegating to the five-argument constructor sets id, name, createTime, backing and
      // iofilter first, and the lines after it fill the remaining six fields.
      this(id, name, createTime, backing, iofilter);
      // The parameter order differs from the property order, with backing after the four flags and
      // iofilter last, so positional callers have to follow this signature exactly.
      this.keepAfterDeleteVm = keepAfterDeleteVm;
      this.relocationDisabled = relocationDisabled;
      this.nativeSnapshotSupported = nativeSnapshotSupported;
      this.changedBlockTrackingEnabled = changedBlockTrackingEnabled;
      // The metadata array and the vclock object are kept by reference, as in the setters.
      this.metadata = metadata;
      this.vclock = vclock;
   }
}
