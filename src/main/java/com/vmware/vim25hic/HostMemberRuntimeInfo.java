package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostMemberRuntimeInfo", propOrder = {
    "host",
    "status",
    "statusDetail",
    "nsxtStatus",
    "nsxtStatusDetail",
    "healthCheckResult"
})
public class HostMemberRuntimeInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference host;
    protected String status;
    protected String statusDetail;
    protected String nsxtStatus;
    protected String nsxtStatusDetail;
    protected List<HostMemberHealthCheckResult> healthCheckResult;

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(String value) {
        this.statusDetail = value;
    }

    public String getNsxtStatus() {
        return nsxtStatus;
    }

    public void setNsxtStatus(String value) {
        this.nsxtStatus = value;
    }

    public String getNsxtStatusDetail() {
        return nsxtStatusDetail;
    }

    public void setNsxtStatusDetail(String value) {
        this.nsxtStatusDetail = value;
    }

    public List<HostMemberHealthCheckResult> getHealthCheckResult() {
        if (healthCheckResult == null) {
            healthCheckResult = new ArrayList<HostMemberHealthCheckResult>();
        }
        return this.healthCheckResult;
    }

}
