package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegValueSpec", propOrder = {
    "name",
    "data"
})
public class GuestRegValueSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected GuestRegValueNameSpec name;
    @XmlElement(required = true)
    protected GuestRegValueDataSpec data;

    public GuestRegValueNameSpec getName() {
        return name;
    }

    public void setName(GuestRegValueNameSpec value) {
        this.name = value;
    }

    public GuestRegValueDataSpec getData() {
        return data;
    }

    public void setData(GuestRegValueDataSpec value) {
        this.data = value;
    }

}
