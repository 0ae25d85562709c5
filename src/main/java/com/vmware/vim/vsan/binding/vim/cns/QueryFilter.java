/*
 * Bundles the criteria for a volume query, such as identifiers, names, policy, datastore
 * references, labels and status strings, together with a Cursor for paging through results. Every
 * property is marked @optional, so any subset may be set. All are version11 except healthStatus,
 * which is version12. The propertyOrder names run in the same order as the accessors below, so a
 * new property belongs in both places.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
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
 * 查询volume视图 的筛选条件
 * version11 additions
 * @see VolumeId
 * */
@data
@wsdlName("CnsQueryFilter")
@versionClass(version11.class)
@propertyOrder({ "volumeIds", "names", "containerClusterIds", "storagePolicyId", "datastores", "labels", "complianceStatus",
        "datastoreAccessibilityStatus", "cursor", "healthStatus" })
public interface QueryFilter extends DynamicData {

    // Volume ids are VolumeId objects and marked @list, whereas the array properties below are
    // marked @map.
    @list
    @optional
    @versionClass(version11.class)
    VolumeId[] getVolumeIds();

    // Carries the same annotations as the getter; the two must stay matched.
    @list
    @optional
    @versionClass(version11.class)
    void setVolumeIds(VolumeId[] volumeIds);

    /**
     * 以volume name为筛选条件
     * */
    @map
    @optional
    @versionClass(version11.class)
    String[] getNames();

    // Setter for the name criterion, annotated @map and @optional like its getter.
    @map
    @optional
    @versionClass(version11.class)
    void setNames(String[] names);

    // Container cluster ids are plain strings, annotated @map like names.
    @map
    @optional
    @versionClass(version11.class)
    String[] getContainerClusterIds();

    // Setter mirroring getContainerClusterIds with the same three annotations.
    @map
    @optional
    @versionClass(version11.class)
    void setContainerClusterIds(String[] containerClusterIds);

    /**
     * 存储策略id
     * */
    @optional
    @versionClass(version11.class)
    String getStoragePolicyId();

    // A single policy id rather than an array, unlike most other criteria here.
    @optional
    @versionClass(version11.class)
    void setStoragePolicyId(String storagePolicyId);

    // Datastores are ManagedObjectReference values; @managedObjectType records that each one
    // refers to a vim Datastore.
    @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version11.class)
    ManagedObjectReference[] getDatastores();

    // Keep the @managedObjectType value identical to the getter's.
    @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version11.class)
    void setDatastores(ManagedObjectReference[] datastores);

    /**
     * 指定volume的label信息
     * */
    @map
    @optional
    @versionClass(version11.class)
    KeyValue[] getLabels();

    // Labels are KeyValue pairs rather than plain strings.
    @map
    @optional
    @versionClass(version11.class)
    void setLabels(KeyValue[] labels);

    /**
     * compliance筛选条件
     * */
    @optional
    @versionClass(version11.class)
    String getComplianceStatus();

    // Compliance status is a free String, not an enum type.
    @optional
    @versionClass(version11.class)
    void setComplianceStatus(String complianceStatus);

    /**
     * datastore状态筛选条件
     * */
    @Deprecated
    @optional
    @versionClass(version11.class)
    String getDatastoreAccessibilityStatus();

    // Marked @Deprecated on both accessors, yet still listed in propertyOrder.
    @Deprecated
    @optional
    @versionClass(version11.class)
    void setDatastoreAccessibilityStatus(String datastoreAccessibilityStatus);

    /**
     * 分页查询用的cursor
     * */
    @optional
    @versionClass(version11.class)
    Cursor getCursor();

    @optional
    @versionClass(version11.class)
    void setCursor(Cursor cursor);

    // The only accessor pair in this type tagged version12; the rest are version11.
    @optional
    @versionClass(version12.class)
    String getHealthStatus();

    @optional
    @versionClass(version12.class)
    void setHealthStatus(String healthStatus);

}
