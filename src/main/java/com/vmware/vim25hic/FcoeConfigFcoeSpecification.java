package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FcoeConfigFcoeSpecification", propOrder = {
    "underlyingPnic",
    "priorityClass",
    "sourceMac"
})
public class FcoeConfigFcoeSpecification
    extends DynamicData
{

    @XmlElement(required = true)
    protected String underlyingPnic;
    protected Integer priorityClass;
    protected String sourceMac;

    public String getUnderlyingPnic() {
        return underlyingPnic;
    }

    public void setUnderlyingPnic(String value) {
        this.underlyingPnic = value;
    }

    public Integer getPriorityClass() {
        return priorityClass;
    }

    public void setPriorityClass(Integer value) {
        this.priorityClass = value;
    }

    public String getSourceMac() {
        return sourceMac;
    }

    public void setSourceMac(String value) {
        this.sourceMac = value;
    }

}
