package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterConfigSpecEx", propOrder = {
    "dasConfig",
    "dasVmConfigSpec",
    "drsConfig",
    "drsVmConfigSpec",
    "vsanHostConfigSpec",
    "inHciWorkflow"
})
public class ClusterConfigSpecEx
    extends ComputeResourceConfigSpec
{

    protected ClusterDasConfigInfo dasConfig;
    protected List<ClusterDasVmConfigSpec> dasVmConfigSpec;
    protected ClusterDrsConfigInfo drsConfig;
    protected List<ClusterDrsVmConfigSpec> drsVmConfigSpec;
    protected List<VsanHostConfigInfo> vsanHostConfigSpec;
    protected Boolean inHciWorkflow;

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

    public ClusterDrsConfigInfo getDrsConfig() {
        return drsConfig;
    }

    public void setDrsConfig(ClusterDrsConfigInfo value) {
        this.drsConfig = value;
    }

    public List<ClusterDrsVmConfigSpec> getDrsVmConfigSpec() {
        if (drsVmConfigSpec == null) {
            drsVmConfigSpec = new ArrayList<ClusterDrsVmConfigSpec>();
        }
        return this.drsVmConfigSpec;
    }

    public List<VsanHostConfigInfo> getVsanHostConfigSpec() {
        if (vsanHostConfigSpec == null) {
            vsanHostConfigSpec = new ArrayList<VsanHostConfigInfo>();
        }
        return this.vsanHostConfigSpec;
    }

    public Boolean isInHciWorkflow() {
        return inHciWorkflow;
    }

    public void setInHciWorkflow(Boolean value) {
        this.inHciWorkflow = value;
    }

}
