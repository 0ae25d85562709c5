package com.vmware.h4.replicator.api.inventory;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A virtual machine's network card: its device key, MAC address, the network it is backed by (id
 * and name), and whether it is connected now and at power on (null when unknown).
 */
public class NicInfo {

    public final int key;
    public final String macAddress;
    public final String networkId;
    public final String networkName;
    public final Boolean connected;
    public final Boolean startConnected;

    @JsonCreator
    public NicInfo(@JsonProperty("key") int key, @JsonProperty("macAddress") String macAddress,
            @JsonProperty("networkId") String networkId, @JsonProperty("networkName") String networkName,
            @JsonProperty("connected") Boolean connected, @JsonProperty("startConnected") Boolean startConnected) {
        this.key = key;
        this.macAddress = macAddress;
        this.networkId = networkId;
        this.networkName = networkName;
        this.connected = connected;
        this.startConnected = startConnected;
    }
}
