package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Specification to sync protected entities.
 *
 */
@internal
@versionClass(version16.class)
@wsdlName("DpSyncOpSpec")
@data
@propertyOrder({ "vendorId", "pe", "transportProvider", "transportProviderOptions", "userIds", "syncType", "initiatorId", "snapshotUuid" })
public interface SyncOpSpec extends DynamicData {

    /**
     * Identifies the vendor provider.
     * @return vendor id
     */
    @versionClass(version16.class)
    public String getVendorId();

    /**
     * Sets the vendor provider id.
     * @param vendorId vendor provider id
     */
    @versionClass(version16.class)
    public void setVendorId(final String vendorId);

    /**
     * Returns the PE.
     * @return PE
     */
    @versionClass(version16.class)
    public ProtectedEntity getPe();

    /**
     * Sets the PE.
     * @param pe protected entity
     */
    @versionClass(version16.class)
    public void setPe(final ProtectedEntity pe);

    /**
     * Returns the transport provider id.
     * @return transport provider id
     */
    @versionClass(version16.class)
    public String getTransportProvider();

    /**
     * Sets the transport provider id.
     * @param transportProvider a transport provider id
     */
    @versionClass(version16.class)
    public void setTransportProvider(final String transportProvider);

    /**
     * Returns the transport provider options.
     * @return a map of transport provider options
     */
    @versionClass(version16.class)
    @map
    @optional
    public KeyValue[] getTransportProviderOptions();

    /**
     * Sets the transport provider options.
     * @param transportProviderOptions transport provider options
     */
    @versionClass(version16.class)
    @map
    @optional
    public void setTransportProviderOptions(final KeyValue[] transportProviderOptions);

    /**
     * Returns the custom transport provider and initiator identifiers.
     * @return custom transport provider and initiator identifiers
     */
    @optional
    @versionClass(version16.class)
    public UserIdBinding getUserIds();

    /**
     * Sets the custom transport provider and initiator identifiers.
     * @param userIds custom transport provider and initiator identifiers
     */
    @optional
    @versionClass(version16.class)
    public void setUserIds(final UserIdBinding userIds);

    /**
     * Returns the sync type defined as SyncType.
     * @return sync type
     * @see com.vmware.vim.vsan.binding.dp.vpx.SyncType
     */
    @versionClass(version16.class)
    public String getSyncType();

    /**
     * Sets the sync type.
     * @param syncType sync type defined as SyncType
     * @see com.vmware.vim.vsan.binding.dp.vpx.SyncType
     */
    @versionClass(version16.class)
    public void setSyncType(final String syncType);

    /**
     * Returns the initiator id. It can be a vendor provider id or an agent id. This identifies which control path triggered the sync of protected entities.
     * @return initiator id
     */
    @versionClass(version16.class)
    public String getInitiatorId();

    /**
     * Sets the initiator id.
     * @param initiatorId initiator id
     */
    @versionClass(version16.class)
    public void setInitiatorId(final String initiatorId);

    /**
     * Returns the target snapshot uuid if this sync targets a snapshot of a protected entity.
     * @return target snapshot id
     */
    @optional
    @versionClass(version16.class)
    public String getSnapshotUuid();

    /**
     * Sets the target snapshot id.
     * @param snapshotUuid snapshot id
     */
    @optional
    @versionClass(version16.class)
    public void setSnapshotUuid(final String snapshotUuid);
}
