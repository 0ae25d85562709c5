package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostHostBusAdapter", propOrder = {
    "key",
    "device",
    "bus",
    "status",
    "model",
    "driver",
    "pci",
    "storageProtocol"
})
public class HostHostBusAdapter
    extends DynamicData
{

    protected String key;
    @XmlElement(required = true)
    protected String device;
    protected int bus;
    @XmlElement(required = true)
    protected String status;
    @XmlElement(required = true)
    protected String model;
    protected String driver;
    protected String pci;
    protected String storageProtocol;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

    public int getBus() {
        return bus;
    }

    public void setBus(int value) {
        this.bus = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String value) {
        this.model = value;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String value) {
        this.driver = value;
    }

    public String getPci() {
        return pci;
    }

    public void setPci(String value) {
        this.pci = value;
    }

    public String getStorageProtocol() {
        return storageProtocol;
    }

    public void setStorageProtocol(String value) {
        this.storageProtocol = value;
    }

}
