package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegValueSpec", propOrder = {
    "name"
})
public class GuestRegValueSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected GuestRegValueNameSpec name;

    public GuestRegValueNameSpec getName() {
        return name;
    }

    public void setName(GuestRegValueNameSpec value) {
        this.name = value;
    }

}
