package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPortGroupSpec", propOrder = {
    "name",
    "vlanId",
    "vswitchName",
    "policy"
})
public class HostPortGroupSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected int vlanId;
    @XmlElement(required = true)
    protected String vswitchName;
    @XmlElement(required = true)
    protected HostNetworkPolicy policy;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int value) {
        this.vlanId = value;
    }

    public String getVswitchName() {
        return vswitchName;
    }

    public void setVswitchName(String value) {
        this.vswitchName = value;
    }

    public HostNetworkPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(HostNetworkPolicy value) {
        this.policy = value;
    }

}
