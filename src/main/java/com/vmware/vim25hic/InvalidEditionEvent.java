package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidEditionEvent", propOrder = {
    "feature"
})
public class InvalidEditionEvent
    extends LicenseEvent
{

    @XmlElement(required = true)
    protected String feature;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String value) {
        this.feature = value;
    }

}
