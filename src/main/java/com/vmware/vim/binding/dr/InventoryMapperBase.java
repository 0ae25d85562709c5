/*
 * Describes a remote-callable inventory mapper and the data records it exchanges. The mapper's
 * read-only properties expose lists of folder, network, resource pool and storage profile
 * mappings, a map of test networks, and the remote site they belong to. getBulkMappings takes a
 * PrimaryObjects request plus an isTest flag and delivers a MappedObjects reply through a Future
 * out-parameter, as every property getter does, instead of returning a value. Each nested record
 * extends DynamicDataImpl and holds public fields with matching getters and setters. Each toString
 * prints the inherited dynamicType and dynamicProperty first, then its own fields in
 * @propertyOrder order.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The InventoryMapperBase managed object is the base for inventory mappers,
 * exposing the mappings between primary site objects and their mapped
 * counterparts.
 */
@fullyQualifiedEvdatixName("dr.InventoryMapperBase")
@managed
@versionClass(version0.class)
@wsdlName("DrInventoryMapperBase")
public interface InventoryMapperBase extends ManagedObject
{

    /**
     * The remote site with which this mapper is associated.
     *
     * @param remoteSite the remoteSite out parameter.
     */
    @readonly
    @name("remoteSite")
    @privilege("System.View")
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    void getRemoteSite(
        @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
        Future<ManagedObjectReference> remoteSite);

    /**
     * This is the folder mapping list, which specifies the relationship between
     * primary site folders and their mapped folders.
     *
     * @param folderMappings the folderMappings out parameter.
     */
    @readonly
    @name("folderMappings")
    @privilege("System.View")
    @versionClass(version0.class)
    @optional
    @list
    void getFolderMappings(
        @optional
        Future<FolderMapping[]> folderMappings);

    /**
     * This is the network mapping list, which specifies the relationship between
     * primary site networks and their mapped networks.
     *
     * @param networkMappings the networkMappings out parameter.
     */
    @readonly
    @name("networkMappings")
    @privilege("System.View")
    @versionClass(version0.class)
    @optional
    @list
    void getNetworkMappings(
        @optional
        Future<NetworkMapping[]> networkMappings);

    /**
     * This is the test network mapping collection, which specifies the test
     * network for each network.
     *
     * @param testNetworkMappings the testNetworkMappings out parameter.
     */
    @readonly
    @name("testNetworkMappings")
    @privilege("System.View")
    @versionClass(version0.class)
    @optional
    @map
    void getTestNetworkMappings(
        @optional
        Future<TestNetworkMapping[]> testNetworkMappings);

    /**
     * This is the resource pool mapping list, which specifies the relationship
     * between primary site resource pools and their mapped resource pools.
     *
     * @param resourcePoolMappings the resourcePoolMappings out parameter.
     */
    @readonly
    @name("resourcePoolMappings")
    @privilege("System.View")
    @versionClass(version0.class)
    @optional
    @list
    void getResourcePoolMappings(
        @optional
        Future<ResourcePoolMapping[]> resourcePoolMappings);

    /**
     * This is the storage profile mapping list, which specifies the
     * relationship between primary site storage profiles and their mapped
     * storage profiles.
     *
     * @param storageProfileMappings the storageProfileMappings out parameter.
     */
    @readonly
    @name("storageProfileMappings")
    @privilege("System.View")
    @versionClass(version0.class)
    @optional
    @list
    void getStorageProfileMappings(
        @optional
        Future<StorageProfileMapping[]> storageProfileMappings);

    /**
     * Gets the mappings for the given primary site objects.
     *
     * @param primaryObjects - Primary Site Objects that need to be mapped.
     *     versionClass = version0
     * @param isTest - Indicates if the query is for test mappings.
     *     versionClass = version0
     * @param mappedObjects the mappedObjects out parameter.
     */
    @versionClass(version0.class)
    @wsdlName("GetBulkMappings")
    @privilege("System.View")
    void getBulkMappings(
        @name("primaryObjects")
        @versionClass(version0.class)
        PrimaryObjects primaryObjects,
        @name("isTest")
        @versionClass(version0.class)
        boolean isTest,
        Future<MappedObjects> mappedObjects);

    /**
     * Pairs one primary-site folder with its counterpart on the other site, and the counterpart's
     * name. Arrays of it are the folderMappings property of the mapper and the folderMappings
     * entry in a MappedObjects reply.
     */
    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBaseFolderMapping")
    @data
    @propertyOrder(value = {"primaryObject", "secondaryObject",
        "secondaryObjectName"})
    public static class FolderMapping extends DynamicDataImpl
    {
        // Fixed at 1 so that Java serialization accepts streams written by any build of this class
        // with the same value; changing it makes previously serialized instances fail to
        // deserialize.
        private static final long serialVersionUID = 1L;

        // Reference to the source folder. Unlike the other two fields, its accessors carry no
        // @optional mark.
        public ManagedObjectReference primaryObject;
        // Reference to the mapped folder; may be left null, since its accessors are marked
        // @optional.
        public ManagedObjectReference secondaryObject;
        // Name of the mapped folder, kept beside the reference; toString prints it as-is, so a
        // null shows as the text null.
        public String secondaryObjectName;

        // Leaves all three fields null, for code that fills the record through the setters one at
        // a time.
        public FolderMapping() {
        }

        // Stores the arguments by reference in declaration order; nothing is validated, so nulls
        // are accepted for every field, including primaryObject.
        public FolderMapping(
            ManagedObjectReference primaryObject,
            ManagedObjectReference secondaryObject,
            String secondaryObjectName)
        {
            this.primaryObject = primaryObject;
            this.secondaryObject = secondaryObject;
            this.secondaryObjectName = secondaryObjectName;
        }

        // Getter and setter for each property carry the same @managedObjectType, @optional and
        // @versionClass annotations, so the metadata reads alike from either accessor.
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version0.class)
        public ManagedObjectReference getPrimaryObject() {
            return this.primaryObject;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version0.class)
        public void setPrimaryObject(ManagedObjectReference primaryObject) {
            this.primaryObject = primaryObject;
        }

        // Marked @optional, matching the field being allowed to stay null when no mapped folder
        // exists.
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getSecondaryObject() {
            return this.secondaryObject;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version0.class)
        public void setSecondaryObject(ManagedObjectReference secondaryObject) {
            this.secondaryObject = secondaryObject;
        }

        // Plain string with no @managedObjectType, since it is a name rather than an object
        // reference.
        @optional
        @versionClass(version0.class)
        public String getSecondaryObjectName() {
            return this.secondaryObjectName;
        }

        @optional
        @versionClass(version0.class)
        public void setSecondaryObjectName(String secondaryObjectName) {
            this.secondaryObjectName = secondaryObjectName;
        }



        // Builds a multi-line, brace-delimited dump: header, then one "name = value" line per
        // field indented by three spaces, each line but the last ending in a comma. With no
        // dynamic properties, null references and name "f1" the result is the header line, then
        // "dynamicType = ..." and "dynamicProperty = null", "primaryObject = null",
        // "secondaryObject = null", "secondaryObjectName = f1", and a closing brace.
        @Override
        public String toString() {
            // 200 is only the initial capacity; StringBuilder grows past it when the dump is
            // longer, so the number affects allocation, not output.
            final StringBuilder objString = new StringBuilder(200);

            // The header tag uses the short "dr." form of the type name, not the Java class name,
            // so log output reads the same for every record of this family.
            objString.append("(dr.FolderMapping) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            // The array is null-checked before the loop because reading length on a null array
            // would throw NullPointerException.
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                // A non-null but empty array still prints the opening line and the closing bracket
                // with nothing between them.
                objString.append("(evdatix.DynamicProperty) [\n");
                // getDynamicProperty() is called again on every pass instead of being cached; the
                // loop relies on it returning the same array each time.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // Each element sits after six spaces and is passed through StringUtil.indent
                    // with true; "" + element turns a null element into the text null instead of
                    // throwing.
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    // A comma goes after every element except the last: with three elements,
                    // indexes 0 and 1 get one and index 2 does not.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Every field line but the final one ends with ",\n"; the last field ends with a bare
            // "\n" before the closing brace at 265.
            objString.append(",\n");
            objString.append("   ").append("primaryObject = ");
            // References are null-checked so that a null prints as the literal null without going
            // through StringUtil.indent.
            if (this.getPrimaryObject() == null) {
                objString.append("null");
            } else {
                // A non-null reference is rendered through its own toString and passed to
                // StringUtil.indent with false, unlike array elements, which use true.
                objString
                    .append(StringUtil.indent(
                            "" + this.getPrimaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObject = ");
            // Same null-or-indent handling as primaryObject above; the optional secondary
            // reference is often null.
            if (this.getSecondaryObject() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getSecondaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObjectName = ");
            // No null check is needed here: StringBuilder.append(String) writes the four
            // characters null for a null argument.
            objString.append(this.getSecondaryObjectName());
            objString.append("\n").append("}");

            return objString.toString();
        }
    }

    /**
     * Same shape as FolderMapping, but the three fields describe networks: the primary-site
     * network, its mapped network and that network's name.
     */
    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBaseNetworkMapping")
    @data
    @propertyOrder(value = {"primaryObject", "secondaryObject",
        "secondaryObjectName"})
    public static class NetworkMapping extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // The source network reference; like FolderMapping.primaryObject, its accessors have no
        // @optional mark.
        public ManagedObjectReference primaryObject;
        public ManagedObjectReference secondaryObject;
        public String secondaryObjectName;

        // Empty constructor, so a caller can fill the three fields afterwards through the setters.
        public NetworkMapping() {
        }

        // Stores the three arguments as given, without checks or copies.
        public NetworkMapping(
            ManagedObjectReference primaryObject,
            ManagedObjectReference secondaryObject,
            String secondaryObjectName)
        {
            this.primaryObject = primaryObject;
            this.secondaryObject = secondaryObject;
            this.secondaryObjectName = secondaryObjectName;
        }

        // Annotated with the Network type, the only metadata that differs from the folder record.
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version0.class)
        public ManagedObjectReference getPrimaryObject() {
            return this.primaryObject;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version0.class)
        public void setPrimaryObject(ManagedObjectReference primaryObject) {
            this.primaryObject = primaryObject;
        }

        // Optional mapped network; a null here means no counterpart was given, and toString prints
        // null.
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getSecondaryObject() {
            return this.secondaryObject;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version0.class)
        public void setSecondaryObject(ManagedObjectReference secondaryObject) {
            this.secondaryObject = secondaryObject;
        }

        @optional
        @versionClass(version0.class)
        public String getSecondaryObjectName() {
            return this.secondaryObjectName;
        }

        @optional
        @versionClass(version0.class)
        public void setSecondaryObjectName(String secondaryObjectName) {
            this.secondaryObjectName = secondaryObjectName;
        }



        // Produces the same layout as FolderMapping.toString with the header
        // "(dr.NetworkMapping)"; a format change made in one of these records has to be repeated
        // in each of them to keep logs consistent.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);

            objString.append("(dr.NetworkMapping) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamicProperty array prints as null instead of as an empty bracket block.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Same element loop as in FolderMapping: six-space prefix, indent with true, comma
                // on all but the last element.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("primaryObject = ");
            // Null references print literally; others go through StringUtil.indent with false.
            if (this.getPrimaryObject() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getPrimaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObject = ");
            if (this.getSecondaryObject() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getSecondaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObjectName = ");
            // Appended without a null check; a null name appears as the text null.
            objString.append(this.getSecondaryObjectName());
            objString.append("\n").append("}");

            return objString.toString();
        }
    }

    /**
     * Resource-pool counterpart of FolderMapping: a primary-site pool, its mapped pool and the
     * mapped pool's name, listed in resourcePoolMappings.
     */
    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBaseResourcePoolMapping")
    @data
    @propertyOrder(value = {"primaryObject", "secondaryObject",
        "secondaryObjectName"})
    public static class ResourcePoolMapping extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Source pool reference, the only field whose accessors are not marked @optional.
        public ManagedObjectReference primaryObject;
        public ManagedObjectReference secondaryObject;
        public String secondaryObjectName;

        // Default constructor leaving every field null.
        public ResourcePoolMapping() {
        }

        // Stores the arguments directly; a later change to any passed object shows through this
        // record.
        public ResourcePoolMapping(
            ManagedObjectReference primaryObject,
            ManagedObjectReference secondaryObject,
            String secondaryObjectName)
        {
            this.primaryObject = primaryObject;
            this.secondaryObject = secondaryObject;
            this.secondaryObjectName = secondaryObjectName;
        }

        // Typed as ResourcePool through @managedObjectType on both the getter and the setter.
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version0.class)
        public ManagedObjectReference getPrimaryObject() {
            return this.primaryObject;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version0.class)
        public void setPrimaryObject(ManagedObjectReference primaryObject) {
            this.primaryObject = primaryObject;
        }

        // Optional mapped pool; null when none is set.
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getSecondaryObject() {
            return this.secondaryObject;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version0.class)
        public void setSecondaryObject(ManagedObjectReference secondaryObject) {
            this.secondaryObject = secondaryObject;
        }

        @optional
        @versionClass(version0.class)
        public String getSecondaryObjectName() {
            return this.secondaryObjectName;
        }

        @optional
        @versionClass(version0.class)
        public void setSecondaryObjectName(String secondaryObjectName) {
            this.secondaryObjectName = secondaryObjectName;
        }



        // Same dump format as the other mapping records, headed "(dr.ResourcePoolMapping)".
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);

            objString.append("(dr.ResourcePoolMapping) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // Checks for a null array before looping so length is never read from null.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Elements are numbered from 0 to length minus 1; an empty array runs the body
                // zero times.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    // Suppresses the comma after the last element, so a single element prints with
                    // no comma at all.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("primaryObject = ");
            // Null-or-indent choice for each reference, as in the other mapping records.
            if (this.getPrimaryObject() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getPrimaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObject = ");
            if (this.getSecondaryObject() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getSecondaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObjectName = ");
            // A null secondaryObjectName prints as null through StringBuilder's own handling.
            objString.append(this.getSecondaryObjectName());
            objString.append("\n").append("}");

            return objString.toString();
        }
    }

    /**
     * Identifies a storage profile by two strings, a profile id and a site id, instead of by an
     * object reference; it serves as both ends of a StorageProfileMapping and as the element type
     * of PrimaryObjects.storageProfiles.
     */
    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBaseStorageProfile")
    @data
    @propertyOrder(value = {"profileId", "siteId"})
    public static class StorageProfile extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Profile identifier string; nothing checks it, and toString prints null when it is unset.
        public String profileId;
        // Site identifier paired with the profile id; neither accessor is marked @optional.
        public String siteId;

        // Leaves both strings null for setter-based filling.
        public StorageProfile() {
        }

        // Assigns profileId then siteId as given, with no check on either string.
        public StorageProfile(
            String profileId,
            String siteId)
        {
            this.profileId = profileId;
            this.siteId = siteId;
        }

        // Neither property is marked @optional or @managedObjectType, since both are plain
        // strings.
        @versionClass(version0.class)
        public String getProfileId() {
            return this.profileId;
        }

        @versionClass(version0.class)
        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        @versionClass(version0.class)
        public String getSiteId() {
            return this.siteId;
        }

        @versionClass(version0.class)
        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }



        // Prints the two string fields directly, without null checks or indentation, because a
        // string needs no nested-block handling.
        @Override
        public String toString() {
            // Smaller initial capacity than the mapping records, as there are only two short
            // fields to print.
            final StringBuilder objString = new StringBuilder(160);

            objString.append("(dr.StorageProfile) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // The inherited dynamicProperty block is printed the same way as in the other records.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Printed as the raw string; when a StorageProfile is nested inside another record,
            // the outer toString indents this whole block.
            objString.append("   ").append("profileId = ");
            objString.append(this.getProfileId());
            objString.append(",\n");
            objString.append("   ").append("siteId = ");
            // siteId is the last field, so no trailing comma follows it.
            objString.append(this.getSiteId());
            // Closes the block with a newline and a brace; outer records rely on this brace when
            // nesting the dump.
            objString.append("\n").append("}");

            return objString.toString();
        }
    }

    /**
     * Maps one storage profile to another; unlike the other mappings, both ends are StorageProfile
     * values rather than object references.
     */
    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBaseStorageProfileMapping")
    @data
    @propertyOrder(value = {"primaryObject", "secondaryObject",
        "secondaryObjectName"})
    public static class StorageProfileMapping extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Source profile held as a nested value; its accessors are not marked @optional.
        public InventoryMapperBase.StorageProfile primaryObject;
        // Target profile; optional, so it may stay null.
        public InventoryMapperBase.StorageProfile secondaryObject;
        // Display name of the target profile, printed as-is by toString.
        public String secondaryObjectName;

        public StorageProfileMapping() {
        }

        // Keeps the given StorageProfile instances by reference, so later changes to them through
        // their setters show in this mapping.
        public StorageProfileMapping(
            InventoryMapperBase.StorageProfile primaryObject,
            InventoryMapperBase.StorageProfile secondaryObject,
            String secondaryObjectName)
        {
            this.primaryObject = primaryObject;
            this.secondaryObject = secondaryObject;
            this.secondaryObjectName = secondaryObjectName;
        }

        // No @managedObjectType here, because the value is a data record, not a reference.
        @versionClass(version0.class)
        public InventoryMapperBase.StorageProfile getPrimaryObject() {
            return this.primaryObject;
        }

        @versionClass(version0.class)
        public void setPrimaryObject(InventoryMapperBase.StorageProfile primaryObject) {
            this.primaryObject = primaryObject;
        }

        // Marked @optional like the secondary side of every other mapping record.
        @optional
        @versionClass(version0.class)
        public InventoryMapperBase.StorageProfile getSecondaryObject() {
            return this.secondaryObject;
        }

        @optional
        @versionClass(version0.class)
        public void setSecondaryObject(InventoryMapperBase.StorageProfile secondaryObject) {
            this.secondaryObject = secondaryObject;
        }

        @optional
        @versionClass(version0.class)
        public String getSecondaryObjectName() {
            return this.secondaryObjectName;
        }

        @optional
        @versionClass(version0.class)
        public void setSecondaryObjectName(String secondaryObjectName) {
            this.secondaryObjectName = secondaryObjectName;
        }



        // Same layout as the other mapping records, but each end is a whole StorageProfile block.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);

            objString.append("(dr.StorageProfileMapping) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("primaryObject = ");
            // A null profile prints as null; otherwise StorageProfile.toString supplies the nested
            // braces.
            if (this.getPrimaryObject() == null) {
                objString.append("null");
            } else {
                // The nested block, which spans several lines, goes through StringUtil.indent with
                // false: for example a profile with id "p" and site "s" prints its own header,
                // profileId and siteId lines and closing brace after "primaryObject = ".
                objString
                    .append(StringUtil.indent(
                            "" + this.getPrimaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObject = ");
            // Same handling for the optional target profile.
            if (this.getSecondaryObject() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getSecondaryObject(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObjectName = ");
            // The last field is appended unchecked, so a null name reads null.
            objString.append(this.getSecondaryObjectName());
            objString.append("\n").append("}");

            return objString.toString();
        }
    }

    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBaseTestNetworkMapping")
    @data
    @propertyOrder(value = {"key", "testNetwork"})
    public static class TestNetworkMapping extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Network reference that identifies the entry; its accessors have no @optional mark.
        public ManagedObjectReference key;
        // Test network for the key network; optional and possibly null.
        public ManagedObjectReference testNetwork;

        public TestNetworkMapping() {
        }

        // Stores key and testNetwork unchecked; nothing prevents duplicate keys across entries of
        // an array.
        public TestNetworkMapping(
            ManagedObjectReference key,
            ManagedObjectReference testNetwork)
        {
            this.key = key;
            this.testNetwork = testNetwork;
        }

        // Both fields are typed as Network references through @managedObjectType.
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version0.class)
        public ManagedObjectReference getKey() {
            return this.key;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version0.class)
        public void setKey(ManagedObjectReference key) {
            this.key = key;
        }

        // Marked @optional, so a mapping with only a key is representable.
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getTestNetwork() {
            return this.testNetwork;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version0.class)
        public void setTestNetwork(ManagedObjectReference testNetwork) {
            this.testNetwork = testNetwork;
        }



        // Dumps dynamicType, dynamicProperty, key and testNetwork in that order, which matches
        // @propertyOrder.
        @Override
        public String toString() {
            // Initial capacity 160 is a sizing hint only.
            final StringBuilder objString = new StringBuilder(160);

            objString.append("(dr.TestNetworkMapping) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ");
            // Null key prints as null; otherwise it is indented with false like every other single
            // reference.
            if (this.getKey() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getKey(),
                            false));
            }
            objString.append(",\n");
            objString.append("   ").append("testNetwork = ");
            // Same null-or-indent rule for the test network reference.
            if (this.getTestNetwork() == null) {
                objString.append("null");
            } else {
                objString
                    .append(StringUtil.indent(
                            "" + this.getTestNetwork(),
                            false));
            }
            // testNetwork is the last field, so the text closes with "\n}" and no comma.
            objString.append("\n").append("}");

            return objString.toString();
        }
    }

    /**
     * Request for getBulkMappings: the primary-site objects to look up, grouped by kind into four
     * arrays, any of which may be null.
     */
    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBasePrimaryObjects")
    @data
    @propertyOrder(value = {"folders", "resourcePools", "networks",
        "storageProfiles"})
    public static class PrimaryObjects extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Folder references to map; marked @map and @optional, while storageProfiles is marked
        // @list.
        public ManagedObjectReference[] folders;
        public ManagedObjectReference[] resourcePools;
        public ManagedObjectReference[] networks;
        // Storage profiles are passed as id pairs, not as references, matching the StorageProfile
        // record.
        public InventoryMapperBase.StorageProfile[] storageProfiles;

        // Leaves all four arrays null; a request built this way names no objects.
        public PrimaryObjects() {
        }

        // Keeps the four arrays by reference without copying, so the caller's later edits to them
        // reach this request.
        public PrimaryObjects(
            ManagedObjectReference[] folders,
            ManagedObjectReference[] resourcePools,
            ManagedObjectReference[] networks,
            InventoryMapperBase.StorageProfile[] storageProfiles)
        {
            // Assigned in declaration order, the same order @propertyOrder lists and toString
            // prints.
            this.folders = folders;
            this.resourcePools = resourcePools;
            this.networks = networks;
            this.storageProfiles = storageProfiles;
        }

        // Folder getter and setter share @managedObjectType, @map, @optional and @versionClass.
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @map
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference[] getFolders() {
            return this.folders;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @map
        @optional
        @versionClass(version0.class)
        public void setFolders(ManagedObjectReference[] folders) {
            this.folders = folders;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @map
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference[] getResourcePools() {
            return this.resourcePools;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @map
        @optional
        @versionClass(version0.class)
        public void setResourcePools(ManagedObjectReference[] resourcePools) {
            this.resourcePools = resourcePools;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @map
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference[] getNetworks() {
            return this.networks;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @map
        @optional
        @versionClass(version0.class)
        public void setNetworks(ManagedObjectReference[] networks) {
            this.networks = networks;
        }

        // Only this array is marked @list rather than @map, and it carries no @managedObjectType
        // because its elements are data records.
        @list
        @optional
        @versionClass(version0.class)
        public InventoryMapperBase.StorageProfile[] getStorageProfiles() {
            return this.storageProfiles;
        }

        @list
        @optional
        @versionClass(version0.class)
        public void setStorageProfiles(InventoryMapperBase.StorageProfile[] storageProfiles) {
            this.storageProfiles = storageProfiles;
        }



        // Dumps each of the four arrays as a typed bracket block, using the same element loop as
        // dynamicProperty; a null array prints null instead.
        @Override
        public String toString() {
            // 240 is larger than in the single-record classes because four arrays follow; the
            // builder still grows as needed.
            final StringBuilder objString = new StringBuilder(240);

            objString.append("(dr.PrimaryObjects) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("folders = ");
            // Null check on the array; individual null elements are printed as null through "" +
            // element.
            if (this.getFolders() == null) {
                objString.append("null");
            } else {
                // The bracket tag uses the element type name "vim.Folder", not the field name, so
                // each block shows what it holds.
                objString.append("(vim.Folder) [\n");
                // With two folders, the loop prints two indented lines, the first ending in a
                // comma, then the closing "   ]".
                for (int i = 0; i < this.getFolders().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getFolders()[i],
                                true));
                    // Comma only between elements; the last element ends with a bare newline.
                    if (i < this.getFolders().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("resourcePools = ");
            // Same block logic for resource pools, tagged "(vim.ResourcePool)".
            if (this.getResourcePools() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.ResourcePool) [\n");
                for (int i = 0; i < this.getResourcePools().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getResourcePools()[i],
                                true));
                    if (i < this.getResourcePools().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("networks = ");
            // Same block logic for networks, tagged "(vim.Network)".
            if (this.getNetworks() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.Network) [\n");
                for (int i = 0; i < this.getNetworks().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getNetworks()[i],
                                true));
                    if (i < this.getNetworks().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("storageProfiles = ");
            // Storage profile elements print as nested StorageProfile blocks, indented with true
            // like every array element.
            if (this.getStorageProfiles() == null) {
                objString.append("null");
            } else {
                // Tagged with the record name "dr.StorageProfile", since the elements are data
                // records rather than references.
                objString.append("(dr.StorageProfile) [\n");
                for (int i = 0; i < this.getStorageProfiles().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getStorageProfiles()[i],
                                true));
                    if (i < this.getStorageProfiles().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // storageProfiles is the last field, so only a newline precedes the closing brace.
            objString.append("\n").append("}");

            return objString.toString();
        }
    }

    /**
     * Reply of getBulkMappings: one array of mapping records for each kind of object in
     * PrimaryObjects. Its property order puts resource pools before networks, as PrimaryObjects
     * does.
     */
    @versionClass(version0.class)
    @wsdlName("DrInventoryMapperBaseMappedObjects")
    @data
    @propertyOrder(value = {"folderMappings", "resourcePoolMappings",
        "networkMappings", "storageProfileMappings"})
    public static class MappedObjects extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Folder results, each a FolderMapping whose primaryObject is a requested folder.
        public InventoryMapperBase.FolderMapping[] folderMappings;
        public InventoryMapperBase.ResourcePoolMapping[] resourcePoolMappings;
        public InventoryMapperBase.NetworkMapping[] networkMappings;
        // Storage profile results, each pairing two StorageProfile values.
        public InventoryMapperBase.StorageProfileMapping[] storageProfileMappings;

        // Leaves all four arrays null, so a reply built this way reports no mappings.
        public MappedObjects() {
        }

        // Stores the four arrays by reference, without copying, in @propertyOrder order.
        public MappedObjects(
            InventoryMapperBase.FolderMapping[] folderMappings,
            InventoryMapperBase.ResourcePoolMapping[] resourcePoolMappings,
            InventoryMapperBase.NetworkMapping[] networkMappings,
            InventoryMapperBase.StorageProfileMapping[] storageProfileMappings)
        {
            this.folderMappings = folderMappings;
            this.resourcePoolMappings = resourcePoolMappings;
            this.networkMappings = networkMappings;
            this.storageProfileMappings = storageProfileMappings;
        }

        // All four arrays are marked @list and @optional on both getter and setter; none carries
        // @managedObjectType, as the elements are data records.
        @list
        @optional
        @versionClass(version0.class)
        public InventoryMapperBase.FolderMapping[] getFolderMappings() {
            return this.folderMappings;
        }

        @list
        @optional
        @versionClass(version0.class)
        public void setFolderMappings(InventoryMapperBase.FolderMapping[] folderMappings) {
            this.folderMappings = folderMappings;
        }

        @list
        @optional
        @versionClass(version0.class)
        public InventoryMapperBase.ResourcePoolMapping[] getResourcePoolMappings() {
            return this.resourcePoolMappings;
        }

        @list
        @optional
        @versionClass(version0.class)
        public void setResourcePoolMappings(InventoryMapperBase.ResourcePoolMapping[] resourcePoolMappings) {
            this.resourcePoolMappings = resourcePoolMappings;
        }

        @list
        @optional
        @versionClass(version0.class)
        public InventoryMapperBase.NetworkMapping[] getNetworkMappings() {
            return this.networkMappings;
        }

        @list
        @optional
        @versionClass(version0.class)
        public void setNetworkMappings(InventoryMapperBase.NetworkMapping[] networkMappings) {
            this.networkMappings = networkMappings;
        }

        @list
        @optional
        @versionClass(version0.class)
        public InventoryMapperBase.StorageProfileMapping[] getStorageProfileMappings() {
            return this.storageProfileMappings;
        }

        @list
        @optional
        @versionClass(version0.class)
        public void setStorageProfileMappings(InventoryMapperBase.StorageProfileMapping[] storageProfileMappings) {
            this.storageProfileMappings = storageProfileMappings;
        }



        // Same four-block layout as PrimaryObjects.toString, but each element is a whole mapping
        // record printed as a nested block.
        @Override
        public String toString() {
            // Capacity hint only; nested mapping dumps are longer and make the builder grow.
            final StringBuilder objString = new StringBuilder(240);

            objString.append("(dr.MappedObjects) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getDynamicProperty()[i],
                                true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("folderMappings = ");
            // A null folderMappings prints null; an empty array prints an empty bracket block, so
            // the two cases stay distinguishable in logs.
            if (this.getFolderMappings() == null) {
                objString.append("null");
            } else {
                // The tag names the element record type, here dr.FolderMapping.
                objString.append("(dr.FolderMapping) [\n");
                // Each element's multi-line dump is indented through StringUtil.indent with true
                // after a six-space prefix.
                for (int i = 0; i < this.getFolderMappings().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getFolderMappings()[i],
                                true));
                    // For one element no comma is printed; for n elements, n minus 1 commas
                    // appear.
                    if (i < this.getFolderMappings().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("resourcePoolMappings = ");
            // Same block handling for resource pool mappings.
            if (this.getResourcePoolMappings() == null) {
                objString.append("null");
            } else {
                objString.append("(dr.ResourcePoolMapping) [\n");
                for (int i = 0; i < this.getResourcePoolMappings().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getResourcePoolMappings()[i],
                                true));
                    if (i < this.getResourcePoolMappings().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("networkMappings = ");
            // Same block handling for network mappings.
            if (this.getNetworkMappings() == null) {
                objString.append("null");
            } else {
                objString.append("(dr.NetworkMapping) [\n");
                for (int i = 0; i < this.getNetworkMappings().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getNetworkMappings()[i],
                                true));
                    if (i < this.getNetworkMappings().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("storageProfileMappings = ");
            // Same block handling for storage profile mappings, whose elements themselves contain
            // nested StorageProfile blocks.
            if (this.getStorageProfileMappings() == null) {
                objString.append("null");
            } else {
                // Tagged dr.StorageProfileMapping, matching the element record's own header.
                objString.append("(dr.StorageProfileMapping) [\n");
                for (int i = 0; i < this.getStorageProfileMappings().length; i++) {
                    objString.append("      ")
                        .append(StringUtil.indent(
                                "" + this.getStorageProfileMappings()[i],
                                true));
                    if (i < this.getStorageProfileMappings().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // The last array block is followed by a newline and the closing brace, with no comma.
            objString.append("\n").append("}");

            // The builder is converted once at the end, so the text reflects the field values as
            // they stood at the time of the call.
            return objString.toString();
        }
    }
}
