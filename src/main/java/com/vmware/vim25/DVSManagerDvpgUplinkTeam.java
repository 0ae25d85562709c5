package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSManagerDvpgUplinkTeam", propOrder = {
    "dvpgKey",
    "uplink"
})
public class DVSManagerDvpgUplinkTeam
    extends DynamicData
{

    @XmlElement(required = true)
    protected String dvpgKey;
    protected List<String> uplink;

    public String getDvpgKey() {
        return dvpgKey;
    }

    public void setDvpgKey(String value) {
        this.dvpgKey = value;
    }

    public List<String> getUplink() {
        if (uplink == null) {
            uplink = new ArrayList<String>();
        }
        return this.uplink;
    }

}
