package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSSelection", propOrder = {
    "dvsUuid"
})
public class DVSSelection
    extends SelectionSet
{

    @XmlElement(required = true)
    protected String dvsUuid;

    public String getDvsUuid() {
        return dvsUuid;
    }

    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

}
