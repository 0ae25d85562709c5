package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VchaClusterDeploymentSpec", propOrder = {
    "passiveDeploymentSpec",
    "witnessDeploymentSpec",
    "activeVcSpec"
})
public class VchaClusterDeploymentSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected PassiveNodeDeploymentSpec passiveDeploymentSpec;
    @XmlElement(required = true)
    protected NodeDeploymentSpec witnessDeploymentSpec;
    @XmlElement(required = true)
    protected SourceNodeSpec activeVcSpec;

    public PassiveNodeDeploymentSpec getPassiveDeploymentSpec() {
        return passiveDeploymentSpec;
    }

    public void setPassiveDeploymentSpec(PassiveNodeDeploymentSpec value) {
        this.passiveDeploymentSpec = value;
    }

    public NodeDeploymentSpec getWitnessDeploymentSpec() {
        return witnessDeploymentSpec;
    }

    public void setWitnessDeploymentSpec(NodeDeploymentSpec value) {
        this.witnessDeploymentSpec = value;
    }

    public SourceNodeSpec getActiveVcSpec() {
        return activeVcSpec;
    }

    public void setActiveVcSpec(SourceNodeSpec value) {
        this.activeVcSpec = value;
    }

}
