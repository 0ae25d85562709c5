/*
 * A mutable data holder for a host's storage description: its host bus adapters, SCSI LUNs, SCSI
 * topology, multipath info, plug-store topology and a software iSCSI flag. Values come in through
 * the all-arguments constructor or the setters, and the getters return them exactly as stored.
 * toString builds a multi-line summary that ends with the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.MultipathInfo;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.ScsiTopology;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;

/**
 * Storage devices that are accessible from the host.
 */
public class StorageDeviceInfoImpl extends StorageDeviceInfo {
    /**
     * Fixed explicitly so the serialization identifier does not depend on the default one computed
     * from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The arrays are kept by reference, so later changes a caller makes to a passed array show
     * through this object; null is accepted.
     */
    private HostBusAdapter[] hostBusAdapter;
    private ScsiLun[] scsiLun;
    private ScsiTopology scsiTopology;
    private MultipathInfo multipathInfo;
    private PlugStoreTopology plugStoreTopology;
    /**
     * Left false by the no-argument constructor until a setter or the full constructor assigns it.
     */
    private boolean softwareInternetScsiEnabled;

    /**
     * Leaves every reference field null and the flag false, so callers are expected to fill values
     * through the setters.
     */
    public StorageDeviceInfoImpl() {
    }

    /**
     * Assigns each argument as given, with no null checks and no defensive copies.
     */
    public StorageDeviceInfoImpl(HostBusAdapter[] hostBusAdapter, ScsiLun[] scsiLun,
            ScsiTopology scsiTopology,
            MultipathInfo multipathInfo,
            PlugStoreTopology plugStoreTopology,
            boolean softwareInternetScsiEnabled) {
        this.hostBusAdapter = hostBusAdapter;
        this.scsiLun = scsiLun;
        this.scsiTopology = scsiTopology;
        this.multipathInfo = multipathInfo;
        this.plugStoreTopology = plugStoreTopology;
        this.softwareInternetScsiEnabled = softwareInternetScsiEnabled;
    }

    @Override
    public HostBusAdapter[] getHostBusAdapter() {
        // Hands out the stored array itself, so a caller writing into it changes this object's
        // state.
        return hostBusAdapter;
    }

    @Override
    public void setHostBusAdapter(HostBusAdapter[] hostBusAdapter) {
        this.hostBusAdapter = hostBusAdapter;
    }

    @Override
    public ScsiLun[] getScsiLun() {
        return scsiLun;
    }

    @Override
    public void setScsiLun(ScsiLun[] scsiLun) {
        this.scsiLun = scsiLun;
    }

    @Override
    public ScsiTopology getScsiTopology() {
        return scsiTopology;
    }

    @Override
    public void setScsiTopology(ScsiTopology scsiTopology) {
        this.scsiTopology = scsiTopology;
    }

    @Override
    public MultipathInfo getMultipathInfo() {
        return multipathInfo;
    }

    @Override
    public void setMultipathInfo(MultipathInfo multipathInfo) {
        this.multipathInfo = multipathInfo;
    }

    @Override
    public PlugStoreTopology getPlugStoreTopology() {
        return plugStoreTopology;
    }

    @Override
    public void setPlugStoreTopology(PlugStoreTopology plugStoreTopology) {
        this.plugStoreTopology = plugStoreTopology;
    }

    @Override
    public boolean isSoftwareInternetScsiEnabled() {
        return softwareInternetScsiEnabled;
    }

    @Override
    public void setSoftwareInternetScsiEnabled(
                                               boolean softwareInternetScsiEnabled) {
        this.softwareInternetScsiEnabled = softwareInternetScsiEnabled;
    }

    @Override
    public String toString() {
        // 240 is only an initial capacity hint; the builder grows if the text runs longer.
        StringBuilder sb = new StringBuilder(240);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.StorageDeviceInfoImpl");
        sb.append(":\n");
        sb.append("hostBusAdapter = ");
        // Appending an array object prints its type descriptor, '@' and hex identity hash rather
        // than its elements; a null array prints "null".
        sb.append(this.hostBusAdapter);
        sb.append(",\n");
        sb.append("scsiLun = ");
        sb.append(this.scsiLun);
        sb.append(",\n");
        sb.append("scsiTopology = ");
        // The explicit null check is needed because getClass on null would throw; non-null values
        // print as class name, '@' and hex hashCode instead of their own toString.
        if (this.scsiTopology == null) {
            sb.append("null");
        } else {
            sb.append(this.scsiTopology.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.scsiTopology.hashCode()));
        }
        sb.append(",\n");
        sb.append("multipathInfo = ");
        if (this.multipathInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.multipathInfo.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.multipathInfo.hashCode()));
        }
        sb.append(",\n");
        sb.append("plugStoreTopology = ");
        if (this.plugStoreTopology == null) {
            sb.append("null");
        } else {
            sb.append(this.plugStoreTopology.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.plugStoreTopology.hashCode()));
        }
        sb.append(",\n");
        sb.append("softwareInternetScsiEnabled = ");
        // A boolean appends as the text true or false.
        sb.append(this.softwareInternetScsiEnabled);
        sb.append("\ninherited from ");
        // The superclass's own toString output closes the summary.
        sb.append(super.toString());
        return sb.toString();
    }
}
