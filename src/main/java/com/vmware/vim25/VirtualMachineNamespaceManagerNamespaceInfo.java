package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerNamespaceInfo", propOrder = {
    "namespace"
})
public class VirtualMachineNamespaceManagerNamespaceInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String namespace;

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String value) {
        this.namespace = value;
    }

}
