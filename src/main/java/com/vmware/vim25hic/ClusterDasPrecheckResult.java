package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasPrecheckResult", propOrder = {
    "admission"
})
public class ClusterDasPrecheckResult
    extends DynamicData
{

    protected ClusterDasAdmissionResult admission;

    public ClusterDasAdmissionResult getAdmission() {
        return admission;
    }

    public void setAdmission(ClusterDasAdmissionResult value) {
        this.admission = value;
    }

}
