package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetworkConfigResult", propOrder = {
    "vnicDevice",
    "consoleVnicDevice"
})
public class HostNetworkConfigResult
    extends DynamicData
{

    protected List<String> vnicDevice;
    protected List<String> consoleVnicDevice;

    public List<String> getVnicDevice() {
        if (vnicDevice == null) {
            vnicDevice = new ArrayList<String>();
        }
        return this.vnicDevice;
    }

    public List<String> getConsoleVnicDevice() {
        if (consoleVnicDevice == null) {
            consoleVnicDevice = new ArrayList<String>();
        }
        return this.consoleVnicDevice;
    }

}
