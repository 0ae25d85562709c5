package com.vmware.vim.vasa.data.xsd;

/**
 * The values of the schema's EntityTypeEnum (a restriction of string): one shared instance a value, and
 * each value's string as the constant of the same name with a leading underscore.
 */
public class EntityTypeEnum extends com.vmware.vim.vasa.AdbBean {

    public static final java.lang.String _BackingStoragePool = "BackingStoragePool";
    public static final java.lang.String _CapabilityProfile = "CapabilityProfile";
    public static final java.lang.String _CapabilitySchema = "CapabilitySchema";
    public static final java.lang.String _DefaultProfile = "DefaultProfile";
    public static final java.lang.String _FaultDomain = "FaultDomain";
    public static final java.lang.String _MessageCatalog = "MessageCatalog";
    public static final java.lang.String _ProtocolEndpoint = "ProtocolEndpoint";
    public static final java.lang.String _ReplicationGroup = "ReplicationGroup";
    public static final java.lang.String _ResourceAssociation = "ResourceAssociation";
    public static final java.lang.String _StorageArray = "StorageArray";
    public static final java.lang.String _StorageCapability = "StorageCapability";
    public static final java.lang.String _StorageContainer = "StorageContainer";
    public static final java.lang.String _StorageFileSystem = "StorageFileSystem";
    public static final java.lang.String _StorageLun = "StorageLun";
    public static final java.lang.String _StorageObject = "StorageObject";
    public static final java.lang.String _StoragePort = "StoragePort";
    public static final java.lang.String _StorageProcessor = "StorageProcessor";
    public static final java.lang.String _VirtualVolumeInfo = "VirtualVolumeInfo";

    public static final EntityTypeEnum BackingStoragePool = new EntityTypeEnum(_BackingStoragePool);
    public static final EntityTypeEnum CapabilityProfile = new EntityTypeEnum(_CapabilityProfile);
    public static final EntityTypeEnum CapabilitySchema = new EntityTypeEnum(_CapabilitySchema);
    public static final EntityTypeEnum DefaultProfile = new EntityTypeEnum(_DefaultProfile);
    public static final EntityTypeEnum FaultDomain = new EntityTypeEnum(_FaultDomain);
    public static final EntityTypeEnum MessageCatalog = new EntityTypeEnum(_MessageCatalog);
    public static final EntityTypeEnum ProtocolEndpoint = new EntityTypeEnum(_ProtocolEndpoint);
    public static final EntityTypeEnum ReplicationGroup = new EntityTypeEnum(_ReplicationGroup);
    public static final EntityTypeEnum ResourceAssociation = new EntityTypeEnum(_ResourceAssociation);
    public static final EntityTypeEnum StorageArray = new EntityTypeEnum(_StorageArray);
    public static final EntityTypeEnum StorageCapability = new EntityTypeEnum(_StorageCapability);
    public static final EntityTypeEnum StorageContainer = new EntityTypeEnum(_StorageContainer);
    public static final EntityTypeEnum StorageFileSystem = new EntityTypeEnum(_StorageFileSystem);
    public static final EntityTypeEnum StorageLun = new EntityTypeEnum(_StorageLun);
    public static final EntityTypeEnum StorageObject = new EntityTypeEnum(_StorageObject);
    public static final EntityTypeEnum StoragePort = new EntityTypeEnum(_StoragePort);
    public static final EntityTypeEnum StorageProcessor = new EntityTypeEnum(_StorageProcessor);
    public static final EntityTypeEnum VirtualVolumeInfo = new EntityTypeEnum(_VirtualVolumeInfo);

    protected java.lang.String value;

    public EntityTypeEnum() {
    }

    protected EntityTypeEnum(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }

    /** The instance of a value, or null when the schema has no such value. */
    public static EntityTypeEnum fromValue(java.lang.String value) {
        for (EntityTypeEnum known : new EntityTypeEnum[] { BackingStoragePool, CapabilityProfile, CapabilitySchema, DefaultProfile, FaultDomain, MessageCatalog, ProtocolEndpoint, ReplicationGroup, ResourceAssociation, StorageArray, StorageCapability, StorageContainer, StorageFileSystem, StorageLun, StorageObject, StoragePort, StorageProcessor, VirtualVolumeInfo }) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        return null;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof EntityTypeEnum && java.util.Objects.equals(value, ((EntityTypeEnum) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public java.lang.String toString() {
        return value;
    }

    public static class Factory {
        public static EntityTypeEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, EntityTypeEnum.class);
        }
    }
}
