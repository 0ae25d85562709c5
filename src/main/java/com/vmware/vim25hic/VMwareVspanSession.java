package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMwareVspanSession", propOrder = {
    "key",
    "name",
    "description",
    "enabled",
    "encapsulationVlanId",
    "stripOriginalVlan",
    "mirroredPacketLength",
    "normalTrafficAllowed",
    "sessionType",
    "samplingRate"
})
public class VMwareVspanSession
    extends DynamicData
{

    protected String key;
    protected String name;
    protected String description;
    protected boolean enabled;
    protected Integer encapsulationVlanId;
    protected boolean stripOriginalVlan;
    protected Integer mirroredPacketLength;
    protected boolean normalTrafficAllowed;
    protected String sessionType;
    protected Integer samplingRate;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public Integer getEncapsulationVlanId() {
        return encapsulationVlanId;
    }

    public void setEncapsulationVlanId(Integer value) {
        this.encapsulationVlanId = value;
    }

    public boolean isStripOriginalVlan() {
        return stripOriginalVlan;
    }

    public void setStripOriginalVlan(boolean value) {
        this.stripOriginalVlan = value;
    }

    public Integer getMirroredPacketLength() {
        return mirroredPacketLength;
    }

    public void setMirroredPacketLength(Integer value) {
        this.mirroredPacketLength = value;
    }

    public boolean isNormalTrafficAllowed() {
        return normalTrafficAllowed;
    }

    public void setNormalTrafficAllowed(boolean value) {
        this.normalTrafficAllowed = value;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String value) {
        this.sessionType = value;
    }

    public Integer getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(Integer value) {
        this.samplingRate = value;
    }

}
