package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppProductSpec", propOrder = {
    "info"
})
public class VAppProductSpec
    extends ArrayUpdateSpec
{

    protected VAppProductInfo info;

    public VAppProductInfo getInfo() {
        return info;
    }

    public void setInfo(VAppProductInfo value) {
        this.info = value;
    }

}
