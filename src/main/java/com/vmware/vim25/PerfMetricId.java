package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerfMetricId", propOrder = {
    "counterId",
    "instance"
})
public class PerfMetricId
    extends DynamicData
{

    protected int counterId;
    @XmlElement(required = true)
    protected String instance;

    public int getCounterId() {
        return counterId;
    }

    public void setCounterId(int value) {
        this.counterId = value;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String value) {
        this.instance = value;
    }

}
