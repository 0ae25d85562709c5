package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDigestInfo", propOrder = {
    "digestMethod",
    "digestValue",
    "objectName"
})
public class HostDigestInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String digestMethod;
    protected byte[] digestValue;
    protected String objectName;

    public String getDigestMethod() {
        return digestMethod;
    }

    public void setDigestMethod(String value) {
        this.digestMethod = value;
    }

    public byte[] getDigestValue() {
        return digestValue;
    }

    public void setDigestValue(byte[] value) {
        this.digestValue = value;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String value) {
        this.objectName = value;
    }

}
