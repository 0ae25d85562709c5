package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * A group of disks of the OVF descriptor and the storage chosen for them.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.datastore_disk_group}.
 */
public final class DatastoreDiskGroup extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.datastore_disk_group", DatastoreDiskGroup.class,
            "id", new OptionalType(new StringType()),
            "name", new OptionalType(new StringType()),
            "description", new OptionalType(new StringType()),
            "target_datastore", new OptionalType(new StringType()),
            "target_profile", new OptionalType(new StringType()),
            "target_provisioning_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.disk_provisioning_type", DiskProvisioningType.class)));

    private String id;
    private String name;
    private String description;
    private String targetDatastore;
    private String targetProfile;
    private DiskProvisioningType targetProvisioningType;

    public DatastoreDiskGroup() {
        this(new StructValue(TYPE.getName()));
    }

    protected DatastoreDiskGroup(StructValue dataValue) {
        super(dataValue);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static DatastoreDiskGroup _newInstance(StructValue structValue) {
        return new DatastoreDiskGroup(structValue);
    }
}
