package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNumericSensorInfo", propOrder = {
    "name",
    "healthState",
    "currentReading",
    "unitModifier",
    "baseUnits",
    "rateUnits",
    "sensorType",
    "id",
    "sensorNumber",
    "timeStamp"
})
public class HostNumericSensorInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected ElementDescription healthState;
    protected long currentReading;
    protected int unitModifier;
    @XmlElement(required = true)
    protected String baseUnits;
    protected String rateUnits;
    @XmlElement(required = true)
    protected String sensorType;
    protected String id;
    protected Long sensorNumber;
    protected String timeStamp;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ElementDescription getHealthState() {
        return healthState;
    }

    public void setHealthState(ElementDescription value) {
        this.healthState = value;
    }

    public long getCurrentReading() {
        return currentReading;
    }

    public void setCurrentReading(long value) {
        this.currentReading = value;
    }

    public int getUnitModifier() {
        return unitModifier;
    }

    public void setUnitModifier(int value) {
        this.unitModifier = value;
    }

    public String getBaseUnits() {
        return baseUnits;
    }

    public void setBaseUnits(String value) {
        this.baseUnits = value;
    }

    public String getRateUnits() {
        return rateUnits;
    }

    public void setRateUnits(String value) {
        this.rateUnits = value;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String value) {
        this.sensorType = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Long getSensorNumber() {
        return sensorNumber;
    }

    public void setSensorNumber(Long value) {
        this.sensorNumber = value;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }

}
