package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVPortgroupSelection", propOrder = {
    "dvsUuid",
    "portgroupKey"
})
public class DVPortgroupSelection
    extends SelectionSet
{

    @XmlElement(required = true)
    protected String dvsUuid;
    protected List<String> portgroupKey;

    public String getDvsUuid() {
        return dvsUuid;
    }

    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

    public List<String> getPortgroupKey() {
        if (portgroupKey == null) {
            portgroupKey = new ArrayList<String>();
        }
        return this.portgroupKey;
    }

}
