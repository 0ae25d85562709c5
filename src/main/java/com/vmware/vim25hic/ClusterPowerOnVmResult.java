package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterPowerOnVmResult", propOrder = {
    "attempted"
})
public class ClusterPowerOnVmResult
    extends DynamicData
{

    protected List<ClusterAttemptedVmInfo> attempted;

    public List<ClusterAttemptedVmInfo> getAttempted() {
        if (attempted == null) {
            attempted = new ArrayList<ClusterAttemptedVmInfo>();
        }
        return this.attempted;
    }

}
