package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHardwareOption", propOrder = {
    "hwVersion",
    "virtualDeviceOption",
    "deviceListReadonly",
    "numCPU",
    "numCpuReadonly",
    "licensingLimit",
    "resourceConfigOption",
    "acpiHostBridgesFirmware",
    "deviceGroupTypes"
})
public class VirtualHardwareOption
    extends DynamicData
{

    protected int hwVersion;
    protected List<VirtualDeviceOption> virtualDeviceOption;
    protected boolean deviceListReadonly;
    protected List<Integer> numCPU;
    protected boolean numCpuReadonly;
    protected List<String> licensingLimit;
    protected ResourceConfigOption resourceConfigOption;
    protected List<String> acpiHostBridgesFirmware;
    protected List<String> deviceGroupTypes;

    public int getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(int value) {
        this.hwVersion = value;
    }

    public List<VirtualDeviceOption> getVirtualDeviceOption() {
        if (virtualDeviceOption == null) {
            virtualDeviceOption = new ArrayList<VirtualDeviceOption>();
        }
        return this.virtualDeviceOption;
    }

    public boolean isDeviceListReadonly() {
        return deviceListReadonly;
    }

    public void setDeviceListReadonly(boolean value) {
        this.deviceListReadonly = value;
    }

    public List<Integer> getNumCPU() {
        if (numCPU == null) {
            numCPU = new ArrayList<Integer>();
        }
        return this.numCPU;
    }

    public boolean isNumCpuReadonly() {
        return numCpuReadonly;
    }

    public void setNumCpuReadonly(boolean value) {
        this.numCpuReadonly = value;
    }

    public List<String> getLicensingLimit() {
        if (licensingLimit == null) {
            licensingLimit = new ArrayList<String>();
        }
        return this.licensingLimit;
    }

    public ResourceConfigOption getResourceConfigOption() {
        return resourceConfigOption;
    }

    public void setResourceConfigOption(ResourceConfigOption value) {
        this.resourceConfigOption = value;
    }

    public List<String> getAcpiHostBridgesFirmware() {
        if (acpiHostBridgesFirmware == null) {
            acpiHostBridgesFirmware = new ArrayList<String>();
        }
        return this.acpiHostBridgesFirmware;
    }

    public List<String> getDeviceGroupTypes() {
        if (deviceGroupTypes == null) {
            deviceGroupTypes = new ArrayList<String>();
        }
        return this.deviceGroupTypes;
    }

}
