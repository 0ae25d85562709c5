package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterEnterMaintenanceResult", propOrder = {
    "fault"
})
public class ClusterEnterMaintenanceResult
    extends DynamicData
{

    protected ClusterDrsFaults fault;

    public ClusterDrsFaults getFault() {
        return fault;
    }

    public void setFault(ClusterDrsFaults value) {
        this.fault = value;
    }

}
