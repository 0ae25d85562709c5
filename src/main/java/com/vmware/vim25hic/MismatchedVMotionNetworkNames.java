package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MismatchedVMotionNetworkNames", propOrder = {
    "sourceNetwork",
    "destNetwork"
})
public class MismatchedVMotionNetworkNames
    extends MigrationFault
{

    @XmlElement(required = true)
    protected String sourceNetwork;
    @XmlElement(required = true)
    protected String destNetwork;

    public String getSourceNetwork() {
        return sourceNetwork;
    }

    public void setSourceNetwork(String value) {
        this.sourceNetwork = value;
    }

    public String getDestNetwork() {
        return destNetwork;
    }

    public void setDestNetwork(String value) {
        this.destNetwork = value;
    }

}
