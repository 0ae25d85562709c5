package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPathSelectionPolicyOption", propOrder = {
    "policy"
})
public class HostPathSelectionPolicyOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected ElementDescription policy;

    public ElementDescription getPolicy() {
        return policy;
    }

    public void setPolicy(ElementDescription value) {
        this.policy = value;
    }

}
