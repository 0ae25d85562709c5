package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterHostInfraUpdateHaModeAction", propOrder = {
    "operationType"
})
public class ClusterHostInfraUpdateHaModeAction
    extends ClusterAction
{

    @XmlElement(required = true)
    protected String operationType;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String value) {
        this.operationType = value;
    }

}
