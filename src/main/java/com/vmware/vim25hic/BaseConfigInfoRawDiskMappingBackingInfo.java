package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseConfigInfoRawDiskMappingBackingInfo", propOrder = {
    "lunUuid",
    "compatibilityMode"
})
public class BaseConfigInfoRawDiskMappingBackingInfo
    extends BaseConfigInfoFileBackingInfo
{

    @XmlElement(required = true)
    protected String lunUuid;
    @XmlElement(required = true)
    protected String compatibilityMode;

    public String getLunUuid() {
        return lunUuid;
    }

    public void setLunUuid(String value) {
        this.lunUuid = value;
    }

    public String getCompatibilityMode() {
        return compatibilityMode;
    }

    public void setCompatibilityMode(String value) {
        this.compatibilityMode = value;
    }

}
