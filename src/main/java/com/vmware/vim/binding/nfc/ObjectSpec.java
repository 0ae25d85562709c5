package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Input data structure containing the data for a given VM object type.
 */
@versionClass(unstable.class)
@wsdlName("NfcObjectSpec")
@data
@propertyOrder({"snapshotUuid"})
public interface ObjectSpec extends FileSpec {

    /**
     * This snapshot id is required if the host fails over to a host that does
     * not have snapshot info cached. This field is optional.
     *
     * @return
     * This snapshot id is required if the host fails over to a host that does
     * not have snapshot info cached. This field is optional.
     */
    @optional
    @versionClass(unstable.class)
    public String getSnapshotUuid();

    /**
     * This snapshot id is required if the host fails over to a host that does
     * not have snapshot info cached. This field is optional.
     *
     * @param snapshotUuid
     * This snapshot id is required if the host fails over to a host that does
     * not have snapshot info cached. This field is optional.
     */
    @optional
    @versionClass(unstable.class)
    public void setSnapshotUuid(String snapshotUuid);
}
