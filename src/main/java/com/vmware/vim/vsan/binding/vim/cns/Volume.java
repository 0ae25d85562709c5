/*
 * Describes one volume with its VolumeId, location, name, type, policy, metadata, backing details
 * and status strings. Only volumeId lacks @optional, so every other property may be absent. All
 * properties are version11 except healthStatus, which is version12, and propertyOrder follows the
 * accessor order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * volume的信息
 * version11 additions
 * */
@data
@wsdlName("CnsVolume")
@versionClass(version11.class)
@propertyOrder({ "volumeId", "datastoreUrl", "name", "volumeType", "storagePolicyId", "metadata", "backingObjectDetails",
        "complianceStatus", "datastoreAccessibilityStatus", "healthStatus" })
public interface Volume extends DynamicData {

    /**
     * VolumeId
     * @see VolumeId
     * */
    @versionClass(version11.class)
    VolumeId getVolumeId();

    // VolumeId is the single property without @optional in this type.
    @versionClass(version11.class)
    void setVolumeId(VolumeId volumeId);

    /**
     * Volume所在的datastore
     * */
    @optional
    @versionClass(version11.class)
    String getDatastoreUrl();

    // The datastore location is kept as a URL string rather than a ManagedObjectReference.
    @optional
    @versionClass(version11.class)
    void setDatastoreUrl(String datastoreUrl);

    /**
     * volume的name
     * */
    @optional
    @versionClass(version11.class)
    String getName();

    // Optional String name; this interface imposes no format on it.
    @optional
    @versionClass(version11.class)
    void setName(String name);

    /**
     * volume的类型
     * */
    @optional
    @versionClass(version11.class)
    String getVolumeType();

    // Volume type is a free String, not an enum.
    @optional
    @versionClass(version11.class)
    void setVolumeType(String volumeType);

    /**
     * 存储策略Id
     * */
    @optional
    @versionClass(version11.class)
    String getStoragePolicyId();

    // Policy id is a String, the same form QueryFilter uses for its storagePolicyId criterion.
    @optional
    @versionClass(version11.class)
    void setStoragePolicyId(String storagePolicyId);

    /**
     * volume的metadata
     * @see VolumeMetadata
     * */
    @optional
    @versionClass(version11.class)
    VolumeMetadata getMetadata();

    // Setter for the optional VolumeMetadata object.
    @optional
    @versionClass(version11.class)
    void setMetadata(VolumeMetadata metadata);

    /**
     * volume的backing信息
     * @see BackingObjectDetails
     * */
    @optional
    @versionClass(version11.class)
    BackingObjectDetails getBackingObjectDetails();

    // Optional here, though VolumeCreateSpec requires the same BackingObjectDetails type.
    @optional
    @versionClass(version11.class)
    void setBackingObjectDetails(BackingObjectDetails backingObjectDetails);

    /**
     * Compliance status
     * */
    @optional
    @versionClass(version11.class)
    String getComplianceStatus();

    // Compliance status as a String, matching the complianceStatus criterion in QueryFilter.
    @optional
    @versionClass(version11.class)
    void setComplianceStatus(String complianceStatus);

    /**
     * The accessibility status of the associated datastore
     */
    @optional
    @Deprecated
    @versionClass(version11.class)
    String getDatastoreAccessibilityStatus();

    // @Deprecated on both accessors and still present in propertyOrder.
    @optional
    @Deprecated
    @versionClass(version11.class)
    void setDatastoreAccessibilityStatus(String datastoreAccessibilityStatus);

    /* Health status */
    @optional
    @versionClass(version12.class)
    String getHealthStatus();

    // Tagged version12 on both accessors, unlike the version11 properties above.
    @optional
    @versionClass(version12.class)
    void setHealthStatus(String healthStatus);
}
