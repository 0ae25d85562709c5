/*
 * Holds the display data for one network label: a name, a port type, available and total port
 * counts, a compatibility status with a flag, a selected flag and a network type. Every field
 * except networkType has a default, so the getters return empty strings, zero counts, an empty
 * StatusData, compatible = true and selected = false until they are set. networkType stays null
 * until setNetworkType is called.
 */
package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

public class NetworkLabelTO implements Serializable {

    private String name = "";
    private String portType = "";
    private Integer availablePorts = new Integer(0);
    private Integer totalPorts = new Integer(0);
    private StatusData compatibleData = new StatusData();
    private boolean compatibleFlag = true;
    private boolean selected = false;
    private String networkType;

    public String getName() {
        return name;
    }

    public String getPortType() {
        return portType;
    }

    public Integer getAvailablePorts() {
        return availablePorts;
    }

    public Integer getTotalPorts() {
        return totalPorts;
    }

    public StatusData getCompatibleData() {
        return compatibleData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }

    public void setAvailablePorts(Integer availablePorts) {
        this.availablePorts = availablePorts;
    }

    public void setTotalPorts(Integer totalPorts) {
        this.totalPorts = totalPorts;
    }

    public void setCompatibleData(StatusData cmpData) {
        this.compatibleData = cmpData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCompatibleFlag() {
        return compatibleFlag;
    }

    public void setCompatibleFlag(boolean compatibleFlag) {
        this.compatibleFlag = compatibleFlag;
    }

    /**
     * Returns the same icon name for every instance, whatever its fields hold.
     */
    public String getIcon() {
        return "localDs";
    }

    /** The kind of switch of the network (for instance NSX_NETWORK_SWITCH). */
    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
