package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterXdrsPlacementResult", propOrder = {
    "drsFault"
})
public class ClusterXdrsPlacementResult
    extends DynamicData
{

    protected ClusterDrsFaults drsFault;

    public ClusterDrsFaults getDrsFault() {
        return drsFault;
    }

    public void setDrsFault(ClusterDrsFaults value) {
        this.drsFault = value;
    }

}
