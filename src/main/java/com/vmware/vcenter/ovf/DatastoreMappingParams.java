package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

/**
 * The storage of the deployed entity: the datastore, profile and provisioning type for all disks, and per disk group.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.datastore_mapping_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class DatastoreMappingParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.datastore_mapping_params", DatastoreMappingParams.class,
            "target_datastore", new OptionalType(new StringType()),
            "target_profile", new OptionalType(new StringType()),
            "target_provisioning_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.disk_provisioning_type", DiskProvisioningType.class)),
            "available_datastores", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return DatastoreTarget._getClassType(); } })),
            "available_disk_provisioning_types", new OptionalType(new ListType(new EnumType("com.vmware.vcenter.ovf.disk_provisioning_type", DiskProvisioningType.class))),
            "disk_groups", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return DatastoreDiskGroup._getClassType(); } })),
            "type", new OptionalType(new StringType()));

    private String targetDatastore;
    private String targetProfile;
    private DiskProvisioningType targetProvisioningType;
    private java.util.List<DatastoreTarget> availableDatastores;
    private java.util.List<DiskProvisioningType> availableDiskProvisioningTypes;
    private java.util.List<DatastoreDiskGroup> diskGroups;
    private String type;

    public DatastoreMappingParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected DatastoreMappingParams(StructValue dataValue) {
        super(dataValue);
    }

    public String getTargetDatastore() {
        return targetDatastore;
    }

    public void setTargetDatastore(String targetDatastore) {
        this.targetDatastore = targetDatastore;
    }

    public String getTargetProfile() {
        return targetProfile;
    }

    public void setTargetProfile(String targetProfile) {
        this.targetProfile = targetProfile;
    }

    public DiskProvisioningType getTargetProvisioningType() {
        return targetProvisioningType;
    }

    public void setTargetProvisioningType(DiskProvisioningType targetProvisioningType) {
        this.targetProvisioningType = targetProvisioningType;
    }

    public java.util.List<DatastoreTarget> getAvailableDatastores() {
        return availableDatastores;
    }

    public void setAvailableDatastores(java.util.List<DatastoreTarget> availableDatastores) {
        this.availableDatastores = availableDatastores;
    }

    public java.util.List<DiskProvisioningType> getAvailableDiskProvisioningTypes() {
        return availableDiskProvisioningTypes;
    }

    public void setAvailableDiskProvisioningTypes(java.util.List<DiskProvisioningType> availableDiskProvisioningTypes) {
        this.availableDiskProvisioningTypes = availableDiskProvisioningTypes;
    }

    public java.util.List<DatastoreDiskGroup> getDiskGroups() {
        return diskGroups;
    }

    public void setDiskGroups(java.util.List<DatastoreDiskGroup> diskGroups) {
        this.diskGroups = diskGroups;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static String _getCanonicalTypeName() {
        return TYPE.getName();
    }

    public static DatastoreMappingParams _newInstance(StructValue structValue) {
        return new DatastoreMappingParams(structValue);
    }
}
