package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VFlashModuleVersionIncompatible", propOrder = {
    "moduleName",
    "vmRequestModuleVersion",
    "hostMinSupportedVerson",
    "hostModuleVersion"
})
public class VFlashModuleVersionIncompatible
    extends VimFault
{

    @XmlElement(required = true)
    protected String moduleName;
    @XmlElement(required = true)
    protected String vmRequestModuleVersion;
    @XmlElement(required = true)
    protected String hostMinSupportedVerson;
    @XmlElement(required = true)
    protected String hostModuleVersion;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String value) {
        this.moduleName = value;
    }

    public String getVmRequestModuleVersion() {
        return vmRequestModuleVersion;
    }

    public void setVmRequestModuleVersion(String value) {
        this.vmRequestModuleVersion = value;
    }

    public String getHostMinSupportedVerson() {
        return hostMinSupportedVerson;
    }

    public void setHostMinSupportedVerson(String value) {
        this.hostMinSupportedVerson = value;
    }

    public String getHostModuleVersion() {
        return hostModuleVersion;
    }

    public void setHostModuleVersion(String value) {
        this.hostModuleVersion = value;
    }

}
