package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterEnterMaintenanceResult", propOrder = {
    "recommendations",
    "fault"
})
public class ClusterEnterMaintenanceResult
    extends DynamicData
{

    protected List<ClusterRecommendation> recommendations;
    protected ClusterDrsFaults fault;

    public List<ClusterRecommendation> getRecommendations() {
        if (recommendations == null) {
            recommendations = new ArrayList<ClusterRecommendation>();
        }
        return this.recommendations;
    }

    public ClusterDrsFaults getFault() {
        return fault;
    }

    public void setFault(ClusterDrsFaults value) {
        this.fault = value;
    }

}
