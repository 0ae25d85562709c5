package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfClusterDasVmConfigInfo", propOrder = {
    "clusterDasVmConfigInfo"
})
public class ArrayOfClusterDasVmConfigInfo
{

    @XmlElement(name = "ClusterDasVmConfigInfo")
    protected List<ClusterDasVmConfigInfo> clusterDasVmConfigInfo;

    public List<ClusterDasVmConfigInfo> getClusterDasVmConfigInfo() {
        if (clusterDasVmConfigInfo == null) {
            clusterDasVmConfigInfo = new ArrayList<ClusterDasVmConfigInfo>();
        }
        return this.clusterDasVmConfigInfo;
    }

}
