package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineConfigOption", propOrder = {
    "version",
    "description",
    "guestOSDescriptor",
    "guestOSDefaultIndex",
    "hardwareOptions",
    "datastore",
    "defaultDevice",
    "supportedMonitorType",
    "supportedOvfEnvironmentTransport",
    "supportedOvfInstallTransport",
    "propertyRelations"
})
public class VirtualMachineConfigOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String description;
    protected List<GuestOsDescriptor> guestOSDescriptor;
    protected int guestOSDefaultIndex;
    @XmlElement(required = true)
    protected VirtualHardwareOption hardwareOptions;
    @XmlElement(required = true)
    protected DatastoreOption datastore;
    protected List<VirtualDevice> defaultDevice;
    protected List<String> supportedMonitorType;
    protected List<String> supportedOvfEnvironmentTransport;
    protected List<String> supportedOvfInstallTransport;
    protected List<VirtualMachinePropertyRelation> propertyRelations;

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public List<GuestOsDescriptor> getGuestOSDescriptor() {
        if (guestOSDescriptor == null) {
            guestOSDescriptor = new ArrayList<GuestOsDescriptor>();
        }
        return this.guestOSDescriptor;
    }

    public int getGuestOSDefaultIndex() {
        return guestOSDefaultIndex;
    }

    public void setGuestOSDefaultIndex(int value) {
        this.guestOSDefaultIndex = value;
    }

    public VirtualHardwareOption getHardwareOptions() {
        return hardwareOptions;
    }

    public void setHardwareOptions(VirtualHardwareOption value) {
        this.hardwareOptions = value;
    }

    public DatastoreOption getDatastore() {
        return datastore;
    }

    public void setDatastore(DatastoreOption value) {
        this.datastore = value;
    }

    public List<VirtualDevice> getDefaultDevice() {
        if (defaultDevice == null) {
            defaultDevice = new ArrayList<VirtualDevice>();
        }
        return this.defaultDevice;
    }

    public List<String> getSupportedMonitorType() {
        if (supportedMonitorType == null) {
            supportedMonitorType = new ArrayList<String>();
        }
        return this.supportedMonitorType;
    }

    public List<String> getSupportedOvfEnvironmentTransport() {
        if (supportedOvfEnvironmentTransport == null) {
            supportedOvfEnvironmentTransport = new ArrayList<String>();
        }
        return this.supportedOvfEnvironmentTransport;
    }

    public List<String> getSupportedOvfInstallTransport() {
        if (supportedOvfInstallTransport == null) {
            supportedOvfInstallTransport = new ArrayList<String>();
        }
        return this.supportedOvfInstallTransport;
    }

    public List<VirtualMachinePropertyRelation> getPropertyRelations() {
        if (propertyRelations == null) {
            propertyRelations = new ArrayList<VirtualMachinePropertyRelation>();
        }
        return this.propertyRelations;
    }

}
