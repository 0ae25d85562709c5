package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmConfigFileInfo", propOrder = {
    "configVersion"
})
public class VmConfigFileInfo
    extends FileInfo
{

    protected Integer configVersion;

    public Integer getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(Integer value) {
        this.configVersion = value;
    }

}
