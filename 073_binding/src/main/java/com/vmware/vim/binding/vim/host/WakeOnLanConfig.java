package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Network on which to send a wake-on-LAN packet.
 */
@versionClass(version2.class)
@wsdlName("HostWakeOnLanConfig")
@data
@propertyOrder({"broadcastAddress", "macAddress"})
public interface WakeOnLanConfig extends DynamicData {

    /**
     * Address on which the packet is broadcast.
     */
    @versionClass(version2.class)
    String getBroadcastAddress();

    /**
     * Address on which the packet is broadcast.
     */
    @versionClass(version2.class)
    void setBroadcastAddress(String arg);

    /**
     * Map from interface names to MAC addresses.
     */
    @map
    @versionClass(version2.class)
    String[] getMacAddress();

    /**
     * Map from interface names to MAC addresses.
     */
    @map
    @versionClass(version2.class)
    void setMacAddress(String[] arg);
}
