package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterConfigSpecEx", propOrder = {
    "dasConfig",
    "dasVmConfigSpec",
    "drsVmConfigSpec",
    "rulesSpec",
    "orchestration",
    "vmOrchestrationSpec",
    "dpmHostConfigSpec",
    "vsanHostConfigSpec",
    "groupSpec",
    "proactiveDrsConfig",
    "inHciWorkflow",
    "cryptoConfig"
})
public class ClusterConfigSpecEx
    extends ComputeResourceConfigSpec
{

    protected ClusterDasConfigInfo dasConfig;
    protected List<ClusterDasVmConfigSpec> dasVmConfigSpec;
    protected List<ClusterDrsVmConfigSpec> drsVmConfigSpec;
    protected List<ClusterRuleSpec> rulesSpec;
    protected ClusterOrchestrationInfo orchestration;
    protected List<ClusterVmOrchestrationSpec> vmOrchestrationSpec;
    protected List<ClusterDpmHostConfigSpec> dpmHostConfigSpec;
    protected List<VsanHostConfigInfo> vsanHostConfigSpec;
    protected List<ClusterGroupSpec> groupSpec;
    protected ClusterProactiveDrsConfigInfo proactiveDrsConfig;
    protected Boolean inHciWorkflow;
    protected ClusterCryptoConfigInfo cryptoConfig;

    public ClusterDasConfigInfo getDasConfig() {
        return dasConfig;
    }

    public void setDasConfig(ClusterDasConfigInfo value) {
        this.dasConfig = value;
    }

    public List<ClusterDasVmConfigSpec> getDasVmConfigSpec() {
        if (dasVmConfigSpec == null) {
            dasVmConfigSpec = new ArrayList<ClusterDasVmConfigSpec>();
        }
        return this.dasVmConfigSpec;
    }

    public List<ClusterDrsVmConfigSpec> getDrsVmConfigSpec() {
        if (drsVmConfigSpec == null) {
            drsVmConfigSpec = new ArrayList<ClusterDrsVmConfigSpec>();
        }
        return this.drsVmConfigSpec;
    }

    public List<ClusterRuleSpec> getRulesSpec() {
        if (rulesSpec == null) {
            rulesSpec = new ArrayList<ClusterRuleSpec>();
        }
        return this.rulesSpec;
    }

    public ClusterOrchestrationInfo getOrchestration() {
        return orchestration;
    }

    public void setOrchestration(ClusterOrchestrationInfo value) {
        this.orchestration = value;
    }

    public List<ClusterVmOrchestrationSpec> getVmOrchestrationSpec() {
        if (vmOrchestrationSpec == null) {
            vmOrchestrationSpec = new ArrayList<ClusterVmOrchestrationSpec>();
        }
        return this.vmOrchestrationSpec;
    }

    public List<ClusterDpmHostConfigSpec> getDpmHostConfigSpec() {
        if (dpmHostConfigSpec == null) {
            dpmHostConfigSpec = new ArrayList<ClusterDpmHostConfigSpec>();
        }
        return this.dpmHostConfigSpec;
    }

    public List<VsanHostConfigInfo> getVsanHostConfigSpec() {
        if (vsanHostConfigSpec == null) {
            vsanHostConfigSpec = new ArrayList<VsanHostConfigInfo>();
        }
        return this.vsanHostConfigSpec;
    }

    public List<ClusterGroupSpec> getGroupSpec() {
        if (groupSpec == null) {
            groupSpec = new ArrayList<ClusterGroupSpec>();
        }
        return this.groupSpec;
    }

    public ClusterProactiveDrsConfigInfo getProactiveDrsConfig() {
        return proactiveDrsConfig;
    }

    public void setProactiveDrsConfig(ClusterProactiveDrsConfigInfo value) {
        this.proactiveDrsConfig = value;
    }

    public Boolean isInHciWorkflow() {
        return inHciWorkflow;
    }

    public void setInHciWorkflow(Boolean value) {
        this.inHciWorkflow = value;
    }

    public ClusterCryptoConfigInfo getCryptoConfig() {
        return cryptoConfig;
    }

    public void setCryptoConfig(ClusterCryptoConfigInfo value) {
        this.cryptoConfig = value;
    }

}
