package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsWorkloadCharacterization", propOrder = {
    "key",
    "outstandingIo",
    "ioSize",
    "readPercent",
    "randomPercent"
})
public class DrsWorkloadCharacterization
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;
    protected double outstandingIo;
    protected double ioSize;
    protected double readPercent;
    protected double randomPercent;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public double getOutstandingIo() {
        return outstandingIo;
    }

    public void setOutstandingIo(double value) {
        this.outstandingIo = value;
    }

    public double getIoSize() {
        return ioSize;
    }

    public void setIoSize(double value) {
        this.ioSize = value;
    }

    public double getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(double value) {
        this.readPercent = value;
    }

    public double getRandomPercent() {
        return randomPercent;
    }

    public void setRandomPercent(double value) {
        this.randomPercent = value;
    }

}
