package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsFilterConfig", propOrder = {
    "key",
    "agentName",
    "slotNumber",
    "onFailure"
})
public class DvsFilterConfig
    extends InheritablePolicy
{

    protected String key;
    protected String agentName;
    protected String slotNumber;
    protected String onFailure;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String value) {
        this.agentName = value;
    }

    public String getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber(String value) {
        this.slotNumber = value;
    }

    public String getOnFailure() {
        return onFailure;
    }

    public void setOnFailure(String value) {
        this.onFailure = value;
    }

}
