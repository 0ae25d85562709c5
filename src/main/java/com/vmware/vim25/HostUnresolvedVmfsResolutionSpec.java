package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostUnresolvedVmfsResolutionSpec", propOrder = {
    "extentDevicePath",
    "uuidResolution"
})
public class HostUnresolvedVmfsResolutionSpec
    extends DynamicData
{

    protected List<String> extentDevicePath;
    @XmlElement(required = true)
    protected String uuidResolution;

    public List<String> getExtentDevicePath() {
        if (extentDevicePath == null) {
            extentDevicePath = new ArrayList<String>();
        }
        return this.extentDevicePath;
    }

    public String getUuidResolution() {
        return uuidResolution;
    }

    public void setUuidResolution(String value) {
        this.uuidResolution = value;
    }

}
