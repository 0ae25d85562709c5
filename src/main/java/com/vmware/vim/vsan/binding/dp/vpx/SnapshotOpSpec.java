package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Specification to snapshot a given protected entity.
 *
 */
@internal
@versionClass(version16.class)
@wsdlName("DpSnapshotOpSpec")
@data
@propertyOrder({ "vendorId", "pe", "snapshotType", "baseSnapshotUuid" })
public interface SnapshotOpSpec extends DynamicData {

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
     * Returns the type of snapshot, defined as SnapshotType.
     * @return snapshot type
     * @see com.vmware.vim.vsan.binding.dp.vpx.SnapshotType
     */
    @versionClass(version16.class)
    public String getSnapshotType();

    /**
     * Sets the snapshot type.
     * @param snapshotType snapshot type
     * @see com.vmware.vim.vsan.binding.dp.vpx.SnapshotType
     */
    @versionClass(version16.class)
    public void setSnapshotType(final String snapshotType);

    /**
     * Returns the base snapshot uuid, or null if not set.
     * @return base snapshot id
     */
    @optional
    @versionClass(version16.class)
    public String getBaseSnapshotUuid();

    /**
     * Sets the base snapshot id.
     * @param baseSnapshotUuid base snapshot id
     */
    @optional
    @versionClass(version16.class)
    public void setBaseSnapshotUuid(final String baseSnapshotUuid);
}
