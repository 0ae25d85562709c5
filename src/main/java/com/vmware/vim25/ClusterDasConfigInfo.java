package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasConfigInfo", propOrder = {
    "enabled",
    "vmMonitoring",
    "hostMonitoring",
    "vmComponentProtecting",
    "failoverLevel",
    "admissionControlEnabled",
    "defaultVmSettings",
    "option",
    "heartbeatDatastore",
    "hBDatastoreCandidatePolicy"
})
public class ClusterDasConfigInfo
    extends DynamicData
{

    protected Boolean enabled;
    protected String vmMonitoring;
    protected String hostMonitoring;
    protected String vmComponentProtecting;
    protected Integer failoverLevel;
    protected Boolean admissionControlEnabled;
    protected ClusterDasVmSettings defaultVmSettings;
    protected List<OptionValue> option;
    protected List<ManagedObjectReference> heartbeatDatastore;
    protected String hBDatastoreCandidatePolicy;

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getVmMonitoring() {
        return vmMonitoring;
    }

    public void setVmMonitoring(String value) {
        this.vmMonitoring = value;
    }

    public String getHostMonitoring() {
        return hostMonitoring;
    }

    public void setHostMonitoring(String value) {
        this.hostMonitoring = value;
    }

    public String getVmComponentProtecting() {
        return vmComponentProtecting;
    }

    public void setVmComponentProtecting(String value) {
        this.vmComponentProtecting = value;
    }

    public Integer getFailoverLevel() {
        return failoverLevel;
    }

    public void setFailoverLevel(Integer value) {
        this.failoverLevel = value;
    }

    public Boolean isAdmissionControlEnabled() {
        return admissionControlEnabled;
    }

    public void setAdmissionControlEnabled(Boolean value) {
        this.admissionControlEnabled = value;
    }

    public ClusterDasVmSettings getDefaultVmSettings() {
        return defaultVmSettings;
    }

    public void setDefaultVmSettings(ClusterDasVmSettings value) {
        this.defaultVmSettings = value;
    }

    public List<OptionValue> getOption() {
        if (option == null) {
            option = new ArrayList<OptionValue>();
        }
        return this.option;
    }

    public List<ManagedObjectReference> getHeartbeatDatastore() {
        if (heartbeatDatastore == null) {
            heartbeatDatastore = new ArrayList<ManagedObjectReference>();
        }
        return this.heartbeatDatastore;
    }

    public String getHBDatastoreCandidatePolicy() {
        return hBDatastoreCandidatePolicy;
    }

    public void setHBDatastoreCandidatePolicy(String value) {
        this.hBDatastoreCandidatePolicy = value;
    }

}
