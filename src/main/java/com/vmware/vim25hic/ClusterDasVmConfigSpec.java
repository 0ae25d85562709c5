package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasVmConfigSpec", propOrder = {
    "info"
})
public class ClusterDasVmConfigSpec
    extends ArrayUpdateSpec
{

    protected ClusterDasVmConfigInfo info;

    public ClusterDasVmConfigInfo getInfo() {
        return info;
    }

    public void setInfo(ClusterDasVmConfigInfo value) {
        this.info = value;
    }

}
