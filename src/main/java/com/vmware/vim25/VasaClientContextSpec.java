package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VasaClientContextSpec", propOrder = {
    "domainId"
})
public class VasaClientContextSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String domainId;

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String value) {
        this.domainId = value;
    }

}
