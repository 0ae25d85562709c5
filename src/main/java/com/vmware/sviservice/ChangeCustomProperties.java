package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the ChangeCustomProperties operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgId",
    "genNum",
    "customProperties"
})
@XmlRootElement(name = "ChangeCustomProperties")
public class ChangeCustomProperties {

    protected String dgId;
    protected Long genNum;
    protected ArrayOfNameValue customProperties;

    public String getDgId() {
        return dgId;
    }

    public void setDgId(String value) {
        this.dgId = value;
    }

    public Long getGenNum() {
        return genNum;
    }

    public void setGenNum(Long value) {
        this.genNum = value;
    }

    public ArrayOfNameValue getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(ArrayOfNameValue value) {
        this.customProperties = value;
    }

}
