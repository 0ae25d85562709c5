package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppPropertySpec", propOrder = {
    "info"
})
public class VAppPropertySpec
    extends ArrayUpdateSpec
{

    protected VAppPropertyInfo info;

    public VAppPropertyInfo getInfo() {
        return info;
    }

    public void setInfo(VAppPropertyInfo value) {
        this.info = value;
    }

}
