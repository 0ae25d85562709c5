package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Specification to retire a given snapshot.
 *
 */
@internal
@versionClass(version16.class)
@wsdlName("DpRetireSnapshotOpSpec")
@data
@propertyOrder({ "vendorId", "pe", "snapshotUuid" })
public interface RetireSnapshotOpSpec extends DynamicData {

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
     * Returns the snapshot to be deleted.
     * @return snapshot id
     */
    @versionClass(version16.class)
    public String getSnapshotUuid();

    /**
     * Sets the snapshot to be deleted.
     * @param snapshotUuid snapshot id
     */
    @versionClass(version16.class)
    public void setSnapshotUuid(final String snapshotUuid);
}
