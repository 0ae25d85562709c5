package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostAccessRestrictedToManagementServer", propOrder = {
    "managementServer"
})
public class HostAccessRestrictedToManagementServer
    extends NotSupported
{

    @XmlElement(required = true)
    protected String managementServer;

    public String getManagementServer() {
        return managementServer;
    }

    public void setManagementServer(String value) {
        this.managementServer = value;
    }

}
