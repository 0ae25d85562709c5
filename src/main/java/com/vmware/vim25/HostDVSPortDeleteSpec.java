package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSPortDeleteSpec", propOrder = {
    "portKey",
    "deletePortFile"
})
public class HostDVSPortDeleteSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String portKey;
    protected boolean deletePortFile;

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

    public boolean isDeletePortFile() {
        return deletePortFile;
    }

    public void setDeletePortFile(boolean value) {
        this.deletePortFile = value;
    }

}
