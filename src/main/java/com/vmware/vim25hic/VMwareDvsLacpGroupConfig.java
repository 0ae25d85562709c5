package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMwareDvsLacpGroupConfig", propOrder = {
    "key",
    "name",
    "mode",
    "uplinkNum",
    "loadbalanceAlgorithm",
    "uplinkName",
    "uplinkPortKey"
})
public class VMwareDvsLacpGroupConfig
    extends DynamicData
{

    protected String key;
    protected String name;
    protected String mode;
    protected Integer uplinkNum;
    protected String loadbalanceAlgorithm;
    protected List<String> uplinkName;
    protected List<String> uplinkPortKey;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String value) {
        this.mode = value;
    }

    public Integer getUplinkNum() {
        return uplinkNum;
    }

    public void setUplinkNum(Integer value) {
        this.uplinkNum = value;
    }

    public String getLoadbalanceAlgorithm() {
        return loadbalanceAlgorithm;
    }

    public void setLoadbalanceAlgorithm(String value) {
        this.loadbalanceAlgorithm = value;
    }

    public List<String> getUplinkName() {
        if (uplinkName == null) {
            uplinkName = new ArrayList<String>();
        }
        return this.uplinkName;
    }

    public List<String> getUplinkPortKey() {
        if (uplinkPortKey == null) {
            uplinkPortKey = new ArrayList<String>();
        }
        return this.uplinkPortKey;
    }

}
