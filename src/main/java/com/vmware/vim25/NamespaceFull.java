package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamespaceFull", propOrder = {
    "name",
    "currentMaxSize",
    "requiredSize"
})
public class NamespaceFull
    extends VimFault
{

    @XmlElement(required = true)
    protected String name;
    protected long currentMaxSize;
    protected Long requiredSize;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public long getCurrentMaxSize() {
        return currentMaxSize;
    }

    public void setCurrentMaxSize(long value) {
        this.currentMaxSize = value;
    }

    public Long getRequiredSize() {
        return requiredSize;
    }

    public void setRequiredSize(Long value) {
        this.requiredSize = value;
    }

}
