/*
 * Gathers the inputs for creating a volume, from its name and type through candidate datastores,
 * metadata, backing details and profile specs to a version12 BaseCreateSpec and VolumeSource.
 * Name, volumeType and backingObjectDetails carry no @optional, so those three must be filled
 * while the rest may be left unset. propertyOrder follows the accessor order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * 创建volume所需的信息
 * version11 additions
 * @see BackingObjectDetails
 * */
@data
@wsdlName("CnsVolumeCreateSpec")
@versionClass(version11.class)
@propertyOrder({ "name", "volumeType", "datastores", "metadata", "backingObjectDetails", "profile", "createSpec", "volumeSource" })
public interface VolumeCreateSpec extends DynamicData {

    /**
     * volume的name
     * */
    @versionClass(version11.class)
    String getName();

    // Not @optional, so a create spec has to carry a name.
    @versionClass(version11.class)
    void setName(String name);

    /**
     * volume的类型
     * */
    @versionClass(version11.class)
    String getVolumeType();

    // Volume type is a required free String.
    @versionClass(version11.class)
    void setVolumeType(String volumeType);

    /**
     * Volume可以被创建的datastore列表
     * */
    @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version11.class)
    ManagedObjectReference[] getDatastores();

    // Datastore references are typed as vim Datastore through @managedObjectType, the same shape
    // as QueryFilter's datastore criterion.
    @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version11.class)
    void setDatastores(ManagedObjectReference[] datastores);

    /**
     * volume的metadata
     * @see VolumeMetadata
     * */
    @optional
    @versionClass(version11.class)
    VolumeMetadata getMetadata();

    // Optional VolumeMetadata, the same type Volume reports back.
    @optional
    @versionClass(version11.class)
    void setMetadata(VolumeMetadata metadata);

    /**
     * volume的backing
     * @see BackingObjectDetails
     * */
    @versionClass(version11.class)
    BackingObjectDetails getBackingObjectDetails();

    // One of the three non-optional properties, with name and volumeType.
    @versionClass(version11.class)
    void setBackingObjectDetails(BackingObjectDetails backingObjectDetails);

    /**
     * volume 使用的policy
     * @see ProfileSpec
     * */
    @list
    @optional
    @versionClass(version11.class)
    ProfileSpec[] getProfile();

    // Takes an array of ProfileSpec, marked @list unlike the @map datastore array.
    @list
    @optional
    @versionClass(version11.class)
    void setProfile(ProfileSpec[] profile);

    /**
     * CreateSpec的base类
     *
     * @see BaseCreateSpec
     * */
    @optional
    @versionClass(version12.class)
    BaseCreateSpec getCreateSpec();

    // Version12 property typed by the base class BaseCreateSpec, so an instance of any subtype can
    // be set here.
    @optional
    @versionClass(version12.class)
    void setCreateSpec(BaseCreateSpec createSpec);

    /**
     *  Identify from where volumes are created if supported.
     * @see VolumeSource
     */
    @optional
    @versionClass(version12.class)
    VolumeSource getVolumeSource();

    // Setter paired with getVolumeSource, sharing its @optional and version12 tags.
    @optional
    @versionClass(version12.class)
    void setVolumeSource(VolumeSource volumeSource);
}
