package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostClusterStatus", propOrder = {
    "uuid",
    "nodeUuid",
    "health",
    "memberUuid"
})
public class VsanHostClusterStatus
    extends DynamicData
{

    protected String uuid;
    protected String nodeUuid;
    @XmlElement(required = true)
    protected String health;
    protected List<String> memberUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String value) {
        this.nodeUuid = value;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String value) {
        this.health = value;
    }

    public List<String> getMemberUuid() {
        if (memberUuid == null) {
            memberUuid = new ArrayList<String>();
        }
        return this.memberUuid;
    }

}
