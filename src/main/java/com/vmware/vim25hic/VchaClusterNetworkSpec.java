package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VchaClusterNetworkSpec", propOrder = {
    "witnessNetworkSpec",
    "passiveNetworkSpec"
})
public class VchaClusterNetworkSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected NodeNetworkSpec witnessNetworkSpec;
    @XmlElement(required = true)
    protected PassiveNodeNetworkSpec passiveNetworkSpec;

    public NodeNetworkSpec getWitnessNetworkSpec() {
        return witnessNetworkSpec;
    }

    public void setWitnessNetworkSpec(NodeNetworkSpec value) {
        this.witnessNetworkSpec = value;
    }

    public PassiveNodeNetworkSpec getPassiveNetworkSpec() {
        return passiveNetworkSpec;
    }

    public void setPassiveNetworkSpec(PassiveNodeNetworkSpec value) {
        this.passiveNetworkSpec = value;
    }

}
